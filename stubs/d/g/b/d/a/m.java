// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.a;

import com.google.android.gms.ads.AdError;

/**
 * FullScreenContentCallback: a() dismissed, b() failed to show, c() shown.
 */
public abstract class m {
    public void a() {
    }

    public void b(AdError adError) {
    }

    public void c() {
    }
}
