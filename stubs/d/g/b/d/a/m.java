// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.a;

/**
 * FullScreenContentCallback: a() dismissed, b() failed to show, c() shown.
 */
public abstract class m {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
