// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package com.google.android.gms.ads;

/**
 * Banner size; only the smart banner is used.
 */
public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
