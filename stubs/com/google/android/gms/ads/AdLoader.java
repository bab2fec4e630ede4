// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

import d.g.b.d.f.a.mm2;

/**
 * Native ad loader: a is its context, b the built loader.
 */
public class AdLoader {
    public final Context a;
    public final mm2 b;

    public AdLoader(Context context, mm2 loader) {
        a = context;
        b = loader;
    }
}
