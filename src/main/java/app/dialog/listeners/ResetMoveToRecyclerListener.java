/*
 * On dialog dismissal, sets activity.moveToRecycler back to false, so a later delete confirmation
 * deletes outright unless the toggle is checked again.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerActivity;

import android.content.DialogInterface;

public class ResetMoveToRecyclerListener implements DialogInterface.OnDismissListener {
    public final SpinXNX_VideoPlayerActivity activity;

    public ResetMoveToRecyclerListener(SpinXNX_VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.moveToRecycler = false;
    }
}
