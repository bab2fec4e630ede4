// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package com.google.android.gms.ads;

/**
 * Ad events. The stand-in only ever reports onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL).
 */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
