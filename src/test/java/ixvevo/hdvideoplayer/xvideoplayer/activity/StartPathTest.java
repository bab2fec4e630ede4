/*
 * Follows the app's launch path under Robolectric, from splash to start screen to dashboard, when
 * storage permissions are granted. It also takes the path with the "isSplash" flag set, and checks
 * what happens when permissions are denied. Every step goes through next(), which lets two seconds
 * of main-looper time pass so delayed navigation runs, then takes the next intent the activity
 * started.
 */
package ixvevo.hdvideoplayer.xvideoplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;


import ixvevo.hdvideoplayer.xvideoplayer.SpinXNX_MainAppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    private static Intent next(android.app.Activity activity) {
        // Moves the paused looper clock forward, so work posted with a delay of up to two seconds
        // runs before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Taking the intent consumes it, so a later call on the same activity only sees newer
        // starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void grantedPermissionLeadsFromSplashThroughStartToDashboard() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SpinXNX_SplashScreenActivity splash = Robolectric.setupActivity(SpinXNX_SplashScreenActivity.class);
        Intent toStart = next(splash);
        assertEquals(SpinXNX_StartActivity.class.getName(), toStart.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The start screen is built from the exact intent the splash sent, so any extras it
        // carries come along.
        SpinXNX_StartActivity start = Robolectric.buildActivity(SpinXNX_StartActivity.class, toStart).setup().get();
        start.findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.btnStart).performClick();
        Intent toDashboard = next(start);
        assertEquals(SpinXNX_DashBoardActivity.class.getName(), toDashboard.getComponent().getClassName());
        SpinXNX_DashBoardActivity dashboard = Robolectric.buildActivity(SpinXNX_DashBoardActivity.class, toDashboard).setup().get();
        // Lets the dashboard's posted fragment transaction run before looking for the fragment in
        // the content container.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(dashboard.getSupportFragmentManager().findFragmentById(ixvevo.hdvideoplayer.xvideoplayer.R.id.content));
    }

    @Test
    public void appOpenAdPathAlsoLeavesTheSplash() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Sets the flag before the splash is created, so the splash takes its other branch. It
        // must still end on the start screen.
        SpinXNX_MainAppController.myPrefs.edit().putString("isSplash", "true").apply();
        SpinXNX_SplashScreenActivity splash = Robolectric.setupActivity(SpinXNX_SplashScreenActivity.class);
        assertEquals(SpinXNX_StartActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deniedPermissionShowsToastAndCloses() {
        SpinXNX_SplashScreenActivity splash = Robolectric.setupActivity(SpinXNX_SplashScreenActivity.class);
        // the permission request is the only screen asked for
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(splash).getAction());
        // Feeds in request code 1 with both permissions denied, as if the user said no in the
        // system prompt.
        splash.onRequestPermissionsResult(1,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Please Allow Permission", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        // Even after the two-second wait, nothing else is launched once the splash gives up.
        assertEquals(null, next(splash));
    }
}
