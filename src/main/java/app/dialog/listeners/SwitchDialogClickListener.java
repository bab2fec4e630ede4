/*
 * Exit-dialog button handler that dismisses exitDialog and then shows thankDialog, so the
 * dashboard moves from the exit prompt to the thank-you dialog.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_DashBoardActivity;

import android.view.View;

public class SwitchDialogClickListener implements View.OnClickListener {
    public final SpinXNX_DashBoardActivity activity;

    public SwitchDialogClickListener(SpinXNX_DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitDialog.dismiss();
        activity.thankDialog.show();
    }
}
