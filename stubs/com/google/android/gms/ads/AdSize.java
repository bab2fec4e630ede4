// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package com.google.android.gms.ads;

/**
 * Banner size (also named d.g.b.d.a.g_2); h is the smart banner.
 */
public class AdSize {
    public static final AdSize h = new AdSize();
}
