/*
 * Shows the duplicate finder's start layout, sends its scan button to SpinXNX_DuplicateActivity,
 * and may put a banner into the ad frame depending on a stored preference.
 */
package ixvevo.hdvideoplayer.xvideoplayer.duplicate;

import app.ads.nativead.AdsHelper;
import app.dialog.listeners.BaseThemedActivity;
import app.ui.duplicate.MainAdListener;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

/**
 * The duplicate finder's start screen: its button opens the scan, with a banner below.
 */
public class SpinXNX_MainActivity extends BaseThemedActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_duplicate_main);
        findViewById(R.id.btnScan).setOnClickListener(v -> startActivity(new Intent(this, SpinXNX_DuplicateActivity.class)));
        // The banner loads only while "block_ads" is true, and an unset preference counts as true;
        // the listener is set on the shared AdsHelper.bannerAd field, after loadBannerAd has run.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("block_ads", true)) {
            AdsHelper.loadBannerAd(this, findViewById(R.id.adsfrm));
            AdsHelper.bannerAd.setAdListener(new MainAdListener(this));
        }
    }
}
