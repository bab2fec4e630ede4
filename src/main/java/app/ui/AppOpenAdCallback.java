package app.ui;

import ixvevo.hdvideoplayer.xvideoplayer.AppOpenManager;

import com.google.android.gms.ads.AdError;

import d.g.b.d.a.m;

/**
 * Forwards the ad's lifecycle events to the shared AppOpenManager state.
 */
public class AppOpenAdCallback extends m {
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void b(AdError adError) {

    }

    @Override
    public void a() {
        // Drops the used ad so the fetch below loads a fresh one; an ad object is shown at most
        // once through this path.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.fetchAd();
    }

    @Override
    public void c() {
        // Raised when the ad is shown and lowered again only on dismissal, so other code can see
        // that an ad covers the screen.
        AppOpenManager.isShowingAd = true;
    }
}
