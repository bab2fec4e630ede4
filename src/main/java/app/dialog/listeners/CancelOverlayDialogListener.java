package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerActivity;

import android.content.DialogInterface;

/**
 * Dialog button handler that only cancels its dialog. The video player activity given to the
 * constructor is not stored.
 */
public class CancelOverlayDialogListener implements DialogInterface.OnClickListener {
    public CancelOverlayDialogListener(SpinXNX_VideoPlayerActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
