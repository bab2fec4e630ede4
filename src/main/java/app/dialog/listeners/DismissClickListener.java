/*
 * View click handler that dismisses the Dialog it was given. The rating dialog's "later" button
 * uses it. The dashboard activity argument is not kept.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_DashBoardActivity;

import android.view.View;

import android.app.Dialog;

public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(SpinXNX_DashBoardActivity dashboardActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
