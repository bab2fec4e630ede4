/*
 * Replaces the dashboard's exit dialog with a rating dialog built from item_rate. Its "later"
 * button only dismisses it, while "submit" passes the dialog to RateAppClickListener.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_DashBoardActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Objects;

public class RateDialogClickListener implements View.OnClickListener {
    public final SpinXNX_DashBoardActivity activity;

    @Override
    public void onClick(View view) {
        // exitDialog must already be set on the activity. It is dismissed first so only one dialog
        // is on screen.
        this.activity.exitDialog.dismiss();
        SpinXNX_DashBoardActivity activity = this.activity;
        Objects.requireNonNull(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.traparentdialog);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.item_rate, null);
        builder.setView(inflate);
        AlertDialog alert = builder.create();
        alert.show();
        // The buttons are found in the inflated layout and not through the dialog, so looking them
        // up after show works.
        TextView later = (TextView) inflate.findViewById(R.id.later);
        TextView submit = (TextView) inflate.findViewById(R.id.submit);
        later.setOnClickListener(new DismissClickListener(activity, alert));
        submit.setOnClickListener(new RateAppClickListener(activity, alert));
    }

    public RateDialogClickListener(SpinXNX_DashBoardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }
}
