/*
 * Preference click handler that builds and shows the orientation dialog from the
 * dialog_orientation layout. It reads the stored orientation code, checks the matching radio
 * button and sets the summary. It then attaches OrientationCheckListener to save a new choice and
 * SettingsDismissListener to the cancel text. Codes map as in OrientationCheckListener: 0 is
 * Sensor, 1 is Landscape, and any other value is Portrait.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_SettingsActivity;

import android.preference.Preference;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.media.status.AppPreferences;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Objects;

public final class OrientationPrefListener implements Preference.OnPreferenceClickListener {
     public final Preference summaryPref;
     public final SpinXNX_SettingsActivity.SettingsFragment settingsFragment;

     public OrientationPrefListener(SpinXNX_SettingsActivity.SettingsFragment settingsFragment, Preference preference) {
         this.settingsFragment = settingsFragment;
         this.summaryPref = preference;
     }

     @Override
     public final boolean onPreferenceClick(Preference preference) {
         final SpinXNX_SettingsActivity.SettingsFragment settingsFragment = this.settingsFragment;
         Preference summaryPreference = this.summaryPref;
         Objects.requireNonNull(settingsFragment);
         try {

             MaterialDialog.Builder builder = new MaterialDialog.Builder(settingsFragment.getActivity());
             builder.customView(R.layout.dialog_orientation, false);
             MaterialDialog dialog = builder.build();
             // If any of these ids is missing from the layout, the lookup yields null and the
             // later calls throw into the catch below, so the dialog is not shown.
             RadioGroup group = dialog.getCustomView().findViewById(R.id.radioGroup);
             RadioButton sensor = dialog.getCustomView().findViewById(R.id.radioButtonSensor);
             RadioButton landscape = dialog.getCustomView().findViewById(R.id.radioButtonLandscape);
             RadioButton portrait = dialog.getCustomView().findViewById(R.id.radioButtonPortrait);
             int orientation = AppPreferences.getInstance(settingsFragment.getActivity()).getOrientation();
             // The buttons are checked here, before the change listener is attached, so setting
             // the current value does not count as a new choice and does not close the dialog.
             if (orientation == 0) {
                 summaryPreference.setSummary("Sensor");
                 sensor.setChecked(true);
                 landscape.setChecked(false);
                 portrait.setChecked(false);
             } else if (orientation != 1) {
                 summaryPreference.setSummary("Portrait");
                 sensor.setChecked(false);
                 landscape.setChecked(false);
                 portrait.setChecked(true);
             } else {
                 summaryPreference.setSummary("Landscape");
                 sensor.setChecked(false);
                 landscape.setChecked(true);
                 portrait.setChecked(false);
             }
             group.setOnCheckedChangeListener(new OrientationCheckListener(settingsFragment, summaryPreference, dialog));
             TextView cancel = dialog.getCustomView().findViewById(R.id.txtCancel);
             cancel.setOnClickListener(new SettingsDismissListener(settingsFragment, dialog));
             dialog.show();

         } catch (Exception e) {
             // A failure is only printed; the method still returns true.
             e.printStackTrace();
         }
         return true;
     }
 }
