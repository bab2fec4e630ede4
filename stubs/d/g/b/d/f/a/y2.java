// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.f.a;

import d.g.b.d.a.x.d_2;

/**
 * Wraps the native ad options.
 */
public class y2 {
    public y2(d_2 options) {
    }
}
