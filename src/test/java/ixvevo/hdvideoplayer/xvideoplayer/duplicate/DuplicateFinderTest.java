/*
 * Drives the duplicate-video screens under Robolectric. Each test writes files under the external
 * storage root, opens the scan activity and checks the grouped list, the deletion and the screen
 * launched next. AsyncTask work is made to run inline before each test, so the scan ends inside
 * setupActivity. After that, only main-looper work remains, which next() flushes before it reads
 * the started intent. The last tests check the result screen's text and titles, and that the
 * no-file screen shows the native ad held in ActionDialogs.nativeAd, which is reset to null
 * afterwards.
 */
package ixvevo.hdvideoplayer.xvideoplayer.duplicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.nativead.ActionDialogs;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ixvevo.google.android.ads.nativetemplates.TemplateView;
import ixvevo.hdvideoplayer.xvideoplayer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DuplicateFinderTest {

    @Before
    public void runScanInline() {
        // Running AsyncTask work on the calling thread lets assertions follow setupActivity
        // without waiting on a background executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Paths are relative to Robolectric's external storage directory, and missing parent folders
     * are created first.
     */
    private static File write(String path, String content) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes());
        }
        return file;
    }

    private static Intent next(android.app.Activity activity) {
        // Advances the main looper by two seconds of fake time, so launches posted with a delay
        // run before the intent is read; getNextStartedActivity gives null if nothing was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startScreenOpensTheScan() {
        SpinXNX_MainActivity main = Robolectric.setupActivity(SpinXNX_MainActivity.class);
        main.findViewById(R.id.btnScan).performClick();
        assertEquals(SpinXNX_DuplicateActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void groupsIdenticalVideosAndDeletesTheTickedOnes() throws IOException {
        File a = write("Movies/a.mp4", "same video");
        // A copy in a different folder tree is still expected to join the same group as
        // Movies/a.mp4.
        File b = write("DCIM/copy/b.mp4", "same video");
        File c = write("Movies/c.mp4", "other video");
        // This text file has the same bytes as the two videos, yet the assertions below expect it
        // to stay out of the group and to survive the deletion.
        File text = write("Movies/a.txt", "same video");
        SpinXNX_DuplicateActivity activity = Robolectric.setupActivity(SpinXNX_DuplicateActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView sections = activity.findViewById(R.id.recyclerView);
        // A single section is expected: the pair of identical videos, since c.mp4 has different
        // content.
        assertEquals(1, sections.getAdapter().getItemCount());
        RecyclerView files = sections.getChildAt(0).findViewById(R.id.item_recycler_view);
        assertEquals(2, files.getChildCount());
        CheckBox second = files.getChildAt(1).findViewById(R.id.checked);
        // The second copy starts ticked, so a fresh scan marks it for deletion by default.
        assertTrue(second.isChecked());
        // Untick the second copy by tapping its card, then delete the ticked one.
        files.getChildAt(1).findViewById(R.id.rlCard).performClick();
        assertFalse(second.isChecked());
        activity.findViewById(R.id.btnDelete).performClick();

        // Exactly one of a and b must be gone. The test counts them instead of naming one, so it
        // does not depend on the order in which the scan lists them.
        assertEquals(1, (a.exists() ? 0 : 1) + (b.exists() ? 0 : 1));
        assertTrue(c.exists() && text.exists());
        Intent result = next(activity);
        assertEquals(SpinXNX_ResultActivity.class.getName(), result.getComponent().getClassName());
        // The "value" extra carries how many files were removed, here 1.
        assertEquals(1, result.getIntExtra("value", -1));
        assertEquals(200, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void deletingWithAdsOffReachesTheResultScreen() throws IOException {
        write("Movies/a.mp4", "same video");
        write("Movies/b.mp4", "same video");
        // With no interstitial held and the block_ads preference false, the delete button must
        // still lead to the result screen.
        ActionDialogs.interstitialAd = null;
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("block_ads", false).commit();
        SpinXNX_DuplicateActivity activity = Robolectric.setupActivity(SpinXNX_DuplicateActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnDelete).performClick();
        assertEquals(SpinXNX_ResultActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void folderWithoutDuplicatesLeadsToNoFileScreen() throws IOException {
        write("Movies/a.mp4", "first video");
        write("Movies/b.mp4", "second video");
        SpinXNX_DuplicateActivity activity = Robolectric.setupActivity(SpinXNX_DuplicateActivity.class);
        // When no two files have equal content, the activity goes to the no-file screen and
        // finishes itself.
        assertEquals(SpinXNX_NoFileActiviy.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resultScreenShowsTheCountAndBackCloses() {
        // "value" 3 is expected as the text "3 Files Removed", and "title_tool_bar" as the title
        // of both the toolbar and the support action bar.
        Intent intent = new Intent().putExtra("value", 3).putExtra("title_tool_bar", "Duplicate Videos");
        SpinXNX_ResultActivity result = Robolectric.buildActivity(SpinXNX_ResultActivity.class, intent).setup().get();
        assertEquals("3 Files Removed", ((TextView) result.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("Duplicate Videos", ((Toolbar) result.findViewById(R.id.toolbar)).getTitle());
        assertEquals("Duplicate Videos", result.getSupportActionBar().getTitle());
        result.onBackPressed();
        assertTrue(result.isFinishing());
    }

    @Test
    public void noFileScreenShowsAHeldNativeAd() {
        // A minimal UnifiedNativeAd with only a headline is put in the static holder before the
        // screen opens, so the screen can show it in ads_rl.
        ActionDialogs.nativeAd = new UnifiedNativeAd() {
            public VideoController getVideoController() { return null; }
            public List<NativeAd.Image> getImages() { return null; }
            public NativeAd.Image getIcon() { return null; }
            public String getHeadline() { return "Ad headline"; }
            public String getBody() { return ""; }
            public String getCallToAction() { return ""; }
            public void destroy() { }
        };
        try {
            SpinXNX_NoFileActiviy screen = Robolectric.setupActivity(SpinXNX_NoFileActiviy.class);
            assertEquals("Scan Duplicate Videos", screen.getSupportActionBar().getTitle());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.ads_rl).getVisibility());
            TemplateView template = screen.findViewById(R.id.my_template);
            assertEquals("Ad headline", ((TextView) template.getChildAt(0)).getText().toString());
        } finally {
            // The static reference is cleared in finally, so later tests in the same run do not
            // see this ad.
            ActionDialogs.nativeAd = null;
        }
    }
}
