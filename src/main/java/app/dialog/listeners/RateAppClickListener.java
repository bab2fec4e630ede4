/*
 * Rate button handler: it dismisses its dialog, then opens this app's store listing. It tries the
 * market scheme first and a web page second.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_DashBoardActivity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class RateAppClickListener implements View.OnClickListener {
    public final SpinXNX_DashBoardActivity activity;
    public final AlertDialog dialog;

    public RateAppClickListener(SpinXNX_DashBoardActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
            // NEW_TASK together with MULTIPLE_TASK opens the listing in a separate task instead of
            // inside this app's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } catch (Exception e) {
            // If nothing handles the market scheme, startActivity throws and the web URL for the
            // same package is tried. A second failure is only printed.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            } catch (Exception inner) {
                inner.printStackTrace();
            }
        }
    }
}
