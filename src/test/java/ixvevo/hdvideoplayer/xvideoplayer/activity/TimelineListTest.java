/*
 * Tests the timeline screen against a FakeMediaStore registered under the "media" authority, so
 * the activity's video queries come back from rows the tests insert. putVideo writes a real file,
 * sets its modification time to the 15th of a month in 2024, and inserts a matching store row.
 * open() loads three videos whose orders differ for each sort key, then builds the activity and
 * drains the main looper. The tests read the loaded lists, the month sections in VideoSections,
 * the list and timeline adapters, menu actions and started intents. setUp clears the
 * AppPreferences singleton so no stored sort or view mode leaks between tests.
 */
package ixvevo.hdvideoplayer.xvideoplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.listeners.TimelineAdListener;
import app.media.model.VideoItem;
import app.media.status.AppPreferences;
import app.media.timeline.VideoSections;
import app.status.ui.StatusSaverTest;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.lock.FirstActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** The timeline screen on videos put in the media store. */
@RunWith(RobolectricTestRunner.class)
public class TimelineListTest {

    /** A media store that keeps inserted rows and answers queries in the asked column order. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Rows for this provider instance, in insertion order. Each ContentValues is kept as
         * given.
         */
        final List<ContentValues> rows = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The returned URI ends in the row's _id, like a real insert result.
            return Uri.withAppendedPath(uri, values.getAsString("_id"));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
            List<ContentValues> sorted = new ArrayList<>(rows);
            // Only the first word of the sort order is used, the column name. Any direction word
            // is ignored, and rows always come back largest first.
            final String key = order.split(" ")[0];
            Collections.sort(sorted, new Comparator<ContentValues>() {
                @Override
                public int compare(ContentValues a, ContentValues b) {
                    // Compares b against a for descending order. Collections.sort is stable, so
                    // rows with equal keys keep their insertion order.
                    return b.getAsLong(key).compareTo(a.getAsLong(key));
                }
            });
            // Columns follow the caller's projection. A column that a row never stored becomes
            // null in that row.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : sorted) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        AppPreferences.instance = null;
    }

    /** Writes a video file modified in the given month of 2024 and puts it in the media store. */
    private void putVideo(long id, String name, long dateTaken, long size, int month) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        file.createNewFile();
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at zero, which is why the Calendar constants are passed. Fields
        // not set here, such as milliseconds, keep the current time's values.
        calendar.set(2024, month, 15, 12, 0, 0);
        file.setLastModified(calendar.getTimeInMillis());
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media._ID, id);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Video.Media.DATE_TAKEN, dateTaken);
        values.put(MediaStore.Video.Media.SIZE, size);
        values.put(MediaStore.Video.Media.DATA, file.getPath());
        // The store keeps the modification time in seconds, while the file keeps milliseconds.
        values.put(MediaStore.Video.Media.DATE_MODIFIED, file.lastModified() / 1000);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Three videos whose order differs by name, date taken, size and number. */
    private SpinXNX_TimelineListActivity open() throws Exception {
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        // a: id 2, taken 200, size 300, March. b: id 1, taken 300, size 100, March. c: id 3, taken
        // 100, size 200, February. Each sort key gives a different order of the three.
        putVideo(2, "a.mp4", 200, 300, Calendar.MARCH);
        putVideo(1, "b.mp4", 300, 100, Calendar.MARCH);
        putVideo(3, "c.mp4", 100, 200, Calendar.FEBRUARY);
        SpinXNX_TimelineListActivity activity =
                Robolectric.buildActivity(SpinXNX_TimelineListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String names(List<VideoItem> list) {
        StringBuilder sb = new StringBuilder();
        for (VideoItem item : list) {
            // One letter per video keeps order checks short, for example "abc".
            sb.append(item.name.charAt(0));
        }
        return sb.toString();
    }

    private static void click(SpinXNX_TimelineListActivity activity, int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar2);
        // Runs the menu item as if the user had picked it. The looper is idled next so any posted
        // reload finishes before the assertions.
        toolbar.getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView timeline(SpinXNX_TimelineListActivity activity) {
        // The timeline fragment's root view is the RecyclerView itself.
        return (RecyclerView) activity.listFragment.getView();
    }

    @Test
    public void loadsVideosAndGroupsThemByMonth() throws Exception {
        SpinXNX_TimelineListActivity activity = open();
        assertEquals("abc", names(activity.allVideos));
        VideoItem first = activity.allVideos.get(0);
        assertEquals(Long.valueOf(2), first.number);
        assertEquals(300, first.size);
        assertEquals(Arrays.asList("Mar, 2024", "Feb, 2024"), VideoSections.sectionTitles);
        assertEquals(2, VideoSections.sections.get("Mar, 2024").size());
        assertEquals("c.mp4", VideoSections.sections.get("Feb, 2024").get(0).getTitle());
        // Shown in the container: each title followed by its videos.
        assertEquals(activity.listFragment, activity.getSupportFragmentManager().findFragmentById(R.id.container));
        // Two month titles plus three videos gives five timeline rows.
        assertEquals(5, timeline(activity).getAdapter().getItemCount());
    }

    @Test
    public void aMonthThatComesBackJoinsItsOwnSection() throws Exception {
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        putVideo(1, "a.mp4", 300, 100, Calendar.MARCH);
        putVideo(2, "b.mp4", 200, 100, Calendar.FEBRUARY);
        putVideo(3, "c.mp4", 100, 100, Calendar.JANUARY);
        // c was changed in March after the media store listed it.
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        // The store row for c still holds January. Only the file's own time moves to match a's
        // March time.
        new File(dir, "c.mp4").setLastModified(new File(dir, "a.mp4").lastModified());
        Robolectric.buildActivity(SpinXNX_TimelineListActivity.class).setup();
        // The assertions expect c to join the existing March section, not to open a new one. So
        // March holds a and c, and February holds only b.
        assertEquals(Arrays.asList("Mar, 2024", "Feb, 2024"), VideoSections.sectionTitles);
        assertEquals(2, VideoSections.sections.get("Mar, 2024").size());
        assertEquals("b.mp4", VideoSections.sections.get("Feb, 2024").get(0).getTitle());
    }

    @Test
    public void listFollowsTheViewFlagAndTheSearchFilters() throws Exception {
        SpinXNX_TimelineListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recv);
        assertEquals(3, list.getAdapter().getItemCount());
        // The list starts in linear mode, and the toggle switches it to a grid and saves that
        // choice in the preferences.
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        click(activity, R.id.toggle);
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertFalse(activity.prefs.isListView());
        // Setting the query without submitting still filters. The expected single match shows the
        // filter ignores case, since "B.MP" finds b.mp4.
        activity.searchView.setQuery("B.MP", false);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(list.getAdapter(), activity.adapter);
        assertEquals("b.mp4", activity.adapter.shown.get(0).name);
    }

    @Test
    public void menuSortsByEachKeyInBothOrders() throws Exception {
        SpinXNX_TimelineListActivity activity = open();
        click(activity, R.id.name_sort_mode);
        // Name sorting starts descending. Each press of ascending_sort_order then flips the
        // direction, as the following orders show.
        assertEquals("cba", names(activity.videoList));
        click(activity, R.id.ascending_sort_order);
        assertEquals("abc", names(activity.videoList));
        click(activity, R.id.date_taken_sort_mode);
        // Ascending by date taken: c (100), a (200), b (300).
        assertEquals("cab", names(activity.videoList));
        click(activity, R.id.size_sort_mode);
        // Ascending by size: b (100), c (200), a (300).
        assertEquals("bca", names(activity.videoList));
        click(activity, R.id.numeric_sort_mode);
        // Ascending by id: b (1), a (2), c (3). The next flip gives descending c, a, b, and sort
        // mode 3 is stored for this key.
        assertEquals("bac", names(activity.videoList));
        click(activity, R.id.ascending_sort_order);
        assertEquals("cab", names(activity.videoList));
        assertEquals(3, AppPreferences.getInstance(activity).getSortMode());
        // A new video shows after a refresh.
        putVideo(4, "d.mp4", 400, 400, Calendar.APRIL);
        click(activity, R.id.nav_refresh);
        // Refresh reloads from the store and keeps the descending id sort, so d (id 4) comes
        // first.
        assertEquals("dcab", names(activity.videoList));
    }

    @Test
    public void menuSharesOpensSettingsAndHidesVideos() throws Exception {
        StatusSaverTest.forgetProviderRoots();
        SpinXNX_TimelineListActivity activity = open();
        click(activity, R.id.nav_share_app);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share action starts a chooser that wraps the actual send intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("ixvevo.hdvideoplayer.xvideoplayer.provider", stream.getAuthority());
        click(activity, R.id.nav_setting);
        assertEquals(SpinXNX_SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.hide_videos);
        Intent lock = shadowOf(activity).getNextStartedActivity();
        // Hiding videos opens the lock screen with a "screen" extra and stores the hide flag.
        assertEquals(FirstActivity.class.getName(), lock.getComponent().getClassName());
        assertTrue(lock.hasExtra("screen"));
        assertTrue(AppPreferences.getInstance(activity).preferences.getBoolean("hide_videos", false));
    }

    @Test
    public void tappingATimelineVideoOpensThePlayerOnTheWholeList() throws Exception {
        SpinXNX_TimelineListActivity activity = open();
        RecyclerView timeline = timeline(activity);
        // Without a measure and layout pass the RecyclerView has no child views, so getChildAt
        // would find nothing to click.
        timeline.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        timeline.layout(0, 0, 480, 2000);
        // Rows: "Mar, 2024", a, b, "Feb, 2024", c.
        timeline.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpinXNX_VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // Child 4 is c. Its position counts only videos, not titles, so it is index 2 of the
        // three-video list passed to the player.
        assertEquals(2, intent.getIntExtra("position", -1));
        assertEquals(3, ((List<?>) intent.getSerializableExtra("list")).size());
        // Tapping a video also records it as the last played title.
        assertEquals("c.mp4", AppPreferences.getInstance(activity).preferences.getString("last_played_title", ""));
    }

    @Test
    public void backAndUpArrowCloseTheScreen() throws Exception {
        SpinXNX_TimelineListActivity activity = open();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // A second, separate screen is opened for the up-arrow case, because the first one is
        // already finishing.
        SpinXNX_TimelineListActivity other = open();
        shadowOf(other).clickMenuItem(android.R.id.home);
        assertTrue(other.isFinishing());
    }

    @Test
    public void bannerGoesThroughTheAdsStandInOnlyWhileAdsAreOn() throws Exception {
        SpinXNX_TimelineListActivity activity = open();
        FrameLayout ads = activity.findViewById(R.id.adsfrm);
        // While ads are shown, the ad view is the first child of the ads frame, with a
        // timeline-specific listener.
        assertEquals(activity.adView, ads.getChildAt(0));
        assertTrue(activity.adView.adListener instanceof TimelineAdListener);
        assertFalse(activity.isFinishing());
        // commit() writes the flag synchronously before the next screen is opened. With it stored
        // as false, the next screen's ads frame stays empty.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("block_ads", false).commit();
        SpinXNX_TimelineListActivity noAds = open();
        assertEquals(0, ((FrameLayout) noAds.findViewById(R.id.adsfrm)).getChildCount());
    }
}
