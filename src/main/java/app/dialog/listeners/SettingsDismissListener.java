package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_SettingsActivity;

import android.view.View;

import d.a.a.g_2;

/**
 * Closes the settings dialog; the fragment argument is ignored.
 */
public class SettingsDismissListener implements View.OnClickListener {
     public final g_2 dialog;

     public SettingsDismissListener(SpinXNX_SettingsActivity.SettingsFragment settingsFragment, g_2 dialog1) {
         this.dialog = dialog1;
     }

     @Override
     public void onClick(View view) {
         this.dialog.dismiss();
     }
 }
