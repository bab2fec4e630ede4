/*
 * Radio group listener for the orientation dialog. It maps the checked button's label to a stored
 * orientation code: Sensor is 0, Landscape is 1, and any other label is 2 (Portrait). It sets the
 * preference summary to match and then closes the dialog.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_SettingsActivity;

import android.annotation.SuppressLint;
import android.preference.Preference;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.media.status.AppPreferences;

import com.afollestad.materialdialogs.MaterialDialog;

public class OrientationCheckListener implements RadioGroup.OnCheckedChangeListener {
     public final SpinXNX_SettingsActivity.SettingsFragment settingsFragment;
     public final  Preference summaryPref;
     public final MaterialDialog dialog;

     public OrientationCheckListener(SpinXNX_SettingsActivity.SettingsFragment settingsFragment, Preference preference, MaterialDialog dialog) {
         this.settingsFragment = settingsFragment;
         this.summaryPref = preference;
         this.dialog = dialog;
     }

     @Override
     @SuppressLint({"ResourceType"})
     public void onCheckedChanged(RadioGroup group, int checkedId) {
         RadioButton rb = (RadioButton) group.findViewById(checkedId);
         // When the group is cleared, checkedId is -1 and no button is found, so nothing is saved,
         // but the dialog is still dismissed.
         if (rb != null && checkedId > -1) {
             Log.e("rb.getText() ", " : " + rb.getText());
             // Matching uses the visible label, compared case-insensitively, so any label other
             // than Sensor or Landscape is stored as Portrait.
             if (rb.getText().toString().equalsIgnoreCase("Sensor")) {
                 this.summaryPref.setSummary("Sensor");
                 AppPreferences.getInstance(settingsFragment.getActivity()).setOrientation(0);
             } else if (rb.getText().toString().equalsIgnoreCase("Landscape")) {
                 this.summaryPref.setSummary("Landscape");
                 AppPreferences.getInstance(settingsFragment.getActivity()).setOrientation(1);
             } else {
                 this.summaryPref.setSummary("Portrait");
                 AppPreferences.getInstance(settingsFragment.getActivity()).setOrientation(2);
             }
         }
         // Dismissing on every change means a single tap both saves the choice and closes the
         // dialog.
         this.dialog.dismiss();
     }


}
