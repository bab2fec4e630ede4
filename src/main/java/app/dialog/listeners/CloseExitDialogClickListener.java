/*
 * Click handler that dismisses the dashboard activity's exitDialog. It holds the activity so the
 * dialog is looked up at click time, not at construction.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_DashBoardActivity;

import android.view.View;

public class CloseExitDialogClickListener implements View.OnClickListener {
    public final SpinXNX_DashBoardActivity activity;

    public CloseExitDialogClickListener(SpinXNX_DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
    }
}
