// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.f.a;

/**
 * The SDK's singleton holder: bm2.j.b is the client factory handed to xl2.
 */
public class bm2 {
    public static final bm2 j = new bm2();
    public final ol2 b = new ol2();
}
