/*
 * Timeline screen for the device's videos. onCreate loads the videos and turns each into a
 * FileMediaItem stamped with its file's last-modified time. It groups those items into month
 * sections, stored in VideoSections' static fields, and places a VideoListFragment in the
 * container. sortAndDisplayVideos reloads the videos, sorts them by the mode and order saved in
 * AppPreferences, and binds a new adapter to the recv RecyclerView. onResume and the menu handlers
 * call it, and it relies on onCreate having set prefs first. The search, sort-mode, refresh and
 * toggle menu entries are hidden, but their handlers still save each choice before re-sorting.
 */
package ixvevo.hdvideoplayer.xvideoplayer.activity;

import app.dialog.listeners.BaseThemedActivity;
import app.dialog.listeners.TimelineAdListener;
import app.ui.media.VideoListAdapter;
import app.media.model.FileMediaItem;
import app.media.model.VideoItem;
import app.media.model.VideoLoader;
import app.media.model.VideoSelectionListener;
import app.media.timeline.VideoSections;
import app.media.timeline.VideoListFragment;
import app.media.timeline.MediaItem;
import app.media.timeline.SectionListener;
import app.media.status.AppPreferences;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.SpinXNX_MainAppController;
import ixvevo.hdvideoplayer.xvideoplayer.lock.FirstActivity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SpinXNX_TimelineListActivity extends BaseThemedActivity implements SectionListener {
    /**
     * Real display width in pixels, from getRealMetrics, which includes system bar areas; it is
     * passed to every adapter.
     */
    public int screenWidth;
    public VideoListAdapter adapter;
    public AppPreferences prefs;
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Rebuilt and re-sorted on every sortAndDisplayVideos call, while allVideos keeps onCreate's
     * unsorted load for the timeline.
     */
    public List<VideoItem> videoList;
    public VideoLoader videoLoader;
    public SearchView searchView;
    public VideoListFragment listFragment;
    public List<VideoItem> allVideos;
    public RecyclerView recyclerView;

    /**
     * Reloads from videoLoader on every call, so files added or removed since the last call show
     * up. The list is then sorted in place and bound to a new adapter.
     */
    public final void sortAndDisplayVideos() {
        Boolean listView = prefs.isListView();
        int sortMode = prefs.getSortMode();
        boolean ascending = prefs.isAscending();
        videoList = videoLoader.loadVideos();
        // Sort modes are 0 name, 1 dateTaken, 2 size and 3 number; any other value keeps the
        // loader's order. Descending order swaps the comparator's arguments. For example, mode 2
        // descending turns sizes 10, 30, 20 into 30, 20, 10.
        if (sortMode == 0) {
            if (ascending) {
                Collections.sort(videoList, new Comparator() {
                    @Override
                    public int compare(Object first, Object second) {
                        return (((VideoItem) first).name).compareTo(((VideoItem) second).name);
                    }
                });
            } else {
                Collections.sort(videoList, new Comparator() {
                    @Override
                    public int compare(Object first, Object second) {
                        return (((VideoItem) second).name).compareTo(((VideoItem) first).name);
                    }
                });
            }
        } else if (sortMode == 1) {
            if (ascending) {
                Collections.sort(videoList, new Comparator() {
                    @Override
                    public int compare(Object first, Object second) {
                        return (((VideoItem) first).dateTaken).compareTo(((VideoItem) second).dateTaken);
                    }
                });
            } else {
                Collections.sort(videoList, new Comparator() {
                    @Override
                    public int compare(Object first, Object second) {
                        return (((VideoItem) second).dateTaken).compareTo(((VideoItem) first).dateTaken);
                    }
                });
            }
        } else if (sortMode == 2) {
            if (ascending) {
                Collections.sort(videoList, new Comparator() {
                    @Override
                    public int compare(Object first, Object second) {
                        // The size is boxed with Long.valueOf so the two sizes compare as long
                        // values.
                        return (Long.valueOf(((VideoItem) first).size)).compareTo(((VideoItem) second).size);
                    }
                });
            } else {
                Collections.sort(videoList, new Comparator() {
                    @Override
                    public int compare(Object first, Object second) {
                        return (Long.valueOf(((VideoItem) second).size)).compareTo(((VideoItem) first).size);
                    }
                });
            }

        } else if (sortMode == 3) {
            if (ascending) {
                Collections.sort(videoList, new Comparator() {
                    @Override
                    public int compare(Object first, Object second) {
                        return (((VideoItem) first).number).compareTo(((VideoItem) second).number);
                    }
                });
            } else {
                Collections.sort(videoList, new Comparator() {
                    @Override
                    public int compare(Object first, Object second) {
                        return (((VideoItem) second).number).compareTo(((VideoItem) first).number);
                    }
                });
            }
        }
        // The view and adapter are replaced on every call, so a search filter applied to the old
        // adapter does not carry over.
        recyclerView = findViewById(R.id.recv);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager;
        if (listView) {
            // The last argument tells the adapter whether it is in list mode (true) or grid mode
            // (false).
            adapter = new VideoListAdapter(this, videoList, screenWidth,true);
            layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        } else {
            adapter = new VideoListAdapter(this, videoList, screenWidth,false);
            // GridLayoutManager extends LinearLayoutManager, so one variable can hold either
            // layout; the grid has 2 columns.
            layoutManager = new GridLayoutManager(this, 2);
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        ExitHelper.leave(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_timelinelist);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics gives the full display size instead of the app window size.
        defaultDisplay.getRealMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Timeline");
        // Tints the overflow menu icon white to match the toolbar.
        toolbar.getOverflowIcon().setTint(this.getResources().getColor(R.color.white));

        adContainer = findViewById(R.id.adsfrm);
        videoLoader = new VideoLoader(getApplicationContext());
        listFragment = new VideoListFragment();
        allVideos = videoLoader.loadVideos();
        ArrayList<MediaItem> timelineItems = new ArrayList<>();
        for (int i = 0; i < allVideos.size(); i++) {
            File file = new File(allVideos.get(i).path);
            // The timestamp is the file's last-modified time. File.lastModified returns 0 for a
            // missing file, which puts that item in the epoch's month.
            timelineItems.add(new FileMediaItem(file.lastModified(), file.getName(), allVideos.get(i).path));
        }

        // Group the items into sections titled "MMM, yyyy"
        ArrayList<String> sectionTitles = new ArrayList<>();
        HashMap<String, ArrayList<MediaItem>> sections = new HashMap<>();
        for (int i = 0; i < timelineItems.size(); i++) {
            MediaItem item = timelineItems.get(i);
            long timestamp = item.getTimestamp();
            Date date = new Date(timestamp);
            String day = (String) DateFormat.format("dd", date);
            // The month abbreviation follows the default locale. Items from the same month and
            // year share a title whatever their day; the same month in different years gets two
            // sections.
            String title = (String) DateFormat.format("MMM", date) + ", "
                    + (String) DateFormat.format("yyyy", date);
            // A title already seen adds to its own section, stored under it when it began, even
            // after other months came between.
            if (sectionTitles.contains(title)) {
                sections.get(title).add(item);
            } else {
                ArrayList<MediaItem> section = new ArrayList<>();
                // HashMap keeps no order, so section order comes from sectionTitles, in the order
                // each title first appears in the loader's list.
                sectionTitles.add(title);
                sections.put(title, section);
                section.add(item);
            }
        }
        // These static fields replace anything an earlier instance stored, and they keep
        // references to this activity as listener.
        VideoSections.sections = sections;
        VideoSections.sectionTitles = sectionTitles;
        VideoSections.sectionListener = this;
        VideoSections.selectionListener = new VideoSelectionListener(this);

        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out whatever fragment is already in container. The commit happens
        // asynchronously.
        transaction.replace(R.id.container, listFragment);
        transaction.commit();

        prefs = AppPreferences.getInstance(getApplicationContext());

        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        // Pull-to-refresh is turned off; the list reloads in onResume instead.
        swipeRefresh.setEnabled(false);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The default of true means the banner is added when the key is missing as well as when it
        // is set to true.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("block_ads", true)) {
            adView = new AdView(this);
            adView.setAdUnitId( SpinXNX_MainAppController.myPrefs.getString("admob_banner",""));
            adContainer.addView(adView);
            final AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            // The size and ad unit id are set before loadAd, as AdView requires; the listener is
            // attached after the load has started.
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.loadAd(builder.build());
            adView.setAdListener(new TimelineAdListener(this));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.video_list_toolbar, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        this.searchView = searchView;
        EditText editText = searchView.findViewById(R.id.search_src_text);
        editText.setTextColor(Color.WHITE);
        editText.setHintTextColor(Color.WHITE);
        ((ImageView) this.searchView.findViewById(R.id.search_close_btn)).setColorFilter(Color.WHITE);
        // Ties the SearchView to this activity's searchable configuration from SearchManager.
        this.searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        this.searchView.setMaxWidth(Integer.MAX_VALUE);
        this.searchView.setImeOptions(EditorInfo.IME_ACTION_NONE);
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Both callbacks clear the recycled view pool and run a new VideoFilter on the
                // current adapter. Returning false leaves SearchView's default handling in place.
                SpinXNX_TimelineListActivity.this.recyclerView.getRecycledViewPool().clear();
                SpinXNX_TimelineListActivity.this.adapter.new VideoFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                SpinXNX_TimelineListActivity.this.recyclerView.getRecycledViewPool().clear();
                SpinXNX_TimelineListActivity.this.adapter.new VideoFilter().filter(newText);
                return false;
            }
        });
        // These items are hidden, but their handlers in onOptionsItemSelected remain.
        menu.findItem(R.id.search).setVisible(false);
        MenuItem toggleItem = menu.findItem(R.id.toggle);
        menu.findItem(R.id.mainsort).setVisible(false);
        menu.findItem(R.id.nav_refresh).setVisible(false);
        toggleItem.setVisible(false);
        // The icon shows the layout a tap would switch to: grid while in list view, list while in
        // grid view.
        toggleItem.setIcon(prefs.isListView() ? R.drawable.grid : R.drawable.list);
        int sortMode = prefs.getSortMode();
        // Checks the saved sort mode's item; a mode outside 0–3 falls back to the name item.
        if (sortMode == 0) {
            menu.findItem(R.id.name_sort_mode).setChecked(true);
        } else if (sortMode == 1) {
            menu.findItem(R.id.date_taken_sort_mode).setChecked(true);
        } else if (sortMode == 2) {
            menu.findItem(R.id.size_sort_mode).setChecked(true);
        } else if (sortMode != 3) {
            menu.findItem(R.id.name_sort_mode).setChecked(true);
        } else {
            menu.findItem(R.id.numeric_sort_mode).setChecked(true);
        }
        menu.findItem(R.id.ascending_sort_order).setChecked(prefs.isAscending());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.ascending_sort_order:
                // Flips the checked state and the saved ascending flag together, then rebuilds the
                // list in the new order.
                if (!menuItem.isChecked()) {
                    menuItem.setChecked(true);
                    prefs.setAscending(true);
                } else {
                    menuItem.setChecked(false);
                    prefs.setAscending(false);
                }
                sortAndDisplayVideos();
                sortAndDisplayVideos();
                break;
            case R.id.date_taken_sort_mode:
                // Choosing the mode that is already checked changes nothing; otherwise the mode is
                // saved and the list is re-sorted. The other sort-mode cases work the same way.
                if (!menuItem.isChecked()) {
                    menuItem.setChecked(true);
                    prefs.setSortMode(1);
                    sortAndDisplayVideos();
                    break;
                }
                break;
            case R.id.hide_videos:
                AppPreferences instance = AppPreferences.getInstance(getApplicationContext());
                instance.hideVideos();
                // Opens FirstActivity with "screen" set to "" after the videos have been hidden
                // through AppPreferences.
                Intent intent = new Intent(this, FirstActivity.class);
                intent.putExtra("screen", "");
                startActivity(intent);
                return true;
            case R.id.name_sort_mode:
                if (!menuItem.isChecked()) {
                    menuItem.setChecked(true);
                    prefs.setSortMode(0);
                    sortAndDisplayVideos();
                    break;
                }
                break;
            case R.id.nav_refresh:
                sortAndDisplayVideos();
                break;
            case R.id.nav_setting:
                startActivity(new Intent(this, SpinXNX_SettingsActivity.class));
                break;
            case R.id.nav_share_app:
                try {
                    Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher2);
                    // Writes the launcher icon as a quality-100 PNG into the external cache
                    // directory so it can be attached to the share.
                    File file = new File(getExternalCacheDir() + "/music_player.png");
                    OutputStream fileOutputStream = new FileOutputStream(file);
                    icon.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("image/*");
                    shareIntent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
                    shareIntent.putExtra("android.intent.extra.TEXT", getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                    // The content URI uses the authority package name + ".provider". getUriForFile
                    // throws if no provider with that authority covers the file; the catch below
                    // prints the error and no chooser opens.
                    shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getPackageName() + ".provider", file));
                    startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case R.id.numeric_sort_mode:
                if (!menuItem.isChecked()) {
                    menuItem.setChecked(true);
                    prefs.setSortMode(3);
                    sortAndDisplayVideos();
                    break;
                }
                break;
            case R.id.search:
                return true;
            case R.id.size_sort_mode:
                if (!menuItem.isChecked()) {
                    menuItem.setChecked(true);
                    prefs.setSortMode(2);
                    sortAndDisplayVideos();
                    break;
                }
                break;
            case R.id.toggle:
                int iconRes;
                Boolean listView;
                // Saves the flipped layout before rebuilding, because sortAndDisplayVideos reads
                // isListView to choose list or grid.
                if (!prefs.isListView()) {
                    prefs.setListView(true);
                    sortAndDisplayVideos();
                    iconRes = R.drawable.grid;
                    listView = true;
                } else {
                    prefs.setListView(false);
                    sortAndDisplayVideos();
                    iconRes = R.drawable.list;
                    listView = false;
                }
                menuItem.setIcon(iconRes);
                prefs.setListView(listView);
                break;
        }
        // Every case that breaks falls through to the superclass; hide_videos and search return
        // true before it.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-sorts and rebinds on every resume, which includes the first start after onCreate.
        sortAndDisplayVideos();
    }
}
