// Stand-in for app-theme-helper's theme colours, under the name the code uses (theme.ThemeColors).
package theme;

import android.content.Context;

import androidx.core.content.ContextCompat;

import ixvevo.hdvideoplayer.xvideoplayer.R;

/**
 * The app's theme colours.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The status bar colour: colorPrimaryDark. */
    public static int getStatusBarColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorPrimaryDark);
    }
}
