// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.a;

/**
 * com.google.android.gms.ads.AdListener under its short name.
 */
public abstract class c_2 extends com.google.android.gms.ads.AdListener {
}
