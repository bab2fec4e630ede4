// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.a;

/**
 * VideoOptions for native ads; a_2 is its builder.
 */
public class u {

    public static class a_2 {
        public u a() {
            return new u();
        }
    }
}
