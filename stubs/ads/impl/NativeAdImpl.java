// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package ads.impl;

import android.graphics.drawable.Drawable;

/**
 * The SDK's native ad class as some listeners name it (d.g.b.d.f.a.j5 extends it): icon is the
 * ad's icon, null when it has none.
 */
public abstract class NativeAdImpl extends d.g.b.d.a.x.k_2 {
    public Icon icon;

    public static class Icon {
        public Drawable image;
    }
}
