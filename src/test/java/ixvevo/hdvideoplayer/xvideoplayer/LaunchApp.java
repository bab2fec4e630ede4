/*
 * Walks through the app's screens one activity at a time, starting from the package's launch
 * intent. Each activity is built with Robolectric and the main looper is idled. The texts of the
 * view tree are printed and the decor view is drawn into a PNG numbered by step. The next screen
 * is the activity the current one started; if it started none, the one started after clicking a
 * btnStart view, when there is one. The walk ends when nothing is started or after ten screens.
 */
package ixvevo.hdvideoplayer.xvideoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the program as Android would (launcher activity, storage permission granted) under
 * Robolectric, prints the texts of each screen it reaches and saves a PNG of it in target/screens.
 * Not part of the test run: `mvn -q test -Dtest=LaunchApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // Granted before any activity is built, so storage permission checks pass from the first
        // screen on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<?> screen = Class.forName(launcher.getComponent().getClassName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // The cap of ten ends the walk even when screens keep starting one another.
        for (int step = 1; screen != null && step <= 10; step++) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen, launcher).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + screen.getSimpleName());
            printTexts(root);
            File png = new File(dir, step + "-" + screen.getSimpleName() + ".png");
            // Width and height are at least 1 because createBitmap rejects zero, which an unlaid
            // root would give.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved " + png.getPath());
            Intent next = shadowOf(activity).getNextStartedActivity();
            View start = activity.findViewById(R.id.btnStart);
            if (next == null && start != null) {
                start.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                next = shadowOf(activity).getNextStartedActivity();
            }
            // An intent with no component, such as an implicit one, also ends the walk.
            screen = next == null || next.getComponent() == null ? null : Class.forName(next.getComponent().getClassName());
            launcher = next;
        }
    }

    private static void printTexts(View view) {
        // A hidden view is skipped with all its children, so only visible text is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
