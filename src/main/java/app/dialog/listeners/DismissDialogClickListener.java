/*
 * Click handler that dismisses a MaterialDialog from the settings screen. It keeps only the dialog
 * and does not keep the settings fragment passed to its constructor.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_SettingsActivity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public class DismissDialogClickListener implements View.OnClickListener {
    public final MaterialDialog dialog;

    public DismissDialogClickListener(SpinXNX_SettingsActivity.SettingsFragment fragment, MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
