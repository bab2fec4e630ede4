// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.a.x;

import android.graphics.drawable.Drawable;

/**
 * NativeAd; only its image class b_2 is used (b and a() are the drawable).
 */
public class c_2 {

    public static class b_2 {
        public Drawable b;

        public Drawable a() {
            return b;
        }
    }
}
