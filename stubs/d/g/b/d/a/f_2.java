// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.a;

import com.google.android.gms.ads.AdRequest;

/**
 * com.google.android.gms.ads.AdRequest under its short name; a_2 is its builder.
 */
public class f_2 extends AdRequest {
    public f_2(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends AdRequest.Builder {
    }
}
