// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package com.google.android.gms.ads;

import d.g.b.d.f.a.mo2;

/**
 * Ad request (also named d.g.b.d.a.f_2); its builder's a holds the test device ids.
 */
public class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public final mo2 a = new mo2();

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
