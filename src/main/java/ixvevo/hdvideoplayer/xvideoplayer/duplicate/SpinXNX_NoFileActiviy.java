/*
 * Shows a screen titled "Scan Duplicate Videos" built from the activity_row layout, with its
 * toolbar installed as the action bar and an optional native ad card. In onCreate the layout is
 * set, the toolbar is found and installed, and then the title is set. The ad block reads the
 * default shared preferences and relies on the static ad held by ActionDialogs. The toolbar home
 * button is routed through onBackPressed.
 */
package ixvevo.hdvideoplayer.xvideoplayer.duplicate;

import app.dialog.listeners.BaseThemedActivity;
import app.ads.nativead.ActionDialogs;

import ixvevo.google.android.ads.nativetemplates.TemplateView;
import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

public class SpinXNX_NoFileActiviy extends BaseThemedActivity implements View.OnClickListener {


    @Override
    public void onClick(View v) {

    }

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
        // The toolbar has to be installed before setTitle below so that the title lands on this
        // action bar.
        setSupportActionBar(toolbar);



        setTitle("Scan Duplicate Videos");

        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SpinXNX_NoFileActiviy.this);
        // A missing "block_ads" key reads as true, so the ad path runs unless the preference was
        // stored as false.
        if (sharedPreferences.getBoolean("block_ads", true)) {
            ActionDialogs.loadNativeAd(this, (CardView)findViewById(R.id.ads_rl));
            TemplateView mTemplate=findViewById(R.id.my_template);
            CardView ad= findViewById(R.id.ads_rl);
            // The card is shown and filled only if ActionDialogs already holds an ad at this
            // point; with null, both views keep the visibility given by the layout.
            if(ActionDialogs.nativeAd!=null) {
                ad.setVisibility(View.VISIBLE);
                mTemplate.setNativeAd(ActionDialogs.nativeAd);
            }}

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar home arrow goes through onBackPressed so it follows the same back
        // path as the hardware back key.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
