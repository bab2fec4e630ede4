// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.f.a;

import android.content.Context;

/**
 * Makes the native ad loader builder: b() answers an mm2.
 */
public class xl2 {
    public xl2(ol2 clientFactory, Context context, String adUnitId, fb adapterCreator) {
    }

    public Object b(Context context, boolean remote) {
        return new mm2();
    }
}
