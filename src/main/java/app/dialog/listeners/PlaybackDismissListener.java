/*
 * Runs when the resume dialog closes. It marks dialogOpen false and, only while resumeOnDismiss is
 * still set, hides resumeLayout and restarts playback of the current item at
 * activity.resumePosition.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerActivity;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

public class PlaybackDismissListener implements DialogInterface.OnDismissListener {
    public final SpinXNX_VideoPlayerActivity activity;

    public PlaybackDismissListener(SpinXNX_VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.e("kkkjne", "onDismiss: ");
        activity.dialogOpen = false;
        // The Reset and Resume button listeners clear this flag, so after either button this path
        // does not seek a second time.
        if (activity.resumeOnDismiss) {
            activity.resumeLayout.setVisibility(View.GONE);
            activity.playerController.setPlayWhenReady(true);
            activity.playerController.seekTo(activity.currentIndex, activity.resumePosition);
        }
    }
}
