package app.ads.nativead;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Holds the native ads on screen, so a renderer can release the previous ad before showing a new one.
 */
public class AdManager {
    public static UnifiedNativeAd frameNativeAd;
    public static UnifiedNativeAd cardNativeAd;
}
