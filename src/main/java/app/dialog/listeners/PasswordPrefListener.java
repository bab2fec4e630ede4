/*
 * Preference click handler that reads the stored "password" preference through AdsHelper and
 * passes it, with the fragment's activity, to the settings activity's static recovery PIN dialog.
 * Errors are printed, and the click always returns true.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_SettingsActivity;

import android.preference.Preference;

import app.ads.nativead.AdsHelper;

import java.util.Objects;

public final class PasswordPrefListener implements Preference.OnPreferenceClickListener {
    public final SpinXNX_SettingsActivity.SettingsFragment settingsFragment;

    public PasswordPrefListener(SpinXNX_SettingsActivity.SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SpinXNX_SettingsActivity.SettingsFragment settingsFragment = this.settingsFragment;

        Objects.requireNonNull(settingsFragment);
        try {
            SpinXNX_SettingsActivity.showRecoveryPinDialog(AdsHelper.getPreference(settingsFragment.getActivity(), "password"), settingsFragment.getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
