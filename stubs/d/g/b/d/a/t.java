// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.a;

/**
 * VideoController of a native ad: a() is hasVideoContent, b() sets the lifecycle callbacks a_2.
 */
public abstract class t {
    public abstract boolean a();

    public abstract void b(a_2 callbacks);

    /** VideoLifecycleCallbacks: a() is onVideoEnd. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
