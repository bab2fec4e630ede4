// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.f.a;

import android.content.Context;

/**
 * Turns a native ad request into what the loader's P1() takes.
 */
public class bl2 {
    public static jo2 a(Context context, jo2 request) {
        return request;
    }
}
