// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package com.google.android.gms.ads;

/**
 * Ad events (also named d.g.b.d.a.c_2 and ads.AdListener). The stand-in only ever reports
 * onAdFailedToLoad(ERROR_CODE_NO_FILL), which reaches w(int) unless overridden.
 */
public abstract class AdListener {
    public static final int ERROR_CODE_NO_FILL = 3;

    public void onAdFailedToLoad(int errorCode) {
        w(errorCode);
    }

    /** onAdFailedToLoad */
    public void w(int errorCode) {
    }

    /** onAdClosed */
    public void v() {
    }

    /** onAdOpened */
    public void B() {
    }

    /** onAdLoaded */
    public void I() {
    }
}
