/*
 * Pages through saved statuses, using one SavedImagesFragment per page. onCreate sets the static
 * currentIndex from "position" and points SavedImagesFragment.items at
 * StatusFileLoader.savedStatusFiles, which also sets the page count. Pages are built without a
 * position. setPrimaryItem updates currentIndex before the shown page resumes.
 */
package ixvevo.hdvideoplayer.xvideoplayer.activity;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ads.nativead.AdsHelper;
import app.dialog.listeners.BaseThemedActivity;
import app.media.status.StatusFileLoader;
import app.status.ui.SavedImagesFragment;
import app.ui.binding.StatusSavedBinding;

/**
 * Pages through the saved statuses (StatusFileLoader.savedStatusFiles) from the tapped one; each
 * page is a SavedImagesFragment showing the item at currentIndex.
 */
public class SpinXNX_Whatsapp_StatusSavedActivity extends BaseThemedActivity {
    /** Index of the saved item on screen, read by the SavedImagesFragment pages. */
    public static int currentIndex;
    public StatusSavedBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_status_saved);
        binding.bindData(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("block_ads", true)) {
            AdsHelper.loadBannerAd(this, binding.bannerContainer);
        }
        // Set before the adapter is attached, so the first page to resume sees the tapped index.
        currentIndex = getIntent().getIntExtra("position", 0);
        // The reference is assigned, so both names refer to the same list.
        SavedImagesFragment.items = StatusFileLoader.savedStatusFiles;
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Each page is a new fragment with no arguments; its position reaches it only
                // through currentIndex.
                return new SavedImagesFragment();
            }

            @Override
            public int getCount() {
                return SavedImagesFragment.items.size();
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object page) {
                // Set before the page resumes, so it shows its own item.
                currentIndex = position;
                super.setPrimaryItem(container, position, page);
            }
        });
        // Moves to the tapped page; setPrimaryItem then sets currentIndex to the same value.
        binding.viewPager.setCurrentItem(currentIndex);
    }
}
