// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.a.x;

import com.google.android.gms.ads.VideoController;

/**
 * UnifiedNativeAd: a() destroy, c() body, d() call to action, e() headline, h() video controller.
 * The stand-in never makes one.
 */
public abstract class k_2 {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract void destroy();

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
