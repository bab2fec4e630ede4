// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package ads;

/**
 * com.google.android.gms.ads.AdListener under the name some listeners use.
 */
public abstract class AdListener extends com.google.android.gms.ads.AdListener {
}
