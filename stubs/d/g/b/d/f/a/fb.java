// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.f.a;

/**
 * Mediation adapter creator; the stand-in has no adapters.
 */
public class fb {
}
