/*
 * Dialog button handler whose click does nothing, so the button keeps only the dialog's own
 * default handling; the activity argument is unused.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerActivity;

import android.content.DialogInterface;

public class VideoPlayerNoOpListener implements DialogInterface.OnClickListener {
    public VideoPlayerNoOpListener(SpinXNX_VideoPlayerActivity activity) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
