/*
 * Shows a full-screen splash with a spinner, gets storage read and write permission, then moves on
 * to the start screen by way of an ad. Navigation begins in one of two places: straight from
 * onCreate when permission is already held, or from onRequestPermissionsResult after the user
 * grants it. scheduleOpenNextScreen waits for the app controller's static adsInitialized flag. It
 * then reads the "isSplash" preference to choose an app-open ad or AdGate's interstitial. Each
 * callback that opens the start screen also finishes the splash.
 */
package ixvevo.hdvideoplayer.xvideoplayer.activity;

import app.dialog.listeners.BaseThemedActivity;
import app.ads.nativead.AdGate;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.SpinXNX_MainAppController;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class SpinXNX_SplashScreenActivity extends BaseThemedActivity {

    public ProgressBar progressBar;
    /**
     * Reassigned each time the ready branch runs with "isSplash" set to "true"; the load call
     * below passes it along.
     */
    public AppOpenAd.AppOpenAdLoadCallback appOpenAdCallback;
    public static final int DEFAULT_INDEX = 0;


    // Polls every 50 ms until the app controller is ready, then shows the app-open ad or the ad gate
    public final void scheduleOpenNextScreen() {
        // The Handler is built on the thread that calls this method, here the main thread, so
        // run() and the ad calls happen on the UI thread. Each call posts one check 50 ms later,
        // and a false flag posts another, so polling goes on for as long as the flag stays false.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SpinXNX_MainAppController.adsInitialized) {
                    // The "" default means a missing key takes the AdGate branch. The comparison
                    // ignores case, so "TRUE" also selects the app-open ad.
                    if (SpinXNX_MainAppController.myPrefs.getString("isSplash", "").equalsIgnoreCase("true")) {
                        try {
                            appOpenAdCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                                @Override
                                public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                                    Log.e("AdmobBeta", "Error- " + loadAdError.toString());

                                    // As on the AdGate path below, finish() takes the splash off
                                    // the back stack.
                                    startActivity(new Intent(SpinXNX_SplashScreenActivity.this, SpinXNX_StartActivity.class));
                                    finish();
                                }


                                @Override
                                public void onAppOpenAdLoaded(AppOpenAd openAd) {

                                    // The splash stays on screen under the ad. It only moves on
                                    // once the ad is dismissed or fails to show.
                                    openAd.show(SpinXNX_SplashScreenActivity.this, new FullScreenContentCallback() {

                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            startActivity(new Intent(SpinXNX_SplashScreenActivity.this, SpinXNX_StartActivity.class));
                                            finish();
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            startActivity(new Intent(SpinXNX_SplashScreenActivity.this, SpinXNX_StartActivity.class));
                                            finish();
                                        }

                                        // Nothing happens here; navigation waits for the dismissal
                                        // callback.
                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                        }
                                    });
                                }
                            };
                            // The ad unit id comes from preferences, and a missing key yields "".
                            String loadAdId = SpinXNX_MainAppController.myPrefs.getString("am_appopen", "");

                            // Loading is asynchronous: the result reaches appOpenAdCallback later,
                            // and only its callbacks open the start screen.
                            AppOpenAd.load(SpinXNX_SplashScreenActivity.this, loadAdId, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenAdCallback);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // On this path the start screen opens only from onDone.
                        AdGate.showInterstitialWithCallback(SpinXNX_SplashScreenActivity.this, new AdGate.InterstitialCallback() {@Override
                        public void onDone() {
                            Intent intent = new Intent(SpinXNX_SplashScreenActivity.this, SpinXNX_StartActivity.class);
                            startActivity(intent);
                            finish();
                        }});
                    }
                }else {
                    // The controller is not ready yet, so this schedules another check 50 ms
                    // later.
                    scheduleOpenNextScreen();
                }
            }
        }, 50);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar while the splash is up.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);

        progressBar = findViewById(R.id.indeterminateBar);

        progressBar.setVisibility(View.VISIBLE);

        // Runtime permissions exist only from API 23 (M). On older versions they are granted at
        // install, so no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                // Both permissions are requested even when only one is missing. Request code 1 is
                // the case that onRequestPermissionsResult handles.
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            }
        }
        // If the permission is already held, navigation starts now. Otherwise it waits for the
        // permission result.
        if (checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            scheduleOpenNextScreen();

        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Only the first entry decides the outcome. That entry is READ_EXTERNAL_STORAGE,
                // because it comes first in the requested array.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    scheduleOpenNextScreen();
                    return;
                }
                // On denial the splash shows a toast and closes without opening any other screen.
                Toast.makeText(this, "Please Allow Permission", Toast.LENGTH_SHORT).show();
                finish();
                return;
            default:
                // Other request codes are ignored.
                return;
        }
    }

}
