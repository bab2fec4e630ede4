/*
 * Shows a swipeable preview of the status videos held in StatusFileLoader.cachedStatusFiles, with
 * one SavedVideosFragment page per entry, starting at the intent's "position" extra. The pager
 * adapter gives each fragment the shared list through a static field, and the static
 * currentPosition follows the page that is made primary or selected. The toolbar menu saves,
 * deletes or shares the file of the page on screen, and PagePlayer reaches that page's VideoView
 * for play and pause. updateMenuVisibility reads optionsMenu, so the menu must have been created
 * before it runs.
 */
package ixvevo.hdvideoplayer.xvideoplayer.activity;

import app.dialog.listeners.PlayPauseClickListener;
import app.dialog.listeners.BaseThemedActivity;
import app.ui.binding.VideoViewBinding;
import app.status.ui.SavedVideosFragment;
import app.media.status.StatusFileLoader;
import app.ads.nativead.AdsHelper;
import app.ads.nativead.ExitConfirmDialog;
import app.status.model.StatusFile;
import common.util.AppUtils;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class SpinXNX_Whatsapp_VideoViewActivity extends BaseThemedActivity {
    public VideoViewBinding binding;
    public String videoPath = "";
    /**
     * Holds the "call" extra; at delete, "recent" refreshes the menu and "saved" closes the
     * activity.
     */
    public String callSource = "";
    public int playState = 0;
    public Menu optionsMenu = null;
    /**
     * Static, so every instance shares it; written both by setPrimaryItem and by onPageSelected.
     */
    public static int currentPosition;

    /** The video on screen. */
    public File currentFile() {
        // Indexes the shared cached list by the pager's current item, so an empty list makes get
        // throw IndexOutOfBoundsException.
        return new File(StatusFileLoader.cachedStatusFiles.get(binding.viewPager.getCurrentItem()).path);
    }

    /**
     * Works out whether the shown file already sits in the save folder by joining the external
     * storage root, the save_video string and the file name. Save and delete are shown as mutually
     * exclusive. The check uses the page that is currently shown.
     */
    public final void updateMenuVisibility() {
        File file = currentFile();
        // No separator is added between the parts, so the save_video string has to supply any
        // slashes around the folder name.
        Boolean fileExistsInFolder = new File(
                Environment.getExternalStorageDirectory().getAbsolutePath()
                        + getString(R.string.save_video) +  file.getName()).exists();
        if (fileExistsInFolder) {
            optionsMenu.findItem(R.id.menu_save).setVisible(false);
            optionsMenu.findItem(R.id.menu_delete).setVisible(true);
        } else {
            optionsMenu.findItem(R.id.menu_delete).setVisible(false);
            optionsMenu.findItem(R.id.menu_save).setVisible(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_view);
        binding.bindData(this);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar2);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        mToolbar.setTitle("Video Preview");

        Drawable drawable = mToolbar.getOverflowIcon();
        // Throws NullPointerException if the toolbar has no overflow icon, before the tint is
        // applied.
        Objects.requireNonNull(drawable);
        drawable.setTint(getResources().getColor(R.color.white));

        // Both extras come from the same bundle; getString gives null for a missing key, which
        // later reaches callSource.equals at delete.
        videoPath = getIntent().getExtras().getString("path");
        callSource = getIntent().getExtras().getString("call");

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // Defaults to page 0 when the extra is absent, and seeds the static currentPosition before
        // the pager is built.
        int position = currentPosition= getIntent().getIntExtra("position",0);
        // Ads load when the preference is true or was never written.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("block_ads", true)) {
            AdsHelper.loadNativeBannerAd(this, (FrameLayout) findViewById(R.id.framefbnativeBanner));
        }
        // With this behaviour only the primary page's fragment is resumed, and the others stop at
        // started. The adapter keeps the same list object, not a copy.
        VideoPagerAdapter adapter = new VideoPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, StatusFileLoader.cachedStatusFiles);

        // Set the adapter to the ViewPager
        binding.viewPager.setAdapter(adapter);
        // Set after the adapter so the index is checked against its count; ViewPager clamps an
        // out-of-range value into 0..count-1.
        binding.viewPager.setCurrentItem(position);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                SpinXNX_Whatsapp_VideoViewActivity.currentPosition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.videoContainer.setOnClickListener(new PlayPauseClickListener(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // The save waits for the interstitial callback. currentFile is read inside onDone, so
            // it takes whatever page is shown at that moment.
            ExitConfirmDialog.showInterstitial(this, new ExitConfirmDialog.InterstitialCallback() {
                @Override
                public void onDone() {
                    AdsHelper.saveToStatusFolder(SpinXNX_Whatsapp_VideoViewActivity.this, currentFile());
                    Toast.makeText(getApplicationContext(), getString(R.string.video_saved), Toast.LENGTH_LONG).show();
                    // Refreshing after the save swaps save for delete, because the copy now
                    // exists.
                    updateMenuVisibility();
                }
            });
        } else if (item.getItemId() == R.id.menu_delete) {
            // The saved copy of the page on screen is the one deleted.
            File file = currentFile();
            File fileToDelete = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + getString(R.string.save_video)  + file.getName());
            // The exists check short-circuits, so a missing copy reports not deleted without
            // calling delete.
            Boolean isDeleted = fileToDelete.exists() && fileToDelete.delete();
            Toast.makeText(this, isDeleted ? getString(R.string.video_deleted) : getString(R.string.video_not_deleted),
                    Toast .LENGTH_SHORT).show();

            // Any other call value, including empty, does nothing more after the toast.
            if(!callSource.equals("") && (callSource.equals("recent"))){
                updateMenuVisibility();}
                else {
                if (!callSource.equals("") && (callSource.equals("saved"))){
                    finish();}
            }
        }
        else if (item.getItemId() == R.id.menu_share) {

                // Sends a plain ACTION_SEND with a file Uri and a generic video type, with no
                // chooser wrapped around it.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(currentFile()));
                startActivity(shareIntent);

        }
        // Every item is reported as handled, including ids that match none of the branches.
        return true;
    }

    /** Plays and pauses the video of the page on screen. */
    public PagePlayer getPlayer() {
        return new PagePlayer();
    }

    /** Play and pause for the VideoView of the page on screen. */
    public class PagePlayer {
        public VideoView video() {
            VideoPagerAdapter adapter = (VideoPagerAdapter) binding.viewPager.getAdapter();
            // For a page that already exists, FragmentStatePagerAdapter.instantiateItem returns
            // that fragment, so this reaches the live VideoView rather than a new one.
            return ((SavedVideosFragment) adapter.instantiateItem(binding.viewPager, binding.viewPager.getCurrentItem())).binding.videoView;
        }

        public void play() {
            video().start();
        }

        public void pause() {
            video().pause();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.saved_menu, menu);
        // Kept so later save and delete can toggle items. Visibility is not computed here, so the
        // first state comes from the menu resource.
        optionsMenu = menu;
        return true;
    }



    @Override public void onDetachedFromWindow() {
        Log.e("Change","Change");
        super.onDetachedFromWindow();

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A static nested class, so it holds no reference to the activity and works only from the list
     * it is given.
     */
    public static class VideoPagerAdapter extends FragmentStatePagerAdapter {

        public ArrayList<StatusFile> videos = new ArrayList<StatusFile>();

        /**
         * The position is only logged and never handed to the fragment, which is created without
         * arguments.
         */
        public Fragment getItem(int position) {
            Log.e("getItemposition",""+position);
            Log.e("VIdeoViewpaposition",""+position);
            // The fragment takes its list from this static field
            SavedVideosFragment.items = this.videos;
            return new SavedVideosFragment();

        }


        public VideoPagerAdapter(FragmentManager fm, int behavior, ArrayList<StatusFile> videos) {
            super(fm, behavior);
            // Replaces the empty default list with the caller's list, so getCount follows that
            // list's current size.
            this.videos = videos;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Set before the page resumes (onPageSelected comes after), so it plays its own item.
            currentPosition = position;
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public int getCount() {
            // A size of zero gives a pager with no pages.
            return this.videos.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return AppUtils.formatPageTitle("Page ", position);
        }
    }

}
