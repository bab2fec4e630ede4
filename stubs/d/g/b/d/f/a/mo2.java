// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.f.a;

import java.util.HashSet;

/**
 * Request parameters; d holds the test device ids.
 */
public class mo2 {
    public final HashSet<String> d = new HashSet<>();
}
