/*
 * Dialog button handler that only cancels the dialog it is attached to. The activity passed to the
 * constructor is not kept.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerActivity;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(SpinXNX_VideoPlayerActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
