package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerActivity;

import android.view.View;

import c.b.c.i_2;

/**
 * Dismisses the given dialog; the activity argument is ignored.
 */
public class VideoPlayerDismissListener implements View.OnClickListener {
    public final i_2 dialog;

    public VideoPlayerDismissListener(SpinXNX_VideoPlayerActivity activity, i_2 dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
