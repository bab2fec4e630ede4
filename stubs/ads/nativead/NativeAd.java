// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package ads.nativead;

/**
 * A loaded native ad (d.g.b.d.a.x.k_2 extends it). The stand-in never makes one.
 */
public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract void destroy();

    /** Told when a native ad arrives; the stand-in never calls it. */
    public interface NativeAdCallback {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
