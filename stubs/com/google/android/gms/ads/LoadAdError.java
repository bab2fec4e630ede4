// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package com.google.android.gms.ads;

/**
 * Why a load failed. The stand-in always reports no fill.
 */
public class LoadAdError extends AdError {
    @Override
    public String toString() {
        return "No fill";
    }
}
