/*
 * Shows interstitial ads on every other showInterstitial call and loads a native ad for a card
 * view, with all state kept in static fields shared by every caller. showInterstitial either shows
 * an interstitial that has already loaded, or creates a LoadingDialog and calls loadInterstitial.
 * The listener set in loadInterstitial shows the ad once it loads, and calls the stored
 * ActionCallback when the load fails or the ad is closed. Because the callback, the dialog and the
 * ad are static, a newer call replaces what an earlier call set. loadInterstitial picks its ad
 * unit key from a rotation driven by loadCount.
 */
package app.ads.nativead;

import ixvevo.hdvideoplayer.xvideoplayer.SpinXNX_MainAppController;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.RemoteException;
import android.preference.PreferenceManager;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import d.g.b.d.f.a.bl2;
import d.g.b.d.f.a.bm2;
import d.g.b.d.f.a.fb;
import d.g.b.d.f.a.jo2;
import d.g.b.d.f.a.mm2;
import d.g.b.d.f.a.mo2;
import d.g.b.d.f.a.ol2;
import d.g.b.d.f.a.s5;
import d.g.b.d.f.a.vk2;
import d.g.b.d.f.a.xl2;

import java.util.Objects;

public class ActionDialogs {
    public static UnifiedNativeAd nativeAd;
    public static InterstitialAd interstitialAd;
    /**
     * Set on each showInterstitial call and read later by the interstitial listener, so only the
     * latest caller is released.
     */
    public static ActionCallback callback;
    public static String adUnitId;
    /**
     * Counts showInterstitial calls. An even count (0, 2, 4) tries to show an ad, and an odd count
     * goes straight to onDone.
     */
    public static int showCount;
    public static int accentColor = Color.parseColor("#D81B60");
    public static LoadingDialog progressDialog;
    /**
     * Picks the ad unit key in loadInterstitial and rises by one on each call.
     */
    public static int loadCount = 0;

    public static void showInterstitial(Activity mActivity, ActionCallback c) {
        callback = c;
        // If the preference is false, the caller is released at once. An unset preference reads as
        // true, so ads run by default.
        if (PreferenceManager.getDefaultSharedPreferences(mActivity).getBoolean("block_ads", true)) {
            try {

                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    // Example: on the first call showCount is 0, so a loaded ad is shown. On the
                    // second call it is 1, so onDone runs without an ad.
                    if (showCount % 2 == 0) {
                        interstitialAd.show();
                    } else {
                        callback.onDone();
                    }
                } else {
                    if (showCount % 2 == 0) {
                        // The dialog is created even when offline but is shown only on a connected
                        // network. The listener reads progressDialog, so it must be assigned
                        // before loadInterstitial runs.
                        progressDialog = new LoadingDialog(mActivity, accentColor);
                        if (AdsHelper.isNetworkAvailable(mActivity)) {
                            progressDialog.show();
                        }
                        loadInterstitial(mActivity);
                    } else {
                        callback.onDone();
                    }
                }
            } catch (Exception e) {
                // Any exception in the show or load path still releases the caller.
                callback.onDone();
            }
        } else {
            callback.onDone();
        }
        // Incremented on every path, including the exception and disabled paths, so the even/odd
        // alternation counts all calls.
        showCount++;
    }

    /**
     * When the preference is true, loads a native ad using the "admob_native" key.
     * NativeAdCardListener receives the ad and SilentAdListener receives failures.
     */
    public static void loadNativeAd(Context mActivity, CardView cardView) {
        if (PreferenceManager.getDefaultSharedPreferences(mActivity).getBoolean("block_ads", true)) {
            String adUnit = SpinXNX_MainAppController.myPrefs.getString("admob_native", "");
            d.g.b.d.c.k_2.p(mActivity, "context cannot be null");
            ol2 adService = bm2.j.b;
            fb adapterCreator = new fb();
            Objects.requireNonNull(adService);
            mm2 loaderBuilder = (mm2) new xl2(adService, mActivity, adUnit, adapterCreator).b(mActivity, false);
            NativeAdCardListener nativeListener = new NativeAdCardListener(cardView);
            // Each builder step has its own try block, so a RemoteException is logged and the
            // later steps still run.
            try {
                loaderBuilder.p7(new s5(nativeListener));
            } catch (RemoteException e) {
                d.g.b.d.c.k_2.O2("Failed to add google native ad listener", e);
            }
            SilentAdListener adListener = new SilentAdListener();
            try {
                loaderBuilder.T6(new vk2(adListener));
            } catch (RemoteException e) {
                d.g.b.d.c.k_2.O2("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(mActivity, loaderBuilder.b2());
            } catch (RemoteException e) {
                d.g.b.d.c.k_2.I2("Failed to build AdLoader.", e);
                // A null loader means the request below is skipped.
                adLoader = null;
            }
            mo2 adRequestBuild = new mo2();
            adRequestBuild.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            jo2 adRequest = new jo2(adRequestBuild);
            try {
                if (adLoader != null) {
                    adLoader.b.P1(bl2.a(adLoader.a, adRequest));
                }
            } catch (RemoteException e) {
                d.g.b.d.c.k_2.I2("Failed to load ad.", e);
            }
        }
    }

    public static void loadInterstitial(Context mActivity) {
        // Trace of the key by loadCount: 0 gives admob_inter, 1 gives admob_inter2, 2 gives
        // admob_inter, 3 gives admob_inter1, and 5 gives admob_inter2. Even counts always use
        // admob_inter, and odd multiples of 3 use admob_inter1.
        if (loadCount % 2 == 0) {
            adUnitId = SpinXNX_MainAppController.myPrefs.getString("admob_inter", "");
        } else if (loadCount % 3 == 0) {
            adUnitId = SpinXNX_MainAppController.myPrefs.getString("admob_inter1", "");
        } else {
            adUnitId = SpinXNX_MainAppController.myPrefs.getString("admob_inter2", "");
        }
        // Incremented before the preference check, so the rotation advances even when ads are off.
        loadCount++;
        if (PreferenceManager.getDefaultSharedPreferences(mActivity).getBoolean("block_ads", true)) {
            // A new ad object and request are made only when interstitialAd is null or
            // interstitialAd.isLoaded() is false.
            if (interstitialAd == null || !interstitialAd.isLoaded()) {

                // Replaces the static ad. The listener below reads the field, not a local copy.
                interstitialAd = new InterstitialAd(mActivity);
                interstitialAd.setAdUnitId(adUnitId);
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                requestBuilder.addTestDevice("55722D6ED323FE775C33E10C404C76C1");
                AdRequest adRequest = requestBuilder.build();
                interstitialAd.loadAd(adRequest);

                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLoaded() {
                        // Because the ad is shown as soon as it loads, the caller is released only
                        // by onAdClosed or by a failed load.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Both onAdFailedToLoad and onAdClosed end in callback.onDone(), so the
                        // caller moves on after either event.
                        // A failed load also takes the spinner down.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        callback.onDone();
                    }

                    @Override
                    public void onAdClosed() {
                        callback.onDone();
                    }
                });
            }
        }
    }

    /**
     * Implemented by callers to continue their own flow once the interstitial step ends: skipped,
     * failed, closed, or thrown.
     */
    public interface ActionCallback {
        void onDone();
    }
}
