package ixvevo.hdvideoplayer.xvideoplayer.activity;

import android.app.Activity;

/**
 * Leaves a list screen on Back or the up arrow.
 */
public class ExitHelper {
    public static void leave(Activity activity) {
        activity.finish();
    }
}
