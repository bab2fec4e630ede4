/*
 * Drives the status saver end to end under Robolectric. Tests write files into status and saved
 * folders under external storage, open the dashboard and click its status saver button. They then
 * check the tabs, the lists, the empty and progress views, and the viewer activities reached by
 * tapping items. The io scheduler runs work on the calling thread and the computation scheduler is
 * a TestScheduler, so lists load synchronously while timed work waits until clock is advanced.
 * Static helpers find fragments on screen, check the intent a click started and build the next
 * activity from it.
 */
package app.status.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.media.status.StatusFileLoader;
import app.status.model.StatusFile;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_DashBoardActivity;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_Whatsapp_ImageViewActivity;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_Whatsapp_StatusSavedActivity;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_Whatsapp_VideoViewActivity;

/** The status saver: its tabs, the loader over the status folders, the three lists and viewers. */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    /**
     * Folders under external storage: the two status sources feed the recent lists, and saving
     * writes into the third, which the saved tab reads.
     */
    static final String WA = "/WhatsApp/Media/.Statuses/", BIZ = "/WhatsApp Business/Media/.Statuses/", SAVED = "/StatusStorySaver/";
    /**
     * Replaces the computation scheduler, so anything delayed on it waits for advanceTimeBy, as in
     * the 500 ms step of the tab test.
     */
    final TestScheduler clock = new TestScheduler();
    SpinXNX_DashBoardActivity dashboard;

    @Before
    public void loadOnTheCallingThread() {
        // Trampoline runs io work at once on the subscribing thread, so a list has loaded by the
        // time the next idle returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void reset() {
        // Clears both handlers so the scheduler swaps do not carry into other test classes.
        RxJavaPlugins.reset();
    }

    /** FileProvider keeps each authority's roots for the whole process, but each test has new storage folders. */
    public static void forgetProviderRoots() throws Exception {
        // Reads the private static map by its field name, so a rename of that field makes this
        // throw NoSuchFieldException.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    static String write(String dir, String name, long modified) throws Exception {
        // The path is plain concatenation, so dir needs the leading and trailing slashes the
        // constants have.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + dir + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file's name is written as its content, so each file is non-empty.
            out.write(name.getBytes());
        }
        // Set after the stream is closed so the write does not replace it; the recent lists sort
        // on this time, newest first.
        file.setLastModified(modified);
        return file.getPath();
    }

    static void idle() {
        // Two seconds of looper time also runs posts delayed up to then, but it does not move the
        // RxJava clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Opens the dashboard's status saver tab. */
    WhatsappSaverFragment openSaver() {
        dashboard = Robolectric.buildActivity(SpinXNX_DashBoardActivity.class).setup().get();
        dashboard.findViewById(R.id.btn_statusaver).performClick();
        idle();
        return page(dashboard, WhatsappSaverFragment.class);
    }

    /** The fragment of that type on screen (the resumed one if there are several). */
    static <T> T page(FragmentActivity activity, Class<T> type) {
        // The first match is kept unless a later one is resumed, so with several resumed the last
        // wins, with none resumed the first is returned, and with no match it is null.
        T found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && (found == null || fragment.isResumed())) {
                found = type.cast(fragment);
            }
        }
        return found;
    }

    static <T> T open(FragmentActivity from, Class<T> type, int position) {
        // Takes the intent from the shadow's queue; the position extra defaults to -1, so a
        // missing extra fails the check.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(position, intent.getIntExtra("position", -1));
        // The new activity gets the same intent, so it sees the extras the list set.
        T activity = (T) Robolectric.buildActivity((Class) type, intent).setup().get();
        idle();
        return activity;
    }

    static void tap(RecyclerView list, int position) {
        // Measured and laid out by hand so view holders exist; without a layout pass the lookup
        // finds none.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Hears what the saver posts. */
    public static class Listener {
        final List<WhatsappSaverFragment> heard = new ArrayList<>();

        /**
         * While registered, this receives each WhatsappSaverFragment posted on the default bus, in
         * posting order.
         */
        @Subscribe
        public void on(WhatsappSaverFragment fragment) {
            heard.add(fragment);
        }
    }

    @Test
    public void tabsSwitchPagesHighlightAndPost() {
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        WhatsappSaverFragment saver = openSaver();
        // colorPrimary marks the selected tab and black marks the others.
        int primary = saver.getResources().getColor(R.color.colorPrimary);
        assertEquals(3, saver.pager.getAdapter().getCount());
        assertEquals(primary, saver.imageTab.getCurrentTextColor());
        saver.videoTab.performClick();
        assertEquals(1, saver.pager.getCurrentItem());
        assertEquals(primary, saver.videoTab.getCurrentTextColor());
        assertEquals(0xFF000000, saver.imageTab.getCurrentTextColor());
        saver.savedTab.performClick();
        assertEquals(2, saver.pager.getCurrentItem());
        assertSame(saver, listener.heard.get(0));
        // Advancing the computation clock 500 ms releases a delayed post, and that second event
        // carries a different saver instance.
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        idle();
        assertEquals(2, listener.heard.size());
        assertNotSame(saver, listener.heard.get(1));
        // Unregistering keeps this listener off the shared default bus for later tests.
        EventBus.getDefault().unregister(listener);
    }

    @Test
    public void recentImagesRefreshAndOpenTheViewer() throws Exception {
        // Cleared first because this test shares through a content Uri, and roots cached by an
        // earlier test would point at that test's folders.
        forgetProviderRoots();
        write(WA, "a.jpg", 1000_000);
        write(BIZ, "b.jpg", 1000_000);
        // Neither the text file nor the video counts as an image, so only the two jpg files from
        // both sources are listed.
        write(WA, "notes.txt", 0);
        write(WA, "v.mp4", 0);
        RecentImagesFragment images = page(openSaver().getActivity(), RecentImagesFragment.class);
        assertEquals(2, images.adapter.getItemCount());
        assertEquals(View.GONE, images.binding.emptyView.getVisibility());
        assertEquals(View.GONE, images.binding.progressLayout.getVisibility());
        String newest = write(WA, "c.jpg", 2000_000);
        // The refresh listener is private, so it is read by reflection and called directly;
        // setRefreshing(true) comes first so the test can see the fragment turn the spinner off.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        images.binding.swipeRefresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(images.binding.swipeRefresh)).onRefresh();
        idle();
        assertEquals(3, images.adapter.getItemCount());
        assertFalse(images.binding.swipeRefresh.isRefreshing());
        // Position 0 is c.jpg, the newest at 2000000 ms.
        tap(images.binding.imagesList, 0);
        SpinXNX_Whatsapp_ImageViewActivity viewer = open(images.getActivity(), SpinXNX_Whatsapp_ImageViewActivity.class, 0);
        assertEquals(3, viewer.binding.viewPager.getAdapter().getCount());
        assertEquals(newest, viewer.currentFile().getPath());
        // The image viewer shares a content Uri, not a file Uri.
        shadowOf(viewer).clickMenuItem(R.id.menu_share);
        Uri shared = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
    }

    @Test
    public void recentVideosOpenTheViewerThatPlaysAndPauses() throws Exception {
        // The times give the order b.mp4 (2000000), a.mp4 (1000000), c.mp4 (0), with both sources
        // merged into one list.
        write(WA, "a.mp4", 1000_000);
        write(WA, "b.mp4", 2000_000);
        write(BIZ, "c.mp4", 0);
        WhatsappSaverFragment saver = openSaver();
        saver.videoTab.performClick();
        idle();
        RecentFragment videos = page(saver.getActivity(), RecentFragment.class);
        assertEquals(3, videos.adapter.getItemCount());
        assertEquals(View.GONE, videos.binding.emptyView.getVisibility());
        // In that order position 1 is a.mp4, which the player check below relies on.
        tap(videos.binding.videosList, 1);
        SpinXNX_Whatsapp_VideoViewActivity viewer = open(videos.getActivity(), SpinXNX_Whatsapp_VideoViewActivity.class, 1);
        assertEquals(3, viewer.binding.viewPager.getAdapter().getCount());
        ShadowVideoView video = shadowOf(viewer.getPlayer().video());
        assertTrue(video.getVideoPath().endsWith("a.mp4"));
        // Each tap on the container toggles between playing and paused.
        viewer.binding.videoContainer.performClick();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        viewer.binding.videoContainer.performClick();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        // Page 2 is c.mp4 from the Business folder, which the player must load after paging.
        viewer.binding.viewPager.setCurrentItem(2);
        idle();
        assertTrue(shadowOf(viewer.getPlayer().video()).getVideoPath().endsWith("c.mp4"));
    }

    @Test
    public void videoViewerSavesDeletesAndShares() throws Exception {
        String path = write(WA, "a.mp4", 2000_000);
        write(WA, "b.mp4", 1000_000);
        // Filled directly from the status videos because this test opens the viewer without going
        // through a list.
        StatusFileLoader.cachedStatusFiles = StatusFileLoader.getStatusVideos(RuntimeEnvironment.getApplication());
        Intent intent = new Intent().putExtra("path", path).putExtra("call", "recent");
        SpinXNX_Whatsapp_VideoViewActivity viewer = Robolectric.buildActivity(SpinXNX_Whatsapp_VideoViewActivity.class, intent).setup().get();
        idle();
        // Saving copies into the saved folder under the same file name.
        File saved = new File(Environment.getExternalStorageDirectory(), SAVED + "a.mp4");
        assertTrue(viewer.optionsMenu.findItem(R.id.menu_save).isVisible());
        shadowOf(viewer).clickMenuItem(R.id.menu_save);
        idle();
        assertTrue(saved.exists());
        assertEquals("Video saved", ShadowToast.getTextOfLatestToast());
        // After a save the menu shows delete instead of save, and a delete turns it back.
        assertTrue(viewer.optionsMenu.findItem(R.id.menu_delete).isVisible());
        assertFalse(viewer.optionsMenu.findItem(R.id.menu_save).isVisible());
        shadowOf(viewer).clickMenuItem(R.id.menu_delete);
        assertFalse(saved.exists());
        assertEquals("Video deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.optionsMenu.findItem(R.id.menu_save).isVisible());
        // The video viewer shares a file Uri of the source path, unlike the image viewer's content
        // Uri.
        shadowOf(viewer).clickMenuItem(R.id.menu_share);
        Intent share = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(new File(path)), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // On the next page, save and delete are about that page's video.
        viewer.binding.viewPager.setCurrentItem(1);
        // Page 1 holds b.mp4, so the saved copy and its deletion use that name.
        shadowOf(viewer).clickMenuItem(R.id.menu_save);
        idle();
        assertTrue(viewer.optionsMenu.findItem(R.id.menu_delete).isVisible());
        shadowOf(viewer).clickMenuItem(R.id.menu_delete);
        assertFalse(new File(saved.getParent(), "b.mp4").exists());
    }

    @Test
    public void leavingWhileTheListLoadsEndsItsLoadingState() {
        // A separate TestScheduler holds the io work back, so the load is still pending when the
        // activity is destroyed.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        ActivityController<SpinXNX_DashBoardActivity> controller = Robolectric.buildActivity(SpinXNX_DashBoardActivity.class).setup();
        controller.get().findViewById(R.id.btn_statusaver).performClick();
        idle();
        RecentImagesFragment images = page(controller.get(), RecentImagesFragment.class);
        controller.pause().stop().destroy();
        // Releasing the load only after destroy checks that a late result still hides the progress
        // view.
        io.triggerActions();
        idle();
        assertEquals(View.GONE, images.binding.progressLayout.getVisibility());
    }

    @Test
    public void savedListOpensTheSavedViewer() throws Exception {
        // Both files have time 0, and the test expects the image at position 0 and the video at 1.
        write(SAVED, "s.jpg", 0);
        String video = write(SAVED, "v.mp4", 0);
        WhatsappSaverFragment saver = openSaver();
        saver.savedTab.performClick();
        idle();
        SavedFragment saved = page(saver.getActivity(), SavedFragment.class);
        assertEquals(2, saved.adapter.getItemCount());
        assertEquals("Image", saved.adapter.videos.get(0).type);
        tap(saved.binding.savedList, 1);
        SpinXNX_Whatsapp_StatusSavedActivity viewer = open(saved.getActivity(), SpinXNX_Whatsapp_StatusSavedActivity.class, 1);
        // One fragment shows both kinds; for a video it hides the image view and gives the path to
        // its video view.
        SavedImagesFragment shown = page(viewer, SavedImagesFragment.class);
        assertEquals(View.GONE, shown.binding.imageView.getVisibility());
        assertEquals(video, shadowOf(shown.binding.videoView).getVideoPath());
    }

    @Test
    public void missingFoldersGiveEmptyListsAndTheEmptyView() {
        // No files are written, so every folder is absent and each tab must show its empty view.
        WhatsappSaverFragment saver = openSaver();
        assertEquals(View.VISIBLE, page(saver.getActivity(), RecentImagesFragment.class).binding.emptyView.getVisibility());
        saver.videoTab.performClick();
        idle();
        assertEquals(View.VISIBLE, page(saver.getActivity(), RecentFragment.class).binding.emptyView.getVisibility());
        saver.savedTab.performClick();
        idle();
        SavedFragment saved = page(saver.getActivity(), SavedFragment.class);
        assertEquals(0, saved.adapter.getItemCount());
        assertEquals(View.VISIBLE, saved.binding.emptyView.getVisibility());
    }
}
