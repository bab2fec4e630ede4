// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.a;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;

import d.g.b.d.f.a.mm2;

/**
 * com.google.android.gms.ads.AdLoader under its short name.
 */
public class e_2 extends AdLoader {
    public e_2(Context context, mm2 loader) {
        super(context, loader);
    }
}
