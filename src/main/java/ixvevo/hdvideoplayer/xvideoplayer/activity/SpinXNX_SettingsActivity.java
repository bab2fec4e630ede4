/*
 * Shows the app's settings as a preference screen. The activity adds SettingsFragment only on a
 * fresh start, and after recreation it keeps the fragment the framework restores. The fragment
 * loads the preference XML and fills the orientation and resume summaries from AppPreferences. It
 * then hands each preference's click to its own listener object. showRecoveryPinDialog is a static
 * helper that takes the stored password and the activity to show it on.
 */
package ixvevo.hdvideoplayer.xvideoplayer.activity;

import app.dialog.listeners.BaseThemedActivity;
import app.dialog.listeners.FeedbackPrefListener;
import app.dialog.listeners.OpenChangePasswordListener;
import app.dialog.listeners.OrientationPrefListener;
import app.dialog.listeners.PasswordPrefListener;
import app.dialog.listeners.PrivacyPolicyListener;
import app.dialog.listeners.RatePrefListener;
import app.dialog.listeners.ResumeVideoPrefListener;
import app.media.status.AppPreferences;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.app.Activity;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import androidx.appcompat.app.AlertDialog;

/**
 * Settings screen: hosts SettingsFragment, whose preferences open the listeners' dialogs and
 * screens.
 */
public class SpinXNX_SettingsActivity extends BaseThemedActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means the framework has already restored the fragment, so adding
        // another here would stack a second copy.
        if (bundle == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
        }
    }

    /** Shows the saved lock password, so a forgotten one can be recovered. */
    public static void showRecoveryPinDialog(String password, Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Recovery PIN")
                .setMessage(password.isEmpty() ? "No password set" : "Your password is " + password)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * The preference list; each summary shows the stored choice, as the listeners write it.
     */
    public static class SettingsFragment extends PreferenceFragment {

        @Override
        public void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            addPreferencesFromResource(R.xml.pref_settings);
            AppPreferences prefs = AppPreferences.getInstance(getActivity());
            Preference orientation = findPreference("orientation");
            // The stored orientation indexes the labels directly, so it must be 0, 1 or 2; for
            // example 1 shows "Landscape", and any other value throws
            // ArrayIndexOutOfBoundsException.
            orientation.setSummary(new String[]{"Sensor", "Landscape", "Portrait"}[prefs.getOrientation()]);
            // The listener receives the preference itself, so it can reach this summary when the
            // choice changes.
            orientation.setOnPreferenceClickListener(new OrientationPrefListener(this, orientation));
            Preference resume = findPreference("resume_video");
            // The resume mode is indexed the same way: 0 "Yes", 1 "No", 2 "Ask at Startup", which
            // matches the modes the player activity reads.
            resume.setSummary(new String[]{"Yes", "No", "Ask at Startup"}[prefs.getResumeMode()]);
            resume.setOnPreferenceClickListener(new ResumeVideoPrefListener(this, resume));
            // The remaining preferences get no summary, only a click listener built with this
            // fragment.
            findPreference("change_password").setOnPreferenceClickListener(new OpenChangePasswordListener(this));
            findPreference("recover_password").setOnPreferenceClickListener(new PasswordPrefListener(this));
            findPreference("privacy_policy").setOnPreferenceClickListener(new PrivacyPolicyListener(this));
            findPreference("rate_us").setOnPreferenceClickListener(new RatePrefListener(this));
            findPreference("feedback").setOnPreferenceClickListener(new FeedbackPrefListener(this));
        }
    }
}
