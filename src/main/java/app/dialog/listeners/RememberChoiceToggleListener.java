/*
 * Copies a checkbox state into activity.rememberChoice. The Resume and Reset playback listeners
 * read this flag to decide whether the chosen resume mode is stored in AppPreferences.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerActivity;

import android.widget.CompoundButton;

public class RememberChoiceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SpinXNX_VideoPlayerActivity activity;

    public RememberChoiceToggleListener(SpinXNX_VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        activity.rememberChoice = checked;
    }
}
