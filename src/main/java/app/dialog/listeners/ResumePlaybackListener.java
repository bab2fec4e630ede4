/*
 * Resume button handler: it restarts the current item at the position captured at construction,
 * and stores resume mode 0 only when rememberChoice is set.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerActivity;

import android.content.DialogInterface;

import app.media.status.AppPreferences;

public class ResumePlaybackListener implements DialogInterface.OnClickListener {
    public final SpinXNX_VideoPlayerActivity activity;
    /**
     * Seek target fixed when the dialog is built. Unlike the reset button, this handler does not
     * read activity.resumePosition.
     */
    public final long position;

    public ResumePlaybackListener(SpinXNX_VideoPlayerActivity activity, long position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cleared so the dismiss listener's own resume path is skipped after this button.
        activity.resumeOnDismiss = false;
        if (activity.rememberChoice)
            AppPreferences.getInstance(activity).setResumeMode(0);
        activity.dialogOpen = false;
        activity.playerController.setPlayWhenReady(true);
        activity.playerController.seekTo(activity.currentIndex, position);
    }
}
