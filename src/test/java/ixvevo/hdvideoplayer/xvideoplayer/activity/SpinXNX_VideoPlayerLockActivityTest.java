/*
 * Tests the locked video player screen under Robolectric: it should play the video handed in by
 * the intent, show one equalizer bar per band, and offer a preset list that ends in a custom
 * entry. The tests also cover the popup that asks for the overlay permission. The DeviceEqualizer
 * shadow gives the equalizer device-like ranges, so bar numbers can be checked exactly. Each test
 * calls start() first, which resets the preferences singleton, writes a small clip to the cache
 * dir and builds the activity through create, start and resume.
 */
package ixvevo.hdvideoplayer.xvideoplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.SpinXNX_MainAppController;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEqualizer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Optional;

import app.media.status.AppPreferences;
import app.model.equalizer.EqualizerHelper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SpinXNX_VideoPlayerLockActivityTest.DeviceEqualizer.class)
public class SpinXNX_VideoPlayerLockActivityTest {
    /** An equalizer as devices have one: levels -1500..1500 and two presets. */
    @Implements(Equalizer.class)
    public static class DeviceEqualizer extends ShadowEqualizer {
        /**
         * Answers the equalizer's parameter reads. A four-byte request holds just a parameter id;
         * an eight-byte request also holds a band index after it. Any other request falls through
         * to Robolectric's own shadow.
         */
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            // Setting native order here also applies to the later getInt(4), so the band index is
            // read in the same byte order as the id.
            int param = parameter.order(ByteOrder.nativeOrder()).getInt(0);
            if (parameter.capacity() == 4 && param == 1) { // PARAM_LEVEL_RANGE
                // Two shorts, min then max. Rewinding puts the position back to zero so the reader
                // sees both values. With this range a bar spans 1500 - (-1500) = 3000, which the
                // first test checks as getMax().
                return Optional.of((ByteBuffer) shorts(4).putShort((short) -1500).putShort((short) 1500).rewind());
            }
            if (parameter.capacity() == 4 && param == 7) { // PARAM_NUM_PRESETS
                return Optional.of((ByteBuffer) shorts(2).putShort((short) 2).rewind());
            }
            if (parameter.capacity() == 8 && param == 2) { // PARAM_BAND_LEVEL: band x 100
                // Each band starts at its index times 100. Band 3 starts at 300, which shifted by
                // the minimum of -1500 gives a bar progress of 1800.
                return Optional.of((ByteBuffer) shorts(2).putShort((short) (parameter.getInt(4) * 100)).rewind());
            }
            return super.getDefaultParameter(parameter);
        }

        private static ByteBuffer shorts(int bytes) {
            return ByteBuffer.allocate(bytes).order(ByteOrder.nativeOrder());
        }
    }

    private File video;

    private SpinXNX_VideoPlayerLockActivity start() throws Exception {
        AppPreferences.instance = null; // the singleton would keep an earlier test's store
        video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        // The bytes only need to exist so that the file path is real; the player is never decoded.
        Files.write(video.toPath(), new byte[16]);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpinXNX_VideoPlayerLockActivity.class)
                .setData(Uri.fromFile(video));
        return Robolectric.buildActivity(SpinXNX_VideoPlayerLockActivity.class, intent).setup().get();
    }

    /** A touch on the bar at the given share of its height from the top. */
    private static void touch(View bar, float fromTop) {
        long now = SystemClock.uptimeMillis();
        // Only a down event is sent, at x = 1. The y share sets the level: in the drag test, 0.25
        // from the top is expected to give 750, that is 3000 × 0.75 - 1500.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, bar.getHeight() * fromTop, 0));
    }

    private static void clickRow(SpinXNX_VideoPlayerLockActivity activity, int row) {
        // Runs pending layout first, because findViewHolderForAdapterPosition returns null for
        // rows that have not been laid out yet.
        shadowOf(Looper.getMainLooper()).idle();
        activity.presetPicker.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void playsTheHandedVideoWithABarPerBandAndThePresets() throws Exception {
        SpinXNX_VideoPlayerLockActivity activity = start();
        ShadowVideoView player = shadowOf(activity.videoView);
        assertEquals(Uri.fromFile(video).toString(), player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        // The handed file is also expected to be passed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(video.getPath()));
        assertEquals(5, activity.bars.length);
        assertEquals(3000, activity.bars[0].getMax());
        // Band 3 has a default level of 300, and 300 + 1500 = 1800.
        assertEquals(1800, activity.bars[3].getProgress());
        // Two presets then the custom entry; the first preset is ticked by default.
        assertEquals(3, activity.options.size());
        assertEquals("Custom", activity.options.get(2).text);
        assertTrue(activity.options.get(0).checked);
    }

    @Test
    public void draggingABarSetsAndSavesTheLevelAndTicksCustom() throws Exception {
        SpinXNX_VideoPlayerLockActivity activity = start();
        touch(activity.bars[1], 0.25f);
        assertEquals(750, EqualizerHelper.getBandLevel((short) 1));
        // The same level is stored under a key made of "level" and the band index, so a later
        // custom selection can restore it.
        assertEquals(750, SpinXNX_MainAppController.preferences.getInt("level1", 0));
        assertFalse(activity.options.get(0).checked);
        assertTrue(activity.options.get(2).checked);
    }

    @Test
    public void presetRowsApplyThePresetOrTheSavedCustomLevels() throws Exception {
        // The value is stored before start() so the custom row has a saved level for band 3 to
        // restore.
        SpinXNX_MainAppController.preferences.edit().putInt("level3", -600).apply();
        SpinXNX_VideoPlayerLockActivity activity = start();
        clickRow(activity, 1);
        assertEquals(1, EqualizerHelper.currentPreset);
        assertEquals(1800, activity.bars[3].getProgress());
        assertTrue(activity.options.get(1).checked);
        clickRow(activity, 2);
        // Custom restores the saved -600, and -600 + 1500 = 900 on the bar.
        assertEquals(900, activity.bars[3].getProgress());
        assertEquals(-600, EqualizerHelper.getBandLevel((short) 3));
        assertTrue(activity.options.get(2).checked);
        assertFalse(activity.options.get(1).checked);
        // The picked row's position is what gets remembered, here 2 for custom.
        assertEquals(2, SpinXNX_MainAppController.defaultPrefs.getInt("spinner_position", 0));
    }

    @Test
    public void popupAsksForTheOverlayPermission() throws Exception {
        SpinXNX_VideoPlayerLockActivity activity = start();
        activity.findViewById(R.id.lock_popup).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Cancelling only closes the dialog and starts nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.lock_popup).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // The overlay settings page is opened for a result with request code 2084 and this app's
        // package URI.
        assertEquals(2084, asked.requestCode);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.getAction());
        assertEquals(Uri.parse("package:" + activity.getPackageName()), asked.intent.getData());
    }
}
