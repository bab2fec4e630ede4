/*
 * Loads one app-open ad and shows it when screens of the application come to the front. The
 * constructor registers this object for every activity's lifecycle events and starts the first
 * load. onActivityStarted and onActivityResumed record the front activity, and each resume tries
 * to show the held ad, fetching one if it cannot.
 */
package ixvevo.hdvideoplayer.xvideoplayer;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ui.AppOpenAdCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Keeps one app-open ad loaded and shows it when a screen of the app comes to the front.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /**
     * This flag is static, so it is shared by all instances. It is read in this class but never
     * set here.
     */
    public static boolean isShowingAd = false;
    public final Application application;
    public AppOpenAd appOpenAd;
    public Activity currentActivity;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public void fetchAd() {
        // A loaded ad is kept until something clears it, so repeated calls do not start extra
        // loads.
        if (appOpenAd != null) {
            return;
        }
        // The ad unit id comes from the myPrefs store under "am_appopen", so the application must
        // open that store before it constructs this manager.
        String adUnitId = SpinXNX_MainAppController.myPrefs.getString("am_appopen", "");
        AppOpenAd.load(application, adUnitId, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public void onAppOpenAdLoaded(AppOpenAd openAd) {
                appOpenAd = openAd;
            }
        });
    }

    public void showAdIfAvailable() {
        if (!isShowingAd && appOpenAd != null && currentActivity != null) {
            appOpenAd.show(currentActivity, new AppOpenAdCallback(this));
        } else {
            fetchAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        showAdIfAvailable();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference only for the activity it points to, so a background activity that
        // closes does not wipe out the current one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
