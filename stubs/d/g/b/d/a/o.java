// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.a;

/**
 * LoadAdError: why a load failed. The stand-in always reports no fill.
 */
public class o extends a_2 {
    @Override
    public String toString() {
        return "No fill";
    }
}
