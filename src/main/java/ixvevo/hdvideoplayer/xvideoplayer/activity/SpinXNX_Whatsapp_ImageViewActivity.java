/*
 * Shows status images full screen in a ViewPager that reads StatusFileLoader.statusFiles directly,
 * so the list must be loaded before launch and stay the same while shown. The page on screen
 * drives the options menu. Each page change invalidates the menu, and the rebuild shows save or
 * delete depending on whether a saved copy of that image exists. Save runs inside an
 * interstitial's callback, while delete and share act at once. Share passes a FileProvider URI and
 * grants read access to it.
 */
package ixvevo.hdvideoplayer.xvideoplayer.activity;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.io.File;

import app.ads.nativead.AdsHelper;
import app.ads.nativead.ExitConfirmDialog;
import app.dialog.listeners.BaseThemedActivity;
import app.media.status.StatusFileLoader;
import app.ui.binding.ImageViewBinding;

/**
 * Pages through the recent status images (StatusFileLoader.statusFiles) from the tapped one. The
 * menu saves the image on screen to the saved folder, deletes its saved copy, or shares it.
 */
public class SpinXNX_Whatsapp_ImageViewActivity extends BaseThemedActivity {
    public ImageViewBinding binding;
    public Menu optionsMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_view);
        // Gives the layout binding this activity.
        binding.bindData(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        // The action bar is non-null here because a toolbar was just installed as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow behaves like the back button.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // The banner loads unless "block_ads" is stored as false; a missing key counts as true.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("block_ads", true)) {
            AdsHelper.loadBannerAd(this, binding.bannerContainer);
        }
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The count is read live from the shared list on each call.
                return StatusFileLoader.statusFiles.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(container.getContext());
                // Glide loads the image from the file path into the page asynchronously.
                Glide.with(page).load(StatusFileLoader.statusFiles.get(position).path).into(page);
                container.addView(page);
                // The page view is its own key, which is why isViewFromObject compares by
                // identity.
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object page) {
                container.removeView((View) page);
            }

            @Override
            public boolean isViewFromObject(View view, Object page) {
                return view == page;
            }
        });
        // Opens on the tapped item; "position" must be within the list.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Invalidating the menu runs onCreateOptionsMenu again, which sets save or delete
                // for the new page.
                invalidateOptionsMenu();
            }
        });
    }

    /** The image on screen. */
    public File currentFile() {
        // Indexes the shared list by the pager's current page.
        return new File(StatusFileLoader.statusFiles.get(binding.viewPager.getCurrentItem()).path);
    }

    /** Shows save when the image on screen has no saved copy yet, delete when it has. */
    public void updateMenuVisibility() {
        // The path is the storage root, the save_image string and the file name joined with no
        // separator added between them.
        boolean saved = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + getString(R.string.save_image) + currentFile().getName()).exists();
        optionsMenu.findItem(R.id.menu_save).setVisible(!saved);
        optionsMenu.findItem(R.id.menu_delete).setVisible(saved);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.saved_menu, menu);
        optionsMenu = menu;
        // Skipped for an empty list, since currentFile would index past its end.
        if (!StatusFileLoader.statusFiles.isEmpty()) {
            updateMenuVisibility();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        File file = currentFile();
        if (item.getItemId() == R.id.menu_save) {
            // The save runs only in the interstitial's callback; it then refreshes the menu so
            // delete replaces save.
            ExitConfirmDialog.showInterstitial(this, () -> {
                AdsHelper.saveToStatusFolder(this, file);
                Toast.makeText(this, getString(R.string.image_saved), Toast.LENGTH_LONG).show();
                updateMenuVisibility();
            });
        } else if (item.getItemId() == R.id.menu_delete) {
            AdsHelper.deleteImage(this, file);
            // The menu is refreshed to match whether a saved copy still exists.
            updateMenuVisibility();
        } else if (item.getItemId() == R.id.menu_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            // The authority is the package name plus ".provider", so it must match a provider this
            // app declares; the grant flag lets the receiving app read the URI.
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", file));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(shareIntent);
        }
        // Returns true for every item, including ones no branch handles.
        return true;
    }
}
