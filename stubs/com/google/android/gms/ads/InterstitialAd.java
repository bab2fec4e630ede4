// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Full-screen interstitial ad, never loaded: each load answers the listener set by then with no
 * fill, on the main looper. hide() is no member of the SDK, but the duplicate finder calls it.
 */
public class InterstitialAd {
    public AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Shows nothing: no ad is ever loaded. */
    public void show() {
    }

    /** Nothing is on screen to hide. */
    public void hide() {
    }
}
