/*
 * When a dialog opened from the player's controls is dismissed, clears the activity's
 * dialogShowing flag. It reaches the activity through the owning DialogTask and that task's parent
 * handler.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerActivity;

import android.content.DialogInterface;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {
    public final SpinXNX_VideoPlayerActivity.ControlsHandler.DialogTask owner;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        owner.parent.activity.dialogShowing = false;
    }

    public PlayerDismissListener(SpinXNX_VideoPlayerActivity.ControlsHandler.DialogTask dialogTask) {
        this.owner = dialogTask;
    }
}
