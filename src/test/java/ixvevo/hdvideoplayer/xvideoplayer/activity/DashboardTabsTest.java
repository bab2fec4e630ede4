/*
 * Drives the dashboard's first, gallery and room tabs under Robolectric and checks the dialogs,
 * intents and lists they lead to. tab() clicks a tab button, runs queued main-looper work through
 * DashboardTest.idle() and returns the view of the fragment then in R.id.content. For the gallery,
 * FakeMedia is registered under the media store authority, so the folder list, album and preview
 * all read its four images and decode the launcher icon for each one.
 */
package ixvevo.hdvideoplayer.xvideoplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.model.equalizer.ToneController;
import app.status.ui.RandomRoomFragment;
import app.status.ui.VideoFragment;
import app.ui.media.RoomAdapter;
import ixvevo.hdvideoplayer.xvideoplayer.R;

/** The dashboard's player, gallery and room tabs. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTabsTest {
    private SpinXNX_DashBoardActivity dash;

    @Before
    public void setUp() {
        // setupActivity runs create, start and resume; idle() then runs the fragment transactions
        // and posts that those steps queued.
        dash = Robolectric.setupActivity(SpinXNX_DashBoardActivity.class);
        DashboardTest.idle();
    }

    /**
     * Without the idle the lookup could still find the fragment that was shown before the click.
     */
    private View tab(int button) {
        dash.findViewById(button).performClick();
        DashboardTest.idle();
        return dash.getSupportFragmentManager().findFragmentById(R.id.content).getView();
    }

    /**
     * Returns the latest shown dialog, which is the button's dialog only if the click opened one.
     */
    private Dialog open(View view, int button) {
        view.findViewById(button).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void playerTabOpensVideoListAndItsDialogs() {
        VideoFragment player = (VideoFragment) dash.getSupportFragmentManager().findFragmentById(R.id.content);
        View view = player.getView();
        view.findViewById(R.id.video_list).performClick();
        assertEquals(SpinXNX_TimelineListActivity.class.getName(),
                shadowOf(dash).getNextStartedActivity().getComponent().getClassName());

        // billing answers unpaid: no purchase screen, ads stay on
        Dialog buy = open(view, R.id.video_buy);
        buy.findViewById(R.id.video_buy_ok).performClick();
        DashboardTest.idle();
        assertFalse(buy.isShowing());
        assertFalse(player.billingProcessor.isPurchased("buy_now"));
        assertNull(shadowOf(dash).getNextStartedActivity());
        // The default of true lets this pass whether block_ads was stored as true or never
        // written; it fails only if the buy path stored false.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(dash).getBoolean("block_ads", true));
        // getLatestDialog now returns this second buy dialog, not the one closed above.
        open(view, R.id.video_buy).findViewById(R.id.video_buy_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Dialog rate = open(view, R.id.video_rate);
        rate.findViewById(R.id.submit).performClick();
        assertFalse(rate.isShowing());
        assertEquals("market", shadowOf(dash).getNextStartedActivity().getData().getScheme());
        open(view, R.id.video_rate).findViewById(R.id.later).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Dialog tone = open(view, R.id.video_tone);
        ((SeekBar) tone.findViewById(R.id.video_tone_bar)).setProgress(10);
        // Progress 10 on the tone bar is expected to give the shared virtualizer a rounded
        // strength of 500.
        assertEquals(500, ToneController.virtualizer.getRoundedStrength());
        tone.findViewById(R.id.video_tone_done).performClick();
        assertFalse(tone.isShowing());
    }

    /** Media store with images in two folders, newest first. */
    public static class FakeMedia extends ContentProvider {
        /**
         * Rows are {media id, bucket id, bucket name}; ids run from 4 down to 1, with three rows
         * in bucket 10 and one in bucket 20.
         */
        static final Object[][] IMAGES = {{4L, 10, "Camera"}, {3L, 20, "Download"}, {2L, 10, "Camera"}, {1L, 10, "Camera"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] image : IMAGES) {
                // Without selection arguments every row matches; otherwise only rows whose bucket
                // id as text equals args[0], so {"10"} yields ids 4, 2 and 1, the three album
                // cells checked below.
                if (args == null || args[0].equals(String.valueOf(image[1]))) {
                    Object[] row = new Object[projection.length];
                    for (int i = 0; i < row.length; i++) {
                        // _ID takes the media id, BUCKET_ID the bucket id, and any other requested
                        // column gets the bucket name; projection must be non-null since its
                        // length sizes each row.
                        row[i] = image[projection[i].equals(MediaStore.Images.Media._ID) ? 0
                                : projection[i].equals(MediaStore.Images.Media.BUCKET_ID) ? 1 : 2];
                    }
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        /** Every image is the launcher icon. */
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Copied afresh on each call, replacing the last copy, so every URI opens the same
            // decodable image.
            File icon = new File(getContext().getCacheDir(), "icon.png");
            try (InputStream in = getContext().getResources().openRawResource(R.drawable.ic_launcher2)) {
                Files.copy(in, icon.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                // openFile may only throw FileNotFoundException, so a failed copy is rethrown as
                // one.
                throw new FileNotFoundException(e.toString());
            }
            return ParcelFileDescriptor.open(icon, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * getChildAt counts laid-out children, so this needs every item laid out at once and each
     * child to be an ImageView; an empty grid passes, which is why the count is checked first.
     */
    private static boolean allShown(GridView grid) {
        for (int i = 0; i < grid.getCount(); i++) {
            if (grid.getChildAt(i) == null || ((ImageView) grid.getChildAt(i)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void galleryOpensFolderAlbumAndPreviewAtTappedImage() throws InterruptedException {
        Robolectric.setupContentProvider(FakeMedia.class, MediaStore.AUTHORITY);
        ListView folders = tab(R.id.btn_gallary).findViewById(R.id.list_folders);
        assertEquals(2, folders.getCount());
        assertEquals("Download", folders.getItemAtPosition(1));
        shadowOf(folders).performItemClick(0);
        Intent toAlbum = shadowOf(dash).getNextStartedActivity();
        // Robolectric records started activities without launching them, so the captured intent is
        // fed to a new album activity by hand.
        SpinXNX_AlbumActivity album = Robolectric.buildActivity(SpinXNX_AlbumActivity.class, toAlbum).setup().get();
        assertEquals(10, album.folderId);
        GridView grid = album.findViewById(R.id.grid_album);
        assertEquals(3, grid.getCount());
        // Thumbnails may load off the main thread, so this polls for up to 100 rounds of one
        // second of looper time plus 50 ms of real sleep.
        for (int tries = 0; tries < 100 && !allShown(grid); tries++) {
            DashboardTest.idle();
            Thread.sleep(50);
        }
        assertTrue(allShown(grid));
        shadowOf(grid).performItemClick(1);
        DashboardTest.idle();
        Intent toPreview = shadowOf(album).getNextStartedActivity();
        assertEquals(10, toPreview.getIntExtra("Key_FolderID", -1));
        // Key_ID carries the tapped position, not the media id: position 1 in bucket 10 holds
        // image id 2 whichever way the album sorts.
        assertEquals(1, toPreview.getIntExtra("Key_ID", -1));
        SpinXNX_PhotoPreviewActivity preview = Robolectric.buildActivity(SpinXNX_PhotoPreviewActivity.class, toPreview).setup().get();
        assertEquals(3, preview.pager.getAdapter().getCount());
        assertEquals(1, preview.pager.getCurrentItem());
    }

    @Test
    public void roomListShowsRoomPairsAndLoadsMoreNearTheEnd() {
        tab(R.id.btn_room);
        RandomRoomFragment rooms = (RandomRoomFragment) dash.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals(15, rooms.adapter.getItemCount());
        assertEquals(RoomAdapter.TYPE_SPACER, rooms.adapter.getItemViewType(3));
        assertEquals("Room no.3", rooms.items.get(4).name);
        // No idle follows the scroll, so the next rooms are expected to be added during it, taking
        // the count from 15 to 30.
        rooms.recyclerView.scrollBy(0, 100000);
        assertEquals(30, rooms.adapter.getItemCount());
        assertEquals("Room no.1", rooms.items.get(16).name);
    }
}
