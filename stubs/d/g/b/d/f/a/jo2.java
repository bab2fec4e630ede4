// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.f.a;

/**
 * Native ad request built from mo2.
 */
public class jo2 {
    public jo2(mo2 builder) {
    }
}
