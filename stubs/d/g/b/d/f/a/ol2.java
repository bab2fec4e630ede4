// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.f.a;

/**
 * Client factory that xl2 builds a native ad loader with.
 */
public class ol2 {
}
