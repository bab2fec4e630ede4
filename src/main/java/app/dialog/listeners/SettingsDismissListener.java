/*
 * Click handler that closes the MaterialDialog it was given; it serves as the cancel action of the
 * orientation dialog, and the settings fragment argument is not kept.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_SettingsActivity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public class SettingsDismissListener implements View.OnClickListener {
     public final MaterialDialog dialog;

     public SettingsDismissListener(SpinXNX_SettingsActivity.SettingsFragment settingsFragment, MaterialDialog dialog) {
         this.dialog = dialog;
     }

     @Override
     public void onClick(View view) {
         this.dialog.dismiss();
     }
 }
