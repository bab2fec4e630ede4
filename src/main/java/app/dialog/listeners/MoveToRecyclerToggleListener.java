/*
 * Copies a checkbox state into activity.moveToRecycler. DeleteConfirmListener reads this flag to
 * choose moving the video to the recycler folder over deleting it, and ResetMoveToRecyclerListener
 * clears it.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerActivity;

import android.widget.CompoundButton;

public class MoveToRecyclerToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SpinXNX_VideoPlayerActivity activity;

    public MoveToRecyclerToggleListener(SpinXNX_VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        activity.moveToRecycler = checked;
    }
}
