/*
 * Radio group listener in settings that turns the chosen button's label into a resume mode,
 * updates the preference summary and then closes the dialog.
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

/**
 * Saves the resume-video radio selection as an integer and shows it as the preference summary.
 */
public class ResumeChoiceListener implements RadioGroup.OnCheckedChangeListener {
    public final SpinXNX_SettingsActivity.SettingsFragment fragment;
    public final Preference preference;
    public final MaterialDialog dialog;

    public ResumeChoiceListener(SpinXNX_SettingsActivity.SettingsFragment fragment, Preference preference, MaterialDialog dialog) {
        this.fragment = fragment;
        this.preference = preference;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint("ResourceType")
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        RadioButton checkedRadioButton = (RadioButton) radioGroup.findViewById(checkedId);
        // RadioGroup reports -1 when its check is cleared. In that case nothing is saved, but the
        // dialog still closes.
        if (checkedRadioButton != null && checkedId > -1) {
            String sb = " : " +  checkedRadioButton.getText();
             String tmp="rbsumdfe ";
            Log.e(tmp, sb);
            // Labels are matched case-insensitively: "Yes" gives mode 0, "No" gives mode 1, and
            // any other label gives mode 2 with the "Ask at Startup" summary. Renaming the buttons
            // would move them into mode 2.
            if (checkedRadioButton.getText().toString().equalsIgnoreCase("Yes")) {
                preference.setSummary("Yes");
                AppPreferences.getInstance(fragment.getActivity()).setResumeMode(0);
            } else if (checkedRadioButton.getText().toString().equalsIgnoreCase("No")) {
                preference.setSummary("No");
                AppPreferences.getInstance(fragment.getActivity()).setResumeMode(1);
            } else {
                preference.setSummary("Ask at Startup");
                AppPreferences.getInstance(fragment.getActivity()).setResumeMode(2);
            }

        }
        // The dialog is dismissed on every change, so a single selection closes it.
        this.dialog.dismiss();
    }
}
