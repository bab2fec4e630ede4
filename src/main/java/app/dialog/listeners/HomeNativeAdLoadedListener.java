/*
 * Renders each loaded native ad into the ad_layout container found inside the view given at
 * construction. The previous ad held in activity.nativeAd is destroyed and replaced. A fresh
 * ad_unified_big layout is then inflated, its asset views are registered and filled, and the
 * result replaces whatever the container held.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_DashBoardActivity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;


public class HomeNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final SpinXNX_DashBoardActivity activity;
    public final View view;

    public HomeNativeAdLoadedListener(SpinXNX_DashBoardActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroying the earlier ad before overwriting the field releases it. On the first load
        // the field is null, so nothing is destroyed.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = view.findViewById(R.id.ad_layout);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_big, null);
        // Asset views are registered before setNativeAd so the ad SDK can bind them to this ad.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        // A missing body or call to action is hidden with INVISIBLE, which keeps its space, while
        // a missing icon uses GONE and collapses.
        if (unifiedNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        }
        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
            // Only a present call to action gets a DashboardNativeClickListener.
            adView.getCallToActionView().setOnClickListener(new DashboardNativeClickListener(activity));
        }
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // A failure while binding the ad is printed, and the view is still added to the container.
        try {
            adView.setNativeAd(unifiedNativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clearing first leaves exactly one ad view in the container.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
