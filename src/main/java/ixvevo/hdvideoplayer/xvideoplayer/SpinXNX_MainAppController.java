package ixvevo.hdvideoplayer.xvideoplayer;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.MobileAds;

/**
 * The application: opens the shared preference stores the screens read, starts the ads SDK and
 * the app-open ad manager. The splash screen waits for adsInitialized.
 */
public class SpinXNX_MainAppController extends Application {
    public static SharedPreferences myPrefs;
    public static SharedPreferences defaultPrefs;
    public static SharedPreferences equalizerPrefs;
    public static SharedPreferences preferences;
    public static boolean adsInitialized;
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Ad unit ids and switches live in their own store; settings and equalizer levels in the
        // default one, which the preference screens write.
        myPrefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        equalizerPrefs = defaultPrefs;
        preferences = defaultPrefs;
        MobileAds.initialize(this, status -> adsInitialized = true);
        appOpenManager = new AppOpenManager(this);
    }
}
