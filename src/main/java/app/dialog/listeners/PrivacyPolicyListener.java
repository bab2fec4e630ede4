/*
 * Preference click handler that opens the privacy_policy_url string in whatever app handles a VIEW
 * intent, launched as a new task. If parsing or launching throws, for example because no app can
 * open the address, the exception is printed and nothing else happens. The click is always
 * reported as handled.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_SettingsActivity;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

import java.util.Objects;

public final class PrivacyPolicyListener implements Preference.OnPreferenceClickListener {
     public final SpinXNX_SettingsActivity.SettingsFragment settingsFragment;
     public PrivacyPolicyListener(SpinXNX_SettingsActivity.SettingsFragment settingsFragment) {
         this.settingsFragment = settingsFragment;
     }

     @Override
     public final boolean onPreferenceClick(Preference preference) {


         SpinXNX_SettingsActivity.SettingsFragment settingsFragment = this.settingsFragment;
         Objects.requireNonNull(settingsFragment);
         try {
             Intent intent = new Intent("android.intent.action.VIEW");
             intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
             intent.setData(Uri.parse(settingsFragment.getString(R.string.privacy_policy_url)));
             settingsFragment.startActivity(intent);
         } catch (Exception e) {
             e.printStackTrace();
         }
         return true;
     }
 }
