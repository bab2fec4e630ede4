// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.f.a;

import com.google.android.gms.ads.nativead.NativeAd;

import d.g.b.d.a.x.k_2;

/**
 * Wraps the listener told of an arriving native ad; with no ad served it is never told.
 */
public class s5 {
    public s5(k_2.a_2 listener) {
    }

    public s5(NativeAd.OnNativeAdLoadedListener listener) {
    }
}
