/*
 * Makes the card visible and stores each loaded native ad in ActionDialogs.nativeAd, replacing the
 * previous ad there. No ad view is attached to the card here.
 */
package app.ads.nativead;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class NativeAdCardListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final CardView cardView;

    public NativeAdCardListener(CardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        cardView.setVisibility(View.VISIBLE);
        ActionDialogs.nativeAd = nativeAd;
    }
}
