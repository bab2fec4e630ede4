/*
 * Preference click handler in the settings screen that opens the ChangePassword activity from the
 * fragment's host activity. It always returns true, which tells the preference framework the click
 * was handled. This holds even when starting the activity throws, in which case the exception is
 * only printed.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_SettingsActivity;
import ixvevo.hdvideoplayer.xvideoplayer.lock.ChangePassword;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import java.util.Objects;

public final class OpenChangePasswordListener implements Preference.OnPreferenceClickListener {
    public final SpinXNX_SettingsActivity.SettingsFragment fragment;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        PreferenceFragment settingsFragment = this.fragment;
        Objects.requireNonNull(settingsFragment);

        try {
            Intent mainLockIntent = new Intent(settingsFragment.getActivity(), ChangePassword.class);
            settingsFragment.startActivity(mainLockIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public OpenChangePasswordListener(SpinXNX_SettingsActivity.SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }
}
