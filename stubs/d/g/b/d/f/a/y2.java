// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.f.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

/**
 * Wraps the native ad options.
 */
public class y2 {
    public y2(NativeAdOptions options) {
    }
}
