/*
 * Overlay-permission prompt button: it cancels the dialog and opens the system screen where this
 * app can be granted permission to draw over other apps.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public class VideoPlayerOverlayPermissionListener implements DialogInterface.OnClickListener {
    public final SpinXNX_VideoPlayerActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // The overlay settings intent exists from API 23. 2084 is the request code handed back to
        // the activity's onActivityResult.
        activity.startActivityForResult(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())) : null, 2084);
    }

    public VideoPlayerOverlayPermissionListener(SpinXNX_VideoPlayerActivity activity) {
        this.activity = activity;
    }
}
