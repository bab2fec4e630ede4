/*
 * Checks the main activity: the drawer shifting the content, the ads switch and the interstitial
 * gates that then go straight on, the sound dialog's two bars, and the buy and rate dialogs with
 * the store links they open. open() clicks a button and returns the newest dialog, so each dialog
 * test reads back the dialog that button opened.
 */
package ixvevo.hdvideoplayer.xvideoplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.view.GravityCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.nativead.ActionDialogs;
import app.ads.nativead.ExitConfirmDialog;
import app.media.status.AppPreferences;
import app.model.equalizer.BassBoost;
import app.model.equalizer.ToneController;

@RunWith(RobolectricTestRunner.class)
public class SpinXNX_MainActivityTest {
    private SpinXNX_MainActivity activity;

    @Before
    public void setUp() {
        AppPreferences.instance = null; // the singleton would keep an earlier test's store
        activity = Robolectric.setupActivity(SpinXNX_MainActivity.class);
    }

    private Dialog open(int button) {
        activity.findViewById(button).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void drawerPushesTheContentAsItSlides() {
        // DrawerLayout keeps the content as child 0 and the drawer as child 1.
        View content = activity.drawer.getChildAt(0);
        View drawerView = activity.drawer.getChildAt(1);
        // Opening without animation settles at once; the content is expected to slide by the full
        // drawer width, within half a pixel.
        activity.drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawerView.getWidth() > 0);
        assertEquals(drawerView.getWidth(), content.getTranslationX(), 0.5f);
        activity.drawer.closeDrawer(GravityCompat.START, false);
        assertEquals(0f, content.getTranslationX(), 0.5f);
    }

    @Test
    public void adsSwitchOffLetsTheGateGoOnAtOnce() {
        // A one-element array lets the callbacks below set a flag from inside a lambda.
        boolean[] done = new boolean[1];
        activity.findViewById(R.id.main_ads_switch).performClick();
        // One click stores block_ads as false, shows the ads-off view and hides the ad card.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("block_ads", true));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_ads_off).getVisibility());
        assertEquals(View.GONE, activity.adCard.getVisibility());
        // With ads off, each gate runs its callback before returning, with no looper idle; the
        // flag is reset between the two calls.
        ExitConfirmDialog.showInterstitial(activity, () -> done[0] = true);
        assertTrue(done[0]);
        done[0] = false;
        ActionDialogs.showInterstitial(activity, () -> done[0] = true);
        assertTrue(done[0]);

        // A second click turns ads back on and restores both views.
        activity.findViewById(R.id.main_ads_switch).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.main_ads_off).getVisibility());
        assertEquals(View.VISIBLE, activity.adCard.getVisibility());
    }

    @Test
    public void soundBarsSetBassBoostAndToneStrength() {
        Dialog dialog = open(R.id.main_sound);
        ((SeekBar) dialog.findViewById(R.id.main_bass)).setProgress(20);
        ((SeekBar) dialog.findViewById(R.id.main_tone)).setProgress(10);
        // Progress 20 on the bass bar and 10 on the tone bar are expected to read back as rounded
        // strengths of 1000 and 500.
        assertEquals(1000, BassBoost.bassBoost.getRoundedStrength());
        assertEquals(500, ToneController.virtualizer.getRoundedStrength());
        dialog.findViewById(R.id.main_sound_done).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void buyNowStaysUnpaidAndAdsStayOn() {
        Dialog dialog = open(R.id.main_buy);
        dialog.findViewById(R.id.main_choice_cancel).performClick();
        assertFalse(dialog.isShowing());
        dialog = open(R.id.main_buy);
        dialog.findViewById(R.id.main_choice_ok).performClick();
        assertFalse(dialog.isShowing());
        // Runs any work the confirmation posted before the purchase state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.billingProcessor.isPurchased("buy_now"));
        // Passes whether block_ads stayed unset or was stored as true; only a stored false fails
        // it.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("block_ads", true));
    }

    @Test
    public void rateOpensTheStoreListing() {
        Dialog dialog = open(R.id.main_rate);
        dialog.findViewById(R.id.main_choice_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel closes the rate dialog without starting anything.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        dialog = open(R.id.main_rate);
        dialog.findViewById(R.id.main_choice_ok).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), store.getData());
    }

    @Test
    public void rateFallsBackToTheWebListingWithoutAStoreApp() {
        // With checkActivities on, starting an intent without a resolver throws, and only the web
        // listing is registered, so the market intent fails and the web one is what gets started.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        open(R.id.main_rate).findViewById(R.id.main_choice_ok).performClick();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
