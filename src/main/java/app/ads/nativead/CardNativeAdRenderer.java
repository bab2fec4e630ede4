/*
 * Shows a loaded unified native ad inside a CardView that belongs to the given activity. The ad
 * SDK calls onUnifiedNativeAdLoaded with each new ad. The callback destroys the ad held in
 * AdManager.cardNativeAd, stores the new one there, and inflates one of two ad layouts. It then
 * registers the media or image, headline, body, call-to-action and icon views, binds the ad, and
 * swaps the result into the card. AdManager.cardNativeAd is a single static field, so every
 * instance of this renderer shares one current card ad.
 */
package app.ads.nativead;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.google.android.gms.ads.VideoController;

import java.util.List;

public final class CardNativeAdRenderer implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    /**
     * Picks the layout: true inflates admob_native_layout, false inflates admob_native_layoutbig.
     */
    public final boolean useLargeLayout;
    /**
     * Supplies the layout inflater for the ad view.
     */
    public final Activity activity;
    /**
     * Container that receives the finished ad view and holds nothing else afterwards.
     */
    public final CardView cardView;

    public CardNativeAdRenderer(boolean useLargeLayout, Activity activity, CardView cardView) {
        this.useLargeLayout = useLargeLayout;
        this.activity = activity;
        this.cardView = cardView;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

        // Release the previously shown ad before keeping the new one.
        if (AdManager.cardNativeAd != null)
            AdManager.cardNativeAd.destroy();

        // Kept in the shared static so the next loaded ad can destroy it.
        AdManager.cardNativeAd = nativeAd;

        // Inflated without a parent; the view is attached only when it is added to the card at the
        // end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) (useLargeLayout ? activity.getLayoutInflater().inflate(R.layout.admob_native_layout, null)
                : activity.getLayoutInflater().inflate(R.layout.admob_native_layoutbig, null));
        MediaView media = adView.findViewById(R.id.ad_media);
        ImageView img = adView.findViewById(R.id.ad_image);
        TextView tvAd = adView.findViewById(R.id.tv_ad);
        VideoController videoController = nativeAd.getVideoController();
        // Video events go to CardVideoLifecycleCallback, where reaching the end of a video has no
        // effect.
        videoController.setVideoLifecycleCallbacks(new CardVideoLifecycleCallback());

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

        // The card is cleared first, so only the new ad's view is shown.
        cardView.removeAllViews();
        cardView.addView(adView);
    }
}
