/*
 * Click handler that only dismisses the AlertDialog it was given; the video player activity passed
 * to the constructor is not stored or used.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerActivity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class VideoPlayerDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public VideoPlayerDismissListener(SpinXNX_VideoPlayerActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
