/*
 * Shows a freshly loaded native ad in the start screen's ad_layout4 container. The previous ad
 * held by the activity is destroyed and replaced. A unified ad view is inflated from
 * ad_unified_big, its asset views are registered and filled from the ad, and the finished view
 * replaces whatever the container held.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_StartActivity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import common.util.AppUtils;

import java.util.Objects;

public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final SpinXNX_StartActivity activity;

    public NativeAdLoadedListener(SpinXNX_StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The old ad is destroyed before the field is overwritten; otherwise the reference would
        // be lost without destroy ever being called on it.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = nativeAd;
        FrameLayout frameLayout = this.activity.findViewById(R.id.ad_layout4);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified_big, null);
        Objects.requireNonNull(this.activity);
        // Asset views are registered before setNativeAd, so the ad can be bound to these views
        // when it is attached.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // A missing body or call to action is made INVISIBLE, so its space in the layout stays. A
        // missing icon is made GONE, so its space collapses.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            // The extra listener on the call-to-action button only logs the click.
            adView.getCallToActionView().setOnClickListener(new StartNativeClickListener(this.activity));
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            AppUtils.loadNativeIcon((ImageView) adView.getIconView(), nativeAd.getIcon().getDrawable(), adView, 0);
        }
        try {
            // If setNativeAd fails, the exception is printed and the view is still put into the
            // container.
            adView.setNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Old children are cleared first, so the container only ever holds the latest ad view.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
