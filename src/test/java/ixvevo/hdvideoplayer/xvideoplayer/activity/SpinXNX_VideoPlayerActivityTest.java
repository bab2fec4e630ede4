/*
 * Runs the video player on two small files in the app's Movies folder and checks playback start,
 * touch gestures, the resume prompt, and the more-menu actions with what each leaves on disk, in
 * AppPreferences and in the media store. setUp resets the preference singleton, clears MediaRows'
 * shared record and registers it under the media store authority, then writes both clips and
 * registers their durations with ShadowMediaPlayer. start() builds the list intent, creates the
 * activity and idles before checks run; pick() and click() then drive the menu and its dialogs.
 */
package ixvevo.hdvideoplayer.xvideoplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;

import app.data.FolderEntry;
import app.media.model.VideoItem;
import app.media.status.AppPreferences;
import app.model.equalizer.EqualizerHelper;
import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.SpinXNX_MainAppController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The video player on two small files, started with the intent OpenVideoListener builds. */
@RunWith(RobolectricTestRunner.class)
public class SpinXNX_VideoPlayerActivityTest {
    private Application app;
    private File clip;
    private File second;

    /** The media store: keeps the paths whose rows were asked to be deleted. */
    public static class MediaRows extends ContentProvider {
        /**
         * Static, so setUp must clear it or one test would see another's deletions.
         */
        static final List<String> deleted = new ArrayList<>();

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Each delete records its first selection argument, the file path in these tests, and
            // reports one row removed.
            deleted.add(args[0]);
            return 1;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppPreferences.instance = null;
        MediaRows.deleted.clear();
        // Registered before any player starts, so its deletes reach MediaRows.
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
        File dir = new File(app.getFilesDir(), "Movies");
        dir.mkdirs();
        clip = video(dir, "clip.mp4");
        second = video(dir, "second.mp4");
    }

    private static File video(File dir, String name) throws Exception {
        File file = new File(dir, name);
        // Registering a 60000 ms duration with no preparation delay for this path lets the shadow
        // media player prepare the clip at once.
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        return file;
    }

