// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.a.x;

import d.g.b.d.a.u;

/**
 * NativeAdOptions; a_2 is its builder, e its video options.
 */
public class d_2 {

    public static class a_2 {
        public u e;

        public d_2 a() {
            return new d_2();
        }
    }
}
