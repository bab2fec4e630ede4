// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.a.x;

import ads.nativead.NativeAd;

import com.google.android.gms.ads.VideoController;

/**
 * UnifiedNativeAd, the same ad as ads.nativead.NativeAd under its short names: a() destroy,
 * c() body, d() call to action, e() headline, h() video controller. The stand-in never makes one.
 */
public abstract class k_2 extends NativeAd {

    public void a() {
        destroy();
    }

    public String c() {
        return getBody();
    }

    public String d() {
        return getCallToAction();
    }

    public String e() {
        return getHeadline();
    }

    public abstract VideoController h();

    /** OnUnifiedNativeAdLoadedListener; the stand-in never calls it. */
    public interface a_2 {
        void t(k_2 unifiedNativeAd);
    }
}
