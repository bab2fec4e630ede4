/*
 * Checks the dashboard's own behaviour: how its tab buttons build the fragment back stack, what
 * survives recreation, the chain of exit, thanks and rate dialogs with the store links they open,
 * how the ad listeners fill and replace native ad slots, and how a theme picked in the gradient
 * screen reaches later windows. Each test works on one dashboard built in setUp through a kept
 * ActivityController, so the same activity can also be recreated.
 */
package ixvevo.hdvideoplayer.xvideoplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import app.dialog.listeners.HomeNativeAdLoadedListener;
import app.dialog.listeners.VideoNativeAdLoadedListener;
import app.status.ui.GalleryFragment;
import app.status.ui.RandomRoomFragment;
import app.status.ui.VideoFragment;
import app.status.ui.WhatsappSaverFragment;
import ixvevo.hdvideoplayer.xvideoplayer.R;

/** Dashboard: tabs, exit flow, native ad slots and the saved theme. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private ActivityController<SpinXNX_DashBoardActivity> controller;
    private SpinXNX_DashBoardActivity dash;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(SpinXNX_DashBoardActivity.class).setup();
        dash = controller.get();
        idle();
    }

    static void idle() {
        // Advances the main looper clock by one second, running every posted or delayed task due
        // within it; DashboardTabsTest relies on the same helper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private Fragment shown() {
        return dash.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private void tap(int id) {
        dash.findViewById(id).performClick();
        idle();
    }

    @Test
    public void tabsReplaceTheContentAndSkipTheFragmentAlreadyShown() {
        FragmentManager fm = dash.getSupportFragmentManager();
        assertTrue(shown() instanceof VideoFragment);
        tap(R.id.btn_gallary);
        assertTrue(shown() instanceof GalleryFragment);
        tap(R.id.btn_room);
        assertTrue(shown() instanceof RandomRoomFragment);
        tap(R.id.btn_statusaver);
        assertTrue(shown() instanceof WhatsappSaverFragment);
        // Index 3 is the fourth entry, so the starting fragment holds entry 0 and the three taps
        // entries 1 to 3; the status saver's entry is named "search".
        assertEquals("search", fm.getBackStackEntryAt(3).getName());
        Fragment status = shown();
        tap(R.id.btn_statusaver);
        // Tapping the tab already shown keeps the same fragment instance and adds no back stack
        // entry, leaving the count at 4.
        assertSame(status, shown());
        assertEquals(4, fm.getBackStackEntryCount());
        tap(R.id.btn_player);
        assertTrue(shown() instanceof VideoFragment);
        // Returning to the player adds a fifth entry rather than popping back to the first.
        assertEquals("video", fm.getBackStackEntryAt(4).getName());
    }

    @Test
    public void recreatedDashboardKeepsItsTabInsteadOfTheFirstOne() {
        tap(R.id.btn_gallary);
        dash = controller.recreate().get();
        idle();
        // The gallery is restored and no fresh first fragment is added: the start entry plus the
        // gallery entry make 2.
        assertTrue(shown() instanceof GalleryFragment);
        assertEquals(2, dash.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void backOpensExitDialogAndYesLeadsToThanksThatExits() {
        // Back on the dashboard opens the exit dialog instead of leaving.
        dash.onBackPressed();
        assertTrue(dash.exitDialog.isShowing());
        dash.exitDialog.findViewById(R.id.no).performClick();
        assertFalse(dash.exitDialog.isShowing());
        dash.onBackPressed();
        dash.exitDialog.findViewById(R.id.yes).performClick();
        assertFalse(dash.exitDialog.isShowing());
        assertTrue(dash.thankDialog.isShowing());
        dash.thankDialog.findViewById(R.id.rate).performClick();
        assertFalse(dash.thankDialog.isShowing());
        // The thanks dialog's rate button both closes it and finishes the activity.
        assertTrue(dash.isFinishing());
    }

    private Dialog openRateDialog() {
        // Opens the exit dialog and taps its rate button, which closes it and shows the rate
        // dialog returned here.
        dash.onBackPressed();
        dash.exitDialog.findViewById(R.id.rate).performClick();
        assertFalse(dash.exitDialog.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void rateDialogLaterClosesAndSubmitOpensStoreListing() {
        Dialog rate = openRateDialog();
        rate.findViewById(R.id.later).performClick();
        assertFalse(rate.isShowing());
        rate = openRateDialog();
        rate.findViewById(R.id.submit).performClick();
        assertFalse(rate.isShowing());
        assertEquals(Uri.parse("market://details?id=" + dash.getPackageName()),
                shadowOf(dash).getNextStartedActivity().getData());
    }

    @Test
    public void rateWithoutStoreAppOpensWebListing() {
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + dash.getPackageName());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web listing intent gets a resolver; with checkActivities on, starting an intent
        // nothing resolves throws, so the market intent fails and the recorded start is the web
        // fallback.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        openRateDialog().findViewById(R.id.submit).performClick();
        assertEquals(web, shadowOf(dash).getNextStartedActivity().getData());
    }

    /** A native ad as the SDK would hand it over; the stand-in never serves one. */
    static class FakeAd extends UnifiedNativeAd {
        /**
         * A null body drives the case where the body view is hidden.
         */
        final String body;
        /**
         * Set by destroy so a replaced ad can be seen to have been released.
         */
        boolean destroyed;

        FakeAd(String body) { this.body = body; }

        public String getHeadline() {
            return "Headline";
        }

        public String getBody() {
            return body;
        }

        /**
         * Null call-to-action, images, icon and video controller make the ad layout cope with each
         * part missing.
         */
        public String getCallToAction() {
            return null;
        }

        public void destroy() {
            destroyed = true;
        }

        public List<NativeAd.Image> getImages() {
            return null;
        }

        public NativeAd.Image getIcon() {
            return null;
        }

        public VideoController getVideoController() {
            return null;
        }
    }

    @Test
    public void adSlotsStayEmptyWithoutFillAndLoadedAdsFillThem() {
        ViewGroup screenSlot = dash.findViewById(R.id.ad_layout4);
        // With no ad loaded, both the screen slot and the exit dialog slot start empty and
        // nativeAd is null.
        assertEquals(0, screenSlot.getChildCount());
        assertNull(dash.nativeAd);
        dash.onBackPressed();
        View exitView = dash.exitDialog.getWindow().getDecorView();
        ViewGroup exitSlot = exitView.findViewById(R.id.ad_layout);
        assertEquals(0, exitSlot.getChildCount());

        // A listener built on the exit dialog's decor view inflates into that dialog's ad_layout
        // slot.
        HomeNativeAdLoadedListener exitListener = new HomeNativeAdLoadedListener(dash, exitView);
        FakeAd first = new FakeAd(null);
        exitListener.onUnifiedNativeAdLoaded(first);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) exitSlot.getChildAt(0);
        // A null body hides the body view but keeps its space; the null icon removes the icon view
        // from the layout.
        assertEquals(View.INVISIBLE, adView.getBodyView().getVisibility());
        assertEquals(View.GONE, adView.getIconView().getVisibility());
        FakeAd second = new FakeAd("Body");
        // Loading a second ad destroys the first, stores the new one in nativeAd and replaces the
        // slot's child rather than adding one, so the count stays 1.
        exitListener.onUnifiedNativeAdLoaded(second);
        assertTrue(first.destroyed);
        assertSame(second, dash.nativeAd);
        assertEquals(1, exitSlot.getChildCount());
        assertEquals(View.VISIBLE, ((UnifiedNativeAdView) exitSlot.getChildAt(0)).getBodyView().getVisibility());

        // The video listener keeps its ad in nativeAdHolder and fills the dashboard's own
        // ad_layout4 slot.
        new VideoNativeAdLoadedListener(dash).onUnifiedNativeAdLoaded(first);
        assertSame(first, dash.nativeAdHolder);
        assertEquals(1, screenSlot.getChildCount());
    }

    private static int colour(Drawable drawable) {
        // Compares backgrounds by their top-left pixel; both the theme drawable and the window
        // background must be BitmapDrawables or the cast fails.
        return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
    }

    private static int windowColour(android.app.Activity activity) {
        return colour(activity.getWindow().getDecorView().getBackground());
    }

    @Test
    public void pickedThemeIsSavedAndAppliedOnEveryScreen() {
        assertEquals(colour(dash.getDrawable(R.drawable.gradient_theme_1)), windowColour(dash));
        SpinXNX_GradientActivity picker = Robolectric.setupActivity(SpinXNX_GradientActivity.class);
        picker.findViewById(R.id.frm_theme_5).performClick();
        // The pick is stored as pos 5 in the private "theme" preferences and applied to the
        // picker's own window at once.
        assertEquals(5, picker.getSharedPreferences("theme", 0).getInt("pos", -1));
        assertEquals(colour(dash.getDrawable(R.drawable.gradient_theme_5)), windowColour(picker));
        // A dashboard created after the pick reads the saved theme and shows the same colour.
        assertEquals(windowColour(picker), windowColour(Robolectric.setupActivity(SpinXNX_DashBoardActivity.class)));
    }
}
