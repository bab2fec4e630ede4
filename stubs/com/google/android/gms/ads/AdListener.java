// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package com.google.android.gms.ads;

/**
 * Ad events. The stand-in only ever reports onAdFailedToLoad(ERROR_CODE_NO_FILL).
 */
public abstract class AdListener {
    public static final int ERROR_CODE_NO_FILL = 3;

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
