/*
 * Ads switch handler: on each click it reads the switch's checked state and stores it as the
 * ads-enabled preference. It then calls refreshAds, and hides the given layout when ads are on or
 * shows it when they are off.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_MainActivity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import app.media.status.AppPreferences;

public class ToggleSwitchListener implements View.OnClickListener {
    public final SpinXNX_MainActivity activity;
    public final SwitchCompat toggle;
    public final LinearLayout layout;

    public ToggleSwitchListener(SpinXNX_MainActivity activity, SwitchCompat toggle, LinearLayout layout) {
        this.activity = activity;
        this.toggle = toggle;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        if (toggle.isChecked()) {
            // Preferences are reached through the application context, and in both branches the
            // preference is written before refreshAds runs.
            AppPreferences.getInstance(activity.getApplicationContext()).setAdsEnabled(Boolean.TRUE);
            activity.refreshAds();
            layout.setVisibility(View.GONE);
        } else {
            AppPreferences.getInstance(activity.getApplicationContext()).setAdsEnabled(Boolean.FALSE);
            activity.refreshAds();
            layout.setVisibility(View.VISIBLE);
        }
    }

}
