/*
 * Dialog button handler that cancels the dialog it was called from, which also runs any cancel
 * listener set on that dialog; the activity argument is not kept.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerActivity;

import android.content.DialogInterface;

public class VideoPlayerCancelListener implements DialogInterface.OnClickListener {

    public VideoPlayerCancelListener(SpinXNX_VideoPlayerActivity activity) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
