/*
 * Preference click handler for the resume-video setting. It builds the orientation dialog layout,
 * retitles it "Resume Video" and relabels its three buttons Yes, No and Ask at Startup. It checks
 * the button that matches the stored resume mode and sets the summary. It then attaches the choice
 * and cancel listeners before showing the dialog. Mode codes follow the orientation scheme: 0 is
 * Yes on the sensor button, 1 is No on the landscape button, and any other value is Ask at Startup
 * on the portrait button.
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

public final class  ResumeVideoPrefListener implements Preference.OnPreferenceClickListener {
     public final SpinXNX_SettingsActivity.SettingsFragment settingsFragment;
     public final Preference summaryPref;
     public ResumeVideoPrefListener(SpinXNX_SettingsActivity.SettingsFragment settingsFragment, Preference preference) {
         this.settingsFragment = settingsFragment;
         this.summaryPref = preference;
     }

     @Override
     public final boolean onPreferenceClick(Preference preference) {
         Preference summaryPreference = this.summaryPref;

         final SpinXNX_SettingsActivity.SettingsFragment settingsFragment = this.settingsFragment;
         Objects.requireNonNull(settingsFragment);

         try {

             // the orientation dialog layout is reused with relabelled options
             MaterialDialog.Builder builder = new MaterialDialog.Builder(settingsFragment.getActivity());
             builder.customView(R.layout.dialog_orientation, false);
             MaterialDialog dialog = builder.build();
             TextView title = dialog.getCustomView().findViewById(R.id.txtTitle);
             RadioGroup group = dialog.getCustomView().findViewById(R.id.radioGroup);
             RadioButton sensor = dialog.getCustomView().findViewById(R.id.radioButtonSensor);
             RadioButton landscape = dialog.getCustomView().findViewById(R.id.radioButtonLandscape);
             RadioButton portrait = dialog.getCustomView().findViewById(R.id.radioButtonPortrait);
             // The labels are changed after the dialog is built, so the shared layout shows the
             // resume options only in this dialog.
             title.setText("Resume Video");
             sensor.setText("Yes");
             landscape.setText("No");
             portrait.setText("Ask at Startup");
             int resumeMode = AppPreferences.getInstance(settingsFragment.getActivity()).getResumeMode();
             // The initial check is set before the change listener is attached, so showing the
             // current mode does not count as a new choice.
             if (resumeMode == 0) {
                 summaryPreference.setSummary("Yes");
                 sensor.setChecked(true);
                 landscape.setChecked(false);
                 portrait.setChecked(false);
             } else if (resumeMode != 1) {
                 summaryPreference.setSummary("Ask at Startup");
                 sensor.setChecked(false);
                 landscape.setChecked(false);
                 portrait.setChecked(true);
             } else {
                 summaryPreference.setSummary("No");
                 sensor.setChecked(false);
                 landscape.setChecked(true);
                 portrait.setChecked(false);
             }
             // The chosen option is handled by ResumeChoiceListener, which is also handed the
             // dialog.
             group.setOnCheckedChangeListener(new ResumeChoiceListener(settingsFragment, summaryPreference, dialog));
             TextView cancel = dialog.getCustomView().findViewById(R.id.txtCancel);
             cancel.setOnClickListener(new DismissDialogClickListener(settingsFragment, dialog));
             dialog.show();

         } catch (Exception e) {
             // If a view lookup or the build fails, the error is printed and the dialog is not
             // shown.
             e.printStackTrace();
         }

         return true;
     }
 }