    private SpinXNX_VideoPlayerActivity start(int position) {
        ArrayList<VideoItem> list = new ArrayList<>();
        for (File file : new File[]{clip, second}) {
            VideoItem item = new VideoItem();
            item.path = file.getPath();
            item.name = file.getName();
            list.add(item);
        }
        Intent intent = new Intent(app, SpinXNX_VideoPlayerActivity.class);
        intent.setFlags(402653184);
        // The whole list goes in as one Serializable extra, with the start index beside it.
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("position", position);
        SpinXNX_VideoPlayerActivity activity = Robolectric.buildActivity(SpinXNX_VideoPlayerActivity.class, intent).setup().get();
        // Lets work posted during creation, such as starting playback, run before the caller
        // checks it.
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps "more", picks the action and gives back the dialog it opened. */
    private static AlertDialog pick(SpinXNX_VideoPlayerActivity activity, int action) {
        // The menu row index chooses the action: the tests use 0 for popup play, 1 equalizer, 2
        // rename, 3 hide and 4 delete; the dialog that row opens becomes the latest one.
        activity.findViewById(R.id.btn_more).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, action, action);
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static View custom(AlertDialog dialog) {
        // The first child of the dialog's custom container is the view the action put in.
        return ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    private static void drag(View view, float x, float y, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        // All three events share one down time; the move jumps straight to the end point, and the
        // idle between move and up lets work posted by the move run before the gesture ends.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
        idle();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void playsTheListFromThePositionInTheChosenOrientation() {
        AppPreferences.getInstance(app).setOrientation(1);
        SpinXNX_VideoPlayerActivity activity = start(1);
        // Orientation 1 maps to sensor landscape; position 1 starts on the second clip.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(1, activity.playerController.getCurrentWindowIndex());
        assertEquals(DataSource.toDataSource(second.getPath()), shadowOf(activity.playerController.mediaPlayer).getDataSource());
        assertTrue(activity.playerController.mediaPlayer.isPlaying());
    }

    @Test
    public void dragsSeekAndSetVolumeAndBrightness() {
        SpinXNX_VideoPlayerActivity activity = start(0);
        View player = activity.findViewById(R.id.player_view);
        int width = player.getRootView().getWidth();
        AudioManager audio = (AudioManager) app.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = 0.5f;
        activity.getWindow().setAttributes(lp);

        drag(player, 10, 200, 130, 200);
        // A 120 px swipe right seeks to 80000 * 120 / display width ms, within 100 ms: on a 320 px
        // display that is 30000 ms, and playback carries on.
        assertEquals(80000 * 120 / app.getResources().getDisplayMetrics().widthPixels, activity.playerController.getCurrentPosition(), 100);
        assertTrue(activity.playerController.mediaPlayer.isPlaying());
        drag(player, width - 10, 300, width - 10, 180);
        // Half the width is the whole range: 120 px up adds max * 120 / (width / 2) steps.
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // For example with max 15 and a 320 px root view: 2 + 15 * 120 / 160 = 13, below the cap
        // of 15.
        assertEquals(Math.min(max, 2 + max * 120 / (width / 2)), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The volume bar shows the level on a 0 to 15 scale whatever the stream's max.
        assertEquals(15 * audio.getStreamVolume(AudioManager.STREAM_MUSIC) / max, ((SeekBar) activity.findViewById(R.id.volumeseek)).getProgress());
        drag(player, 10, 300, 10, 180);
        // A left-side swipe up sets brightness: at 320 px wide, 50 + 100 * 120 / 160 = 125 of 100,
        // clamped to 1 and a full bar of 15.
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(15, ((SeekBar) activity.findViewById(R.id.brightseek)).getProgress());
        assertEquals(View.GONE, activity.findViewById(R.id.text).getVisibility());
    }

    @Test
    public void firstBrightnessDragStartsFromTheSystemValueAndATapKeepsAPause() {
        // With no window brightness set yet, the first drag starts from this system setting.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 51);
        SpinXNX_VideoPlayerActivity activity = start(0);
        View player = activity.findViewById(R.id.player_view);
        int width = player.getRootView().getWidth();
        // At 320 px wide the result is 20 + 100 * 120 / 160 = 95, so 0.95.
        drag(player, 10, 300, 10, 180);
        // 51 of 255 is 20 of 100; 120 px up adds 100 * 120 / (width / 2).
        assertEquals(Math.min(100, (int) (20 + 100f * 120 / (width / 2))) / 100f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        activity.playerController.setPlayWhenReady(false);
        // A down and up at the same point is a tap, and it must leave the paused player paused.
        drag(player, 10, 300, 10, 300);
        assertFalse(activity.playerController.mediaPlayer.isPlaying());
    }

    @Test
    public void dragsDoNothingWhileLocked() {
        // Written before start() so the player begins locked.
        AppPreferences.getInstance(app).preferences.edit().putBoolean("lock", true).apply();
        SpinXNX_VideoPlayerActivity activity = start(0);
        AudioManager audio = (AudioManager) app.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        View player = activity.findViewById(R.id.player_view);
        drag(player, 10, 200, 130, 200);
        drag(player, player.getRootView().getWidth() - 10, 300, player.getRootView().getWidth() - 10, 180);
        // While locked, neither the seek swipe nor the volume swipe changes anything.
        assertEquals(0, activity.playerController.getCurrentPosition(), 100);
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void asksToResumeAndRemembersTheAnswer() {
        // A saved position of 20000 ms, keyed by the clip's path, makes the player prompt to
        // resume and hold playback meanwhile.
        AppPreferences.getInstance(app).preferences.edit().putLong(clip.getPath(), 20000).apply();
        SpinXNX_VideoPlayerActivity activity = start(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(activity.playerController.mediaPlayer.isPlaying());
        ((CheckBox) dialog.findViewById(R.id.resume_remember)).setChecked(true);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // Resume mode 0 is what confirming with remember checked stores.
        assertEquals(0, AppPreferences.getInstance(app).getResumeMode());
        assertEquals(20000, activity.playerController.getCurrentPosition(), 100);
        assertTrue(activity.playerController.mediaPlayer.isPlaying());

        // The remembered "Yes" resumes the next time without asking.
        SpinXNX_VideoPlayerActivity again = start(0);
        assertFalse(again.dialogOpen);
        assertEquals(20000, again.playerController.getCurrentPosition(), 100);
    }

    @Test
    public void cancelledResumePromptPlaysOnWithoutStoringAMode() {
        AppPreferences.getInstance(app).preferences.edit().putLong(clip.getPath(), 20000).apply();
        SpinXNX_VideoPlayerActivity activity = start(0);
        ShadowDialog.getLatestDialog().cancel();
        idle();
        // Cancelling hides the resume layout and plays from the start; the mode reads 2, not the 0
        // a remembered answer stores.
        assertEquals(View.GONE, activity.resumeLayout.getVisibility());
        assertEquals(0, activity.playerController.getCurrentPosition(), 100);
        assertTrue(activity.playerController.mediaPlayer.isPlaying());
        assertEquals(2, AppPreferences.getInstance(app).getResumeMode());
    }

    @Test
    public void deleteMovesIntoTheRecyclerAndHideIntoThePrivateFolder() {
        SpinXNX_VideoPlayerActivity activity = start(0);
        AlertDialog dialog = pick(activity, 4);
        ((CheckBox) custom(dialog)).setChecked(true);
        // With the dialog's checkbox checked, confirming moves the clip into the recycler folder
        // in the app's external files area.
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(clip.exists());
        assertTrue(new File(app.getExternalFilesDir(app.getString(R.string.recycler_folder_name)), "clip.mp4").exists());
        // Recycler data is a JSON array of FolderEntry, so the moved file keeps its original
        // folder and name.
        FolderEntry[] recycled = new Gson().fromJson(AppPreferences.getInstance(app).getRecyclerData(), FolderEntry[].class);
        assertEquals(clip.getParent(), recycled[0].path);
        assertEquals("clip.mp4", recycled[0].name);
        // The media store row is removed by path as well, and the player closes.
        assertEquals(clip.getPath(), MediaRows.deleted.get(0));
        assertTrue(activity.isFinishing());

        SpinXNX_VideoPlayerActivity hider = start(1);
        // Hide needs no checkbox: confirming moves the second clip into the private folder and
        // lists it in the private folder JSON.
        click(pick(hider, 3), DialogInterface.BUTTON_POSITIVE);
        assertFalse(second.exists());
        assertTrue(new File(app.getExternalFilesDir(app.getString(R.string.private_folder_name)), "second.mp4").exists());
        assertEquals("second.mp4", new Gson().fromJson(AppPreferences.getInstance(app).getPrivateFolderList(), FolderEntry[].class)[0].name);
        assertTrue(hider.isFinishing());
    }

    @Test
    public void deletingAFileThatIsGoneStillClosesThePlayer() {
        SpinXNX_VideoPlayerActivity activity = start(0);
        AlertDialog dialog = pick(activity, 4);
        // The file vanishes between opening the dialog and confirming; the player still closes and
        // still removes the media store row.
        clip.delete();
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        // Nothing is recorded for the recycler: the flag stays false and the stored data stays an
        // empty string.
        assertFalse(activity.moveToRecycler);
        assertEquals("", AppPreferences.getInstance(app).getRecyclerData());
        assertEquals(clip.getPath(), MediaRows.deleted.get(0));
    }

    @Test
    public void renameGivesTheFileTheNewNameAndKeepsItsExtension() {
        SpinXNX_VideoPlayerActivity activity = start(0);
        AlertDialog dialog = pick(activity, 2);
        ((EditText) custom(dialog)).setText("holiday");
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // Only the base name was typed; the original .mp4 extension is added to it.
        assertTrue(new File(clip.getParent(), "holiday.mp4").exists());
        assertFalse(clip.exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blankOrTakenNameIsRefused() {
        SpinXNX_VideoPlayerActivity activity = start(0);
        AlertDialog dialog = pick(activity, 2);
        ((EditText) custom(dialog)).setText("   ");
        // A name of only spaces counts as blank.
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Enter file name", ShadowToast.getTextOfLatestToast());
        ((EditText) custom(dialog)).setText("second");
        // "second" with the kept extension names the existing second.mp4, so the rename is
        // refused.
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("File not renamed", ShadowToast.getTextOfLatestToast());
        // After either refusal the dialog stays open and both files are untouched.
        assertTrue(dialog.isShowing());
        assertTrue(clip.exists());
        assertTrue(second.exists());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void equalizerBandsAndCustomPresetUseTheStoredLevels() {
        // Levels stored before start are put on the player's equalizer as it is built.
        SpinXNX_MainAppController.defaultPrefs.edit().putInt("level2", 300).putInt("level1", 600).apply();
        SpinXNX_VideoPlayerActivity activity = start(0);
        // Levels stored earlier are put back on the player's equalizer.
        assertEquals(300, EqualizerHelper.getBandLevel((short) 2));
        // Sets the equalizer's level range to -1500..1500 through raw parameter bytes, one short
        // per bound, so the bars and presets below work on a known range.
        EqualizerHelper.equalizer.setParameter(AudioEffect.intToByteArray(Equalizer.PARAM_LEVEL_RANGE),
                AudioEffect.concatArrays(AudioEffect.shortToByteArray((short) -1500), AudioEffect.shortToByteArray((short) 1500)));
        pick(activity, 1);
        assertEquals(5, activity.seekBars.length);
        assertEquals("Custom", SpinXNX_VideoPlayerActivity.presetOptions.get(0).text);

        long now = SystemClock.uptimeMillis();
        // A single touch-down at (5, 0) on the first bar is expected to set band 0 to the top of
        // the range and save it as level0.
        activity.seekBars[0].dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 0, 0));
        assertEquals(1500, EqualizerHelper.getBandLevel((short) 0));
        assertEquals(1500, SpinXNX_MainAppController.equalizerPrefs.getInt("level0", 0));

        activity.seekBars[1].setProgress(0);
        // The idle lets the preset list lay out before its first row is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Picking Custom puts back the stored levels: band 1's 600 shows as progress 600 - (-1500)
        // = 2100, counted from the range minimum.
        activity.presetPicker.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(2100, activity.seekBars[1].getProgress());
        assertTrue(SpinXNX_VideoPlayerActivity.presetOptions.get(0).checked);
    }

    @Test
    public void popupPlayAsksForTheOverlayPermission() {
        SpinXNX_VideoPlayerActivity activity = start(0);
        click(pick(activity, 0), DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.getAction());
        assertEquals(2084, request.requestCode);
    }
}
