/*
 * Shows a loaded unified native ad inside a FrameLayout. When the ad SDK delivers an ad, the
 * callback destroys the ad held in AdManager.frameNativeAd and stores the new one there. It
 * inflates one of two layouts, registers the media or image, headline, body, call-to-action and
 * icon views, and binds the ad. It then replaces whatever the frame held with the new view. The
 * static field is shared by all instances, so one frame ad is current at a time. The context must
 * be an Activity, because inflation casts it to one.
 */
package app.ads.nativead;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.app.Activity;
import android.content.Context;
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

public final class FrameNativeAdRenderer implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    /**
     * Picks the layout: true inflates admob_native_layout, false inflates
     * admob_native_layoutmedium.
     */
    public final boolean useLargeLayout;
    /**
     * Cast to Activity when inflating, so any other Context type throws ClassCastException at that
     * point.
     */
    public final Context context;
    /**
     * Container that receives the finished ad view and holds nothing else afterwards.
     */
    public final FrameLayout frameLayout;

    public FrameNativeAdRenderer(boolean useLargeLayout, Context context, FrameLayout frameLayout) {
        this.useLargeLayout = useLargeLayout;
        this.context = context;
        this.frameLayout = frameLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

        // Release the previously shown ad before keeping the new one.
        if (AdManager.frameNativeAd != null)
            AdManager.frameNativeAd.destroy();

        // Kept in the shared static so the next loaded ad can destroy it.
        AdManager.frameNativeAd = nativeAd;

        // Inflated without a parent; the view is attached only when it is added to the frame at
        // the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) (useLargeLayout ? ((Activity) context).getLayoutInflater().inflate(R.layout.admob_native_layout, null)
                : ((Activity) context).getLayoutInflater().inflate(R.layout.admob_native_layoutmedium, null));
        MediaView media = adView.findViewById(R.id.ad_media);
        ImageView img = adView.findViewById(R.id.ad_image);
        TextView tvAd = adView.findViewById(R.id.tv_ad);
        VideoController videoController = nativeAd.getVideoController();
        // Video events go to FrameVideoLifecycleCallback, where reaching the end of a video has no
        // effect.
        videoController.setVideoLifecycleCallbacks(new FrameVideoLifecycleCallback());


        // Only one of the two is registered and shown: a video ad uses the MediaView and hides the
        // ImageView, any other ad does the reverse.
        if (videoController.hasVideoContent()) {
            adView.setMediaView(media);
            img.setVisibility(View.GONE);
        } else {
            adView.setImageView(img);
            media.setVisibility(View.GONE);
            List<NativeAd.Image> images = nativeAd.getImages();
            // Only the first image is used; an empty list leaves the ImageView without a drawable.
            if (images.size() != 0)
                img.setImageDrawable(images.get(0).getDrawable());
        }
        // Assign texts into ad view.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // With no icon, its view is hidden instead of showing an empty slot.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            common.util.AppUtils
                    .loadNativeIcon((ImageView) adView.getIconView(), nativeAd.getIcon().getDrawable(), adView, View.VISIBLE);
        }

        // Comes after every asset view is registered, so the SDK binds the ad to the views set
        // above.
        adView.setNativeAd(nativeAd);

        // The frame is cleared first, so only the new ad's view is shown.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
