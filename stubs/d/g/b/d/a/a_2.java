// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.a;

/**
 * AdError: why a full-screen ad could not be shown.
 */
public class a_2 {
}
