/*
 * Reset button handler: it plays the current item from activity.resumePosition, and stores resume
 * mode 1 only when rememberChoice is set.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerActivity;

import android.content.DialogInterface;

import app.media.status.AppPreferences;

public class ResetPlaybackListener implements DialogInterface.OnClickListener {
    public final SpinXNX_VideoPlayerActivity activity;

    public ResetPlaybackListener(SpinXNX_VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cleared first so PlaybackDismissListener does not also hide the layout and seek when the
        // dialog closes.
        activity.resumeOnDismiss = false;
        if (activity.rememberChoice)
            AppPreferences.getInstance(activity).setResumeMode(1);
        activity.dialogOpen = false;
        activity.playerController.setPlayWhenReady(true);
        activity.playerController.seekTo(activity.currentIndex, activity.resumePosition);
    }
}
