package app.ads.nativead;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * On arrival, makes the card visible and keeps the ad in ActionDialogs.nativeAd, replacing any
 * earlier one.
 */
public final class NativeAdCardListener implements d.g.b.d.a.x.k_2.a_2 {
    public final CardView cardView;

    public NativeAdCardListener(CardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void t(d.g.b.d.a.x.k_2 nativeAd) {
        cardView.setVisibility(View.VISIBLE);
        ActionDialogs.nativeAd = nativeAd;
    }
}
