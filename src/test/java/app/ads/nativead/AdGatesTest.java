/*
 * Checks under Robolectric the interstitial gates in ExitConfirmDialog and ActionDialogs. Each
 * gate takes a callback that increments done, and the tests read that count before and after
 * idling the main looper to see when the callback runs. setUp clears the static state the gates
 * keep between calls (ad objects, the show counter, the preferences singleton), so each test meets
 * a fresh gate.
 */
package app.ads.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import app.media.status.AppPreferences;

import com.google.android.gms.ads.AdListener;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ad gates under the no-fill stand-in: the caller goes on only after the failed load, the
 * spinner goes away, and with ads switched off the caller goes on at once.
 */
@RunWith(RobolectricTestRunner.class)
public class AdGatesTest {
    private SpinXNX_StartActivity activity;
    private int done;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(SpinXNX_StartActivity.class);
        // Runs the start activity's queued work first, so the resets below come after it.
        shadowOf(Looper.getMainLooper()).idle();
        AppPreferences.instance = null;
        ActionDialogs.showCount = 0;
        ActionDialogs.interstitialAd = null;
        ExitConfirmDialog.interstitialAd = null;
    }

    @Test
    public void exitGateGoesOnAfterNoFillAndTakesSpinnerDown() {
        ExitConfirmDialog.showInterstitial(activity, () -> done++);
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof LoadingDialog && spinner.isShowing());
        assertEquals(0, done);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, done);
        assertFalse(spinner.isShowing());
    }

    @Test
    public void exitGateShowsAnAdThatLoadsWhileItWaitsAndGoesOnOnceAfterIt() {
        ExitConfirmDialog.showInterstitial(activity, () -> done++);
        Dialog spinner = ShadowDialog.getLatestDialog();
        // The listener the gate attached is read from the ad object, so the test can fire the load
        // and close events itself.
        AdListener events = ExitConfirmDialog.interstitialAd.adListener;
        events.onAdLoaded(); // the ad has loaded
        assertFalse(spinner.isShowing());
        events.onAdClosed(); // and is closed; the next one is asked for
        assertEquals(1, done);
        // Idling afterwards runs whatever was still queued; done staying at 1 shows the callback
        // ran only once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, done);
    }

    @Test
    public void actionGateTriesEveryOtherCall() {
        ActionDialogs.showInterstitial(activity, () -> done++);
        assertEquals(0, done);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, done);
        assertFalse(ActionDialogs.progressDialog.isShowing());
        // This call runs the callback at once, with no looper idle, because the counter makes only
        // every other call wait for an ad.
        ActionDialogs.showInterstitial(activity, () -> done++);
        assertEquals(2, done);
    }
}
