package app.ads.nativead;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Reads AdGate's static dialog and callback when each event fires, so it serves the latest
 * showInterstitialWithCallback call. Both onAdFailedToLoad and onAdClosed release the caller.
 */
public final class InterstitialAdListener extends AdListener {
    public final InterstitialAd interstitialAd;

    public InterstitialAdListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("LL", "onAdFailedToLoad: " + errorCode);
        if (AdGate.progressDialog.isShowing())
            AdGate.progressDialog.dismiss();
        AdGate.callback.onDone();
    }

    @Override
    public void onAdClosed() {
        AdGate.callback.onDone();
        Log.e("LL", "onAdClosed: ");
    }

    @Override
    public void onAdLoaded() {
        if (AdGate.progressDialog.isShowing())
            AdGate.progressDialog.dismiss();
        interstitialAd.show();
        Log.e("LL", "onAdLoaded: ");
    }
}
