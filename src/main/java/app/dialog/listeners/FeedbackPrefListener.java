/*
 * Preference click handler that opens a chooser, titled with the feedback string, for a mailto
 * SENDTO intent whose subject and body are both the app name. Any exception while building or
 * starting it is printed. The click is always reported as handled by returning true.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_SettingsActivity;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

import java.util.Objects;

public final class FeedbackPrefListener implements Preference.OnPreferenceClickListener {

     public final SpinXNX_SettingsActivity.SettingsFragment settingsFragment;

     public FeedbackPrefListener(SpinXNX_SettingsActivity.SettingsFragment settingsFragment) {
         this.settingsFragment = settingsFragment;
     }

     @Override
     public final boolean onPreferenceClick(Preference preference) {
         SpinXNX_SettingsActivity.SettingsFragment settingsFragment = this.settingsFragment;

         Objects.requireNonNull(settingsFragment);
         try {
             Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "support@example.com", null));
             intent.putExtra("android.intent.extra.SUBJECT", settingsFragment.getString(R.string.app_name));
             intent.putExtra("android.intent.extra.TEXT", settingsFragment.getString(R.string.app_name));
             // If no installed app can take the intent, the exception raised by startActivity
             // lands in the catch below.
             settingsFragment.startActivity(Intent.createChooser(intent, settingsFragment.getString(R.string.feedback)));
         } catch (Exception e) {
             e.printStackTrace();
         }
         return true;
     }
 }
