package common.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Small helpers shared by several screens.
 */
public class AppUtils {

    /** Joins a title prefix and a page number, e.g. "Page 3". */
    public static String formatPageTitle(String prefix, int position) {
        return prefix + position;
    }

    /** Puts a native ad's icon into its view and gives the ad view's icon that visibility. */
    public static void loadNativeIcon(ImageView iconView, Drawable icon, UnifiedNativeAdView adView, int visibility) {
        iconView.setImageDrawable(icon);
        adView.getIconView().setVisibility(visibility);
    }
}
