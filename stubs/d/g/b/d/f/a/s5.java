// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.f.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Wraps the listener told of an arriving native ad; with no ad served it is never told.
 */
public class s5 {
    public s5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }

    public s5(NativeAd.OnNativeAdLoadedListener listener) {
    }
}
