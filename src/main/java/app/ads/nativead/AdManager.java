package app.ads.nativead;

import d.g.b.d.a.x.k_2;

/**
 * Holds the native ads on screen, so a renderer can release the previous ad before showing a new one.
 */
public class AdManager {
    public static k_2 frameNativeAd;
    public static k_2 cardNativeAd;
}
