/*
 * Tap handler for the video view screen's player. The state flag changes together with the play or
 * pause call, so the next tap does the opposite.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_Whatsapp_VideoViewActivity;

import android.view.View;

/**
 * Toggles playback. playState 0 means paused, and any other value means playing.
 */
public final class PlayPauseClickListener implements View.OnClickListener {
    public final SpinXNX_Whatsapp_VideoViewActivity activity;

    @Override
    public final void onClick(View view) {
        SpinXNX_Whatsapp_VideoViewActivity activity = this.activity;
        // play is called before the flag is set, and pause after it. Either way, the flag matches
        // the player once onClick returns.
        if (activity.playState == 0) {
            activity.getPlayer().play();
            activity.playState = 1;
            return;
        }
        activity.playState = 0;
        activity.getPlayer().pause();
    }

    public PlayPauseClickListener(SpinXNX_Whatsapp_VideoViewActivity videoViewActivity) {
        this.activity = videoViewActivity;
    }
}
