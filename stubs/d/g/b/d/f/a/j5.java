// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.f.a;

import java.util.List;

import d.g.b.d.a.x.k_2;

import d.g.b.d.a.x.c_2;

/**
 * The SDK's native ad class: b its images, c its icon (null when it has none).
 */
public abstract class j5 extends k_2 {
    public List<c_2.b_2> b;
    public c_2.b_2 c;
}
