package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_DashBoardActivity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.g.b.d.a.x.k_2;
import d.g.b.d.f.a.j5;

/**
 * Fills the dashboard's ad_layout4 slot with each loaded native ad.
 */
public class VideoNativeAdLoadedListener implements k_2.a_2 {
    public final SpinXNX_DashBoardActivity activity;

    public VideoNativeAdLoadedListener(SpinXNX_DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void t(k_2 unifiedNativeAd) {
        // Releases the old ad first so only the newest one is held.
        if (activity.nativeAdHolder != null) {
            activity.nativeAdHolder.a();
        }
        activity.nativeAdHolder = unifiedNativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.ad_layout4);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_big, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.e());
        // INVISIBLE keeps space reserved when body text is missing.
        if (unifiedNativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.c());
        }
        // Call-to-action text and the click listener are set only if text exists.
        if (unifiedNativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.d());
            adView.getCallToActionView().setOnClickListener(new NativeAdClickListener(activity));
        }
        // icon image of the loaded ad
        j5 adData = (j5) unifiedNativeAd;
        // A missing icon is removed with GONE, collapsing its space.
        if (adData.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(adData.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        try {
            // A registration failure is logged. The view is still added.
            adView.setNativeAd(unifiedNativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the slot so reloads replace the ad rather than stack.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
