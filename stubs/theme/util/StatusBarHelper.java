// Stand-in for app-theme-helper's status bar helper, under the name the code uses
// (theme.util.StatusBarHelper).
package theme.util;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.ColorUtils;

/**
 * Picks dark status bar icons on a light status bar and light icons on a dark one.
 */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void apply(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (ColorUtils.calculateLuminance(activity.getWindow().getStatusBarColor()) > 0.5) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
