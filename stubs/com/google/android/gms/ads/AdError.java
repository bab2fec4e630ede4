// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package com.google.android.gms.ads;

/**
 * Why a full-screen ad could not be shown.
 */
public class AdError {
}
