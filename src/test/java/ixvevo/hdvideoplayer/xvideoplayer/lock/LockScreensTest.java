/*
 * Exercises the keypad lock screens: ChangePassword, which saves a password typed twice, and
 * FirstActivity, which checks a typed password against the saved one. Digits are entered by
 * clicking the keypad views in DIGITS, dialog messages are read from tvMsg and dismissed with
 * btnOkay, and next() flushes delayed main-looper work before it reads the started intent.
 * Passwords go through SpinXNX_Database under the key "password", and an empty string is what the
 * tests read when none was saved.
 */
package ixvevo.hdvideoplayer.xvideoplayer.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.lib.common.helper.SpinXNX_Database;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LockScreensTest {
    /**
     * Ordered so that the index equals the digit; for example, DIGITS[3] is tv_Three.
     */
    private static final int[] DIGITS = {R.id.tv_Zero, R.id.tv_One, R.id.tv_Two, R.id.tv_Three, R.id.tv_Foure,
            R.id.tv_Five, R.id.tv_Six, R.id.tv_Seven, R.id.tv_Eight, R.id.tv_Nine};

    private static void type(Activity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            // digit - '0' turns a character into its index, for example '7' - '0' = 7; a non-digit
            // character would index outside the array and throw.
            activity.findViewById(DIGITS[digit - '0']).performClick();
        }
    }

    private static Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The message of the DialogPlus on screen; one shows at a time. */
    private static String message(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tvMsg)).getText().toString();
    }

    private static void okay(Activity activity) {
        activity.findViewById(R.id.btnOkay).performClick();
        // Idles one second, so the dialog's dismissal and any work it posts run before the next
        // key press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void passwordEnteredTwiceIsSavedAndLeadsToDashboard() {
        ChangePassword activity = Robolectric.setupActivity(ChangePassword.class);
        // The screen opens with a dialog asking for a password, which is dismissed before any
        // typing.
        assertEquals("Please set password", message(activity));
        okay(activity);
        type(activity, "0123");
        // After the fourth digit the title changes to the confirmation prompt.
        assertEquals("Confirm Password", activity.titleView.getText().toString());
        type(activity, "0123");
        // A matching second entry is saved at once, with no confirm key pressed.
        assertEquals("0123", SpinXNX_Database.getString(activity, "password"));
        assertEquals(SpinXNX_DashBoardActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mismatchedConfirmationIsRefused() {
        ChangePassword activity = Robolectric.setupActivity(ChangePassword.class);
        okay(activity);
        type(activity, "1234");
        type(activity, "5678");
        assertEquals("Password does not match try again!", message(activity));
        // On a mismatch nothing is stored and no activity is started.
        assertEquals("", SpinXNX_Database.getString(activity, "password"));
        assertNull(next(activity));
    }

    @Test
    public void lockScreenWithoutPasswordLeadsToChangePassword() {
        // With no saved password, the lock screen sends the user to ChangePassword and finishes
        // itself.
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class,
                new Intent().putExtra("screen", "")).setup().get();
        assertEquals(ChangePassword.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedPasswordOpensDashboard() {
        SpinXNX_Database.putString(RuntimeEnvironment.getApplication(), "password", "1234");
        FirstActivity activity = Robolectric.setupActivity(FirstActivity.class);
        type(activity, "1234");
        // FirstActivity checks the typed digits only when iv_Equal is clicked.
        activity.findViewById(R.id.iv_Equal).performClick();
        assertEquals(SpinXNX_DashBoardActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsRefused() {
        SpinXNX_Database.putString(RuntimeEnvironment.getApplication(), "password", "1234");
        FirstActivity activity = Robolectric.setupActivity(FirstActivity.class);
        type(activity, "1243");
        activity.findViewById(R.id.iv_Equal).performClick();
        // A wrong entry shows a toast, clears the field for a new try and keeps the lock screen
        // open.
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.passwordField.getText().toString());
        assertNull(next(activity));
        assertFalse(activity.isFinishing());
    }
}
