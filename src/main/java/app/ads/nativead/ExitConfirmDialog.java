package app.ads.nativead;

import ixvevo.hdvideoplayer.xvideoplayer.SpinXNX_MainAppController;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ExitConfirmDialog {

    public static InterstitialAd interstitialAd;
    public static InterstitialCallback callback;
    public static LoadingDialog progressDialog;

    public static int accentColor = Color.parseColor("#D81B60");

    /**
     * Every call tries to show or load; there is no alternating counter. "admob_inter" is the only
     * unit id used here.
     */
    public static void showInterstitial(Activity mActivity, InterstitialCallback c) {
        callback = c;
        if (PreferenceManager.getDefaultSharedPreferences(mActivity).getBoolean("block_ads", true)) {
            try {
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    progressDialog = new LoadingDialog(mActivity, accentColor);
                    if (AdsHelper.isNetworkAvailable(mActivity)) {
                        progressDialog.show();
                    }
                    ExitConfirmDialog.loadInterstitial(mActivity);
                }
            } catch (Exception e) {
                callback.onDone();
            }
        } else {
            callback.onDone();
        }
    }

    public static void loadInterstitial(final Context context) {
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("block_ads", true)) {
            if (interstitialAd == null || !interstitialAd.isLoaded()) {
                interstitialAd = new InterstitialAd(context);
                interstitialAd.setAdUnitId(SpinXNX_MainAppController.myPrefs.getString("admob_inter", ""));
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                requestBuilder.addTestDevice("556D04BC35E079CCEDBECCCB5F8E8219");
                AdRequest adRequest = requestBuilder.build();
                interstitialAd.loadAd(adRequest);

                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // A failed load releases the caller without starting another load.
                        // It takes the spinner down first.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        callback.onDone();
                    }

                    @Override
                    public void onAdClosed() {
                        // The next load starts before the caller is released, so a later
                        // showInterstitial may already find interstitialAd.isLoaded() true. The
                        // caller is released once: that load's events go to no caller.
                        loadInterstitial(context);
                        callback.onDone();
                        callback = () -> { };
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    // A load that a showInterstitial call waits on, with its spinner up, is shown
                    // at once; any other finished load is kept for the next call.
                    @Override
                    public void onAdLoaded() {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                            interstitialAd.show();
                        }
                    }
                });
            }
        }
    }

    public interface InterstitialCallback {
        void onDone();
    }


}
