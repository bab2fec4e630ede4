package app.ads.nativead;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.google.android.gms.ads.VideoController;
import d.g.b.d.f.a.j5;

import java.util.List;

/**
 * Renders each arriving native ad into layout, replacing what it held before.
 */
public final class NativeAdRenderer implements d.g.b.d.a.x.k_2.a_2 {
    public final Activity activity;
    public final FrameLayout layout;

    public NativeAdRenderer(Activity activity, FrameLayout frameLayout) {
        this.activity = activity;
        layout = frameLayout;
    }

    @Override
    public void t(d.g.b.d.a.x.k_2 unifiedNativeAd) {
        // The previous ad in AdsHelper.nativeAd gets a() before being replaced. That field is
        // shared by every renderer instance.
        if (AdsHelper.nativeAd != null) {
            AdsHelper.nativeAd.a();
        }
        AdsHelper.nativeAd = unifiedNativeAd;
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_native_banner_layout, null);
        MediaView mediaView = unifiedNativeAdView.findViewById(R.id.ad_media);
        ImageView imageView = unifiedNativeAdView.findViewById(R.id.ad_image);
        unifiedNativeAdView.findViewById(R.id.tv_ad);
        VideoController videoController = unifiedNativeAd.h();
        videoController.setVideoLifecycleCallbacks(new VideoLifecycleCallback());
        // When the ad has video content the media view is used and the image hidden. Otherwise the
        // first image, if any, fills the image view. 8 is View.GONE.
        if (videoController.hasVideoContent()) {
            unifiedNativeAdView.setMediaView(mediaView);
            imageView.setVisibility(8);
        } else {
            unifiedNativeAdView.setImageView(imageView);
            mediaView.setVisibility(8);
            List<d.g.b.d.a.x.c_2.b_2> images = ((j5) unifiedNativeAd).b;
            if (images.size() != 0) {
                imageView.setImageDrawable(images.get(0).a());
            }
        }
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedNativeAd.e());
        ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedNativeAd.c());
        ((Button) unifiedNativeAdView.getCallToActionView()).setText(unifiedNativeAd.d());
        // Relies on the ad being a j5. A null c hides the icon view.
        j5 adImpl = (j5) unifiedNativeAd;
        if (adImpl.c == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            common.util.AppUtils.loadNativeIcon((ImageView) unifiedNativeAdView.getIconView(), adImpl.c.b, unifiedNativeAdView, 0);
        }
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
        // Old views are removed only after the new view is fully bound.
        layout.removeAllViews();
        layout.addView(unifiedNativeAdView);
    }
}
