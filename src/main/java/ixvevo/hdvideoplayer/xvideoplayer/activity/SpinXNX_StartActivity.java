/*
 * Start screen: it loads a banner into banner_ad_layout1, opens the dashboard from the start
 * button after an interstitial, and requests a native ad. The native ad unit id comes from the
 * "admob_native" preference. The request goes through four steps in order: listener, options and
 * ad listener are attached to loaderBuilder, an AdLoader is built, then the request is sent. A
 * RemoteException in any setup step is logged and the remaining steps still run. The send runs
 * only if the AdLoader was built.
 */
package ixvevo.hdvideoplayer.xvideoplayer.activity;

import app.dialog.listeners.NativeAdLoadedListener;
import app.dialog.listeners.EmptyAdListener;
import app.dialog.listeners.BaseThemedActivity;
import app.ads.nativead.ExitConfirmDialog;
import app.ads.nativead.AdsHelper;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.SpinXNX_MainAppController;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAd;

import d.g.b.d.f.a.bl2;
import d.g.b.d.f.a.bm2;
import d.g.b.d.f.a.fb;
import d.g.b.d.f.a.jo2;
import d.g.b.d.f.a.mm2;
import d.g.b.d.f.a.mo2;
import d.g.b.d.f.a.ol2;
import d.g.b.d.f.a.s5;
import d.g.b.d.f.a.vk2;
import d.g.b.d.f.a.xl2;
import d.g.b.d.f.a.y2;

public class SpinXNX_StartActivity extends BaseThemedActivity {

    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_start);
        FrameLayout adsContainer = findViewById(R.id.banner_ad_layout1);
        AdsHelper.loadBannerAd(this, adsContainer);

        findViewById(R.id.btnStart).setOnClickListener(v -> {
            // The dashboard opens from the callback given to ExitConfirmDialog. This activity is
            // not finished, so Back from the dashboard returns here.
            ExitConfirmDialog.showInterstitial(SpinXNX_StartActivity.this, () -> {
                startActivity(new Intent(SpinXNX_StartActivity.this, SpinXNX_DashBoardActivity.class));
            });
        });


        ////////////////////////////Native Ads////////////////////////////////////////////////////////
        String loadAdId = SpinXNX_MainAppController.myPrefs.getString("admob_native", "");
        d.g.b.d.c.k_2.p(this, "context cannot be null");
        ol2 clientFactory = bm2.j.b;
        fb adapterCreator = new fb();
        // The cast assumes b returns an mm2. It is outside any try, so any other type throws
        // ClassCastException in onCreate.
        mm2 loaderBuilder = (mm2) new xl2(clientFactory, this, loadAdId, adapterCreator).b(this, false);
        NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(this);
        try {
            // The NativeAdLoadedListener is bound to this activity, wrapped in s5 and handed to
            // p7.
            loaderBuilder.p7(new s5(nativeAdLoadedListener));
        } catch (RemoteException e) {
            d.g.b.d.c.k_2.O2("Failed to add google native ad listener", e);
        }
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        // Video options are left at the builder's defaults.
        optionsBuilder.setVideoOptions(new VideoOptions.Builder().build());
        NativeAdOptions adOptions = optionsBuilder.build();
        try {
            loaderBuilder.o2(new y2(adOptions));
        } catch (RemoteException e) {
            d.g.b.d.c.k_2.O2("Failed to specify native ad options", e);
        }
        EmptyAdListener adListener = new EmptyAdListener(this);
        try {
            loaderBuilder.T6(new vk2(adListener));
        } catch (RemoteException e) {
            d.g.b.d.c.k_2.O2("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            // If b2 throws, adLoader stays null and the load step below is skipped.
            adLoader = new AdLoader(this, loaderBuilder.b2());
        } catch (RemoteException e) {
            d.g.b.d.c.k_2.I2("Failed to build AdLoader.", e);
            adLoader = null;
        }
        // Ad request with a registered test device
        mo2 requestParams = new mo2();
        requestParams.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        jo2 adRequest = new jo2(requestParams);
        try {
            // This null check covers the failed-build path above.
            if (adLoader != null) {
                // The request goes through the AdLoader's fields a and b, not through a public
                // load method.
                adLoader.b.P1(bl2.a(adLoader.a, adRequest));
            }
        } catch (RemoteException e) {
            d.g.b.d.c.k_2.I2("Failed to load ad.", e);
        }

    }
}
