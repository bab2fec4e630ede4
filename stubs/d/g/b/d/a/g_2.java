// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.a;

import com.google.android.gms.ads.AdSize;

/**
 * com.google.android.gms.ads.AdSize under its short name (g_2.h is AdSize.h).
 */
public class g_2 extends AdSize {
}
