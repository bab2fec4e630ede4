// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.f.a;

import com.google.android.gms.ads.AdListener;

/**
 * Wraps the AdListener of a native ad load.
 */
public class vk2 {
    public final AdListener listener;

    public vk2(AdListener listener) {
        this.listener = listener;
    }
}
