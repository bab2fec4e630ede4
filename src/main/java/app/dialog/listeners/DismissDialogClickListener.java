package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_SettingsActivity;

import android.view.View;

import ui.dialogs.PreferenceDialog;

/**
 * Closes the preference dialog. The fragment argument is accepted but not kept.
 */
public class DismissDialogClickListener implements View.OnClickListener {
    public final PreferenceDialog dialog;

    public DismissDialogClickListener(SpinXNX_SettingsActivity.SettingsFragment fragment, PreferenceDialog preferenceDialog) {
        this.dialog = preferenceDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
