/*
 * Dialog button handler that cancels the dialog it belongs to, whichever button was pressed. It
 * ignores the lock activity passed to its constructor.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerLockActivity;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }

    public DialogCancelListener(SpinXNX_VideoPlayerLockActivity videoPlayerLockActivity) {
    }
}
