// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.f.a;

import java.util.List;

import ads.impl.NativeAdImpl;

import d.g.b.d.a.x.c_2;

/**
 * The SDK's native ad class: b its images, c its icon (null when it has none).
 */
public abstract class j5 extends NativeAdImpl {
    public List<c_2.b_2> b;
    public c_2.b_2 c;
}
