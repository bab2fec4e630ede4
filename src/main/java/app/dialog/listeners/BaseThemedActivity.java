/*
 * Base activity that applies one fixed app style and colours the status bar from ThemeStore. It
 * then paints the window with one of several gradient backgrounds, chosen by an integer saved
 * under "pos" in the "theme" preferences. setThemeBackground is static, so it can be called with
 * any Activity, not only subclasses of this one. The class also holds a CompositeDisposable for
 * subscriptions, which is disposed in onDestroy.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.kabouzeid.appthemehelper.common.ATHToolbarActivity;

import app.media.status.AppPreferences;
import io.reactivex.disposables.CompositeDisposable;
import com.kabouzeid.appthemehelper.ATH;
import com.kabouzeid.appthemehelper.ThemeStore;

public class BaseThemedActivity extends ATHToolbarActivity {
    /**
     * Collects Rx subscriptions for the activity's lifetime. It is disposed once in onDestroy, and
     * after that any disposable added to it is disposed straight away.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Background index read in onCreate. It defaults to 1, which has no case of its own and so
     * gets the default gradient.
     */
    public int themeIndex;
    public Window window;

    @Override
    public void onCreate(Bundle bundle) {
        // The stored theme name is read, but every theme uses the same style
        AppPreferences.getInstance(this).preferences.getString("general_theme", "light").hashCode();
        // setTheme has to come before super.onCreate so the style is in place before the base
        // class sets up the window and views.
        setTheme(R.style.Theme_Phonograph);
        super.onCreate(bundle);
        Window window = getWindow();
        this.window = window;
        window.setStatusBarColor(ThemeStore.statusBarColor(this));
        // The light-status-bar call receives the colour that was just set, so it must stay after
        // setStatusBarColor.
        ATH.setLightStatusbarAuto(this, window.getStatusBarColor());
        SharedPreferences preferences = getSharedPreferences("theme", MODE_PRIVATE);
        // setThemeBackground then sets the status bar to colorPrimaryDark, which replaces the
        // ThemeStore colour applied above; only the icon-style call has used that earlier colour.
        this.themeIndex = preferences.getInt("pos",1);
        setThemeBackground(this, this.themeIndex);

    }

    /**
     * Maps an index to a gradient drawable and applies it as the window background, together with
     * bar colours. Indices without a case, such as 1, 10, negative values or anything above 26,
     * fall to gradient_theme_1. For example, index 25 gives gradient_theme_10, and index 10 gives
     * gradient_theme_1.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setThemeBackground(Activity activity, int themeIndex) {
        Drawable drawable;
        Window window = activity.getWindow();
        switch (themeIndex) {
            case 0:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme);
                break;
            case 2:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_2);
                break;
            case 3:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_3);
                break;
            case 4:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_4);
                break;
            case 5:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_5);
                break;
            case 6:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_6);
                break;
            case 7:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_7);
                break;
            case 8:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_8);
                break;
            case 9:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_9);
                break;
            case 11:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_11);
                break;
            case 12:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_12);
                break;
            case 13:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_13);
                break;
            case 14:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_14);
                break;
            case 15:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_15);
                break;
            case 16:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_16);
                break;
            case 17:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_17);
                break;
            case 18:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_18);
                break;
            case 19:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_19);
                break;
            case 20:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_20);
                break;
            case 21:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_21);
                break;
            case 22:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_22);
                break;
            case 23:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_23);
                break;
            case 24:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_24);
                break;
            case 25:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_10);
                break;
            case 26:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_26);
                break;
            default:
                drawable = activity.getResources().getDrawable(R.drawable.gradient_theme_1);
                break;
        }
        // The status and navigation bar colours set below only take effect while this window flag
        // is on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(R.color.colorPrimaryDark));
        window.setNavigationBarColor(activity.getResources().getColor(R.color.colorPrimaryDark));
        // The gradient becomes the window background, so it shows wherever the content views are
        // transparent.
        window.setBackgroundDrawable(drawable);
    }

    @Override
    public void onDestroy() {
        // Subscriptions are disposed before the base class tears down, so pending results do not
        // reach a destroyed activity.
        this.disposables.dispose();
        super.onDestroy();
    }
}
