/*
 * Preference click handler that opens this app's store listing from the settings screen, using the
 * same market: address first and https address second as RateAppListener. Both paths return true,
 * so the click always counts as handled.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_SettingsActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

import java.util.Objects;

public final class RatePrefListener implements Preference.OnPreferenceClickListener {

     public final SpinXNX_SettingsActivity.SettingsFragment settingsFragment;

     public RatePrefListener(SpinXNX_SettingsActivity.SettingsFragment settingsFragment) {
         this.settingsFragment = settingsFragment;
     }

     @Override
     public final boolean onPreferenceClick(Preference preference) {
         SpinXNX_SettingsActivity.SettingsFragment settingsFragment = this.settingsFragment;
         Objects.requireNonNull(settingsFragment);
         try {

             Uri uri = Uri.parse("market://details?id=" + settingsFragment.getActivity().getPackageName());
             Intent intent = new Intent("android.intent.action.VIEW", uri);
             // Same flags as RateAppListener.
             intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
             settingsFragment.startActivity(intent);

         } catch (ActivityNotFoundException unused) {
             try {
                 Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + settingsFragment.getActivity().getPackageName()));
                 settingsFragment.startActivity(intent);
             } catch (Exception e) {
                 e.printStackTrace();
                 // This returns the same value as the normal path below, so a failed fallback
                 // still reports the click as handled.
                 return true;
             }
         }
         return true;
     }
 }
