/*
 * Reads the default display's metrics and returns its horizontal dpi for "dpi" or its width in
 * pixels for "pixel". Any other key returns -1.
 */
package app.media.status;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {

    public static float getScreenMetric(Context context, String metric) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        switch (metric) {
            case "dpi":
                return dm.xdpi;
            case "pixel":
                return dm.widthPixels;
            default:
                return -1f;
        }
    }


}
