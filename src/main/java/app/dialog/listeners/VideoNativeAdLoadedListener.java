/*
 * Works like HomeNativeAdLoadedListener, but keeps its ad in activity.nativeAdHolder and looks up
 * the container on the activity itself. Each load destroys the previous ad, inflates a fresh
 * ad_unified_big layout, registers and fills its asset views, and swaps the result into the
 * container.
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


/**
 * Fills the dashboard's ad_layout4 slot with each loaded native ad.
 */
public class VideoNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final SpinXNX_DashBoardActivity activity;

    public VideoNativeAdLoadedListener(SpinXNX_DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The earlier ad is destroyed before the field is overwritten. On the first load the field
        // is null and this step is skipped.
        if (activity.nativeAdHolder != null) {
            activity.nativeAdHolder.destroy();
        }
        activity.nativeAdHolder = unifiedNativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.ad_layout4);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_big, null);
        // Asset views are registered before setNativeAd so the ad SDK can bind them to this ad.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        // A null body or call to action becomes INVISIBLE and keeps its space, while a null icon
        // becomes GONE and collapses.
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
            // Only a present call to action gets a NativeAdClickListener, which just logs the
            // click.
            adView.getCallToActionView().setOnClickListener(new NativeAdClickListener(activity));
        }
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // A binding failure is printed, and the view is still placed in the container.
        try {
            adView.setNativeAd(unifiedNativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removing the old children first keeps a single ad view in ad_layout4.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
