/*
 * Dialog button handler that closes the dialog and opens the system screen where the user can let
 * this app draw over other apps. The app's package is passed as a package: URI. The result returns
 * to the lock activity under overlayRequestCode.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerLockActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.util.Objects;

public class LockOverlayPermissionListener implements DialogInterface.OnClickListener {
    public final SpinXNX_VideoPlayerLockActivity activity;

    @Override
    public void onClick(DialogInterface dialogInterface, int id) {
        dialogInterface.cancel();
        SpinXNX_VideoPlayerLockActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // The overlay-permission settings action used here exists from Android M (API 23).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StringBuilder sb = new StringBuilder();
            sb.append("package:");
            sb.append(activity.getPackageName());
            // The request code lets the activity match the result in onActivityResult.
            activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(sb.toString())), SpinXNX_VideoPlayerLockActivity.overlayRequestCode);
            return;
        }

        Intent intent = null;
        activity.startActivityForResult(intent, SpinXNX_VideoPlayerLockActivity.overlayRequestCode);

    }

    public LockOverlayPermissionListener(SpinXNX_VideoPlayerLockActivity videoPlayerLockActivity) {
        this.activity = videoPlayerLockActivity;
    }
}
