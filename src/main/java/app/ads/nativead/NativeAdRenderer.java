/*
 * Fills a FrameLayout with a native ad view when a native ad loads. It destroys the previous ad
 * held in AdsHelper.nativeAd, inflates the ad layout, binds either the media view or the image
 * view, then the text, call-to-action and icon views. Finally it registers the ad with the view
 * and swaps it into the layout.
 */
package app.ads.nativead;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.google.android.gms.ads.VideoController;

import java.util.List;

public final class NativeAdRenderer implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Activity activity;
    public final FrameLayout layout;

    public NativeAdRenderer(Activity activity, FrameLayout frameLayout) {
        this.activity = activity;
        layout = frameLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The previous ad in AdsHelper.nativeAd gets destroy() before being replaced. That field is
        // shared by every renderer instance.
        if (AdsHelper.nativeAd != null) {
            AdsHelper.nativeAd.destroy();
        }
        AdsHelper.nativeAd = unifiedNativeAd;
        // Inflated with a null parent, so its layout parameters come from the addView call at the
        // end.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_native_banner_layout, null);
        MediaView mediaView = unifiedNativeAdView.findViewById(R.id.ad_media);
        ImageView imageView = unifiedNativeAdView.findViewById(R.id.ad_image);
        unifiedNativeAdView.findViewById(R.id.tv_ad);
        VideoController videoController = unifiedNativeAd.getVideoController();
        // The attached VideoLifecycleCallback does nothing when the video ends.
        videoController.setVideoLifecycleCallbacks(new VideoLifecycleCallback());
        // When the ad has video content the media view is used and the image hidden. Otherwise the
        // first image, if any, fills the image view.
        if (videoController.hasVideoContent()) {
            unifiedNativeAdView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            List<NativeAd.Image> images = unifiedNativeAd.getImages();
            // With an empty image list, the image view keeps whatever the layout gave it.
            if (images.size() != 0) {
                imageView.setImageDrawable(images.get(0).getDrawable());
            }
        }
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) unifiedNativeAdView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        // A missing icon hides the icon view.
        if (unifiedNativeAd.getIcon() == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            common.util.AppUtils.loadNativeIcon((ImageView) unifiedNativeAdView.getIconView(), unifiedNativeAd.getIcon().getDrawable(), unifiedNativeAdView, View.VISIBLE);
        }
        // Called after every asset view is assigned, so the ad is bound to the complete view.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
        // Clearing the layout first keeps repeated loads from stacking ad views.
        layout.removeAllViews();
        layout.addView(unifiedNativeAdView);
    }
}
