/*
 * Final-exit click handler: it dismisses the dashboard's thankDialog, then calls finishAffinity to
 * finish this activity and those below it in the task that share its affinity.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_DashBoardActivity;

import android.view.View;

public class ExitAppClickListener implements View.OnClickListener {
    public final SpinXNX_DashBoardActivity activity;

    public ExitAppClickListener(SpinXNX_DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.thankDialog.dismiss();
        activity.finishAffinity();
    }
}
