package app.ads.nativead;

import android.util.Log;

/**
 * Reads AdGate's static dialog and callback when each event fires, so it serves the latest
 * showInterstitialWithCallback call. Both w(errorCode) and v() release the caller.
 */
public final class InterstitialAdListener extends d.g.b.d.a.c_2 {
    public final d.g.b.d.a.n interstitialAd;

    public InterstitialAdListener(d.g.b.d.a.n interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void w(int errorCode) {
        Log.e("LL", "onAdFailedToLoad: " + errorCode);
        if (AdGate.progressDialog.isShowing())
            AdGate.progressDialog.dismiss();
        AdGate.callback.onDone();
    }

    @Override
    public void v() {
        AdGate.callback.onDone();
        Log.e("LL", "onAdClosed: ");
    }

    @Override
    public void I() {
        if (AdGate.progressDialog.isShowing())
            AdGate.progressDialog.dismiss();
        interstitialAd.f();
        Log.e("LL", "onAdLoaded: ");
    }
}
