/*
 * Shows the outcome of a removal, using the same layout, toolbar and optional native ad card as
 * the no-file screen. The caller supplies the toolbar title through the "title_tool_bar" extra and
 * the removed count through the "value" extra. onCreate reads both extras only once.
 */
package ixvevo.hdvideoplayer.xvideoplayer.duplicate;

import app.dialog.listeners.BaseThemedActivity;
import app.ads.nativead.ActionDialogs;

import ixvevo.google.android.ads.nativetemplates.TemplateView;
import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

public class SpinXNX_ResultActivity extends BaseThemedActivity {
    public Toolbar toolbar;


    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_row);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Set before setSupportActionBar, so the action bar keeps it; a missing extra gives null.
        this.toolbar.setTitle(getIntent().getStringExtra("title_tool_bar"));
        setSupportActionBar(toolbar);
        // Without a "value" extra the count is 0, so the status reads "0 Files Removed"; a value
        // of 3 gives "3 Files Removed".
        int value = getIntent().getIntExtra("value", 0);
        ((TextView) findViewById(R.id.tvStatus)).setText(String.valueOf(value) + " Files Removed");

        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SpinXNX_ResultActivity.this);
        // As on the other screen, an absent key counts as true and the ad is requested.
        if (sharedPreferences.getBoolean("block_ads", true)) {
            ActionDialogs.loadNativeAd(this, (CardView)findViewById(R.id.ads_rl));
            TemplateView mTemplate=findViewById(R.id.my_template);
            CardView ad= findViewById(R.id.ads_rl);
            if(ActionDialogs.nativeAd!=null) {
                ad.setVisibility(View.VISIBLE);
                mTemplate.setNativeAd(ActionDialogs.nativeAd);
            }}

    }
}
