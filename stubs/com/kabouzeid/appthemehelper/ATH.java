// Stand-in for kabouzeid app-theme-helper's com.kabouzeid.appthemehelper.ATH.
package com.kabouzeid.appthemehelper;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.ColorUtils;

/**
 * Picks dark status bar icons on a light status bar colour and light icons on a dark one.
 */
public final class ATH {
    private ATH() {
    }

    public static void setLightStatusbarAuto(Activity activity, int bgColor) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (ColorUtils.calculateLuminance(bgColor) > 0.5) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
