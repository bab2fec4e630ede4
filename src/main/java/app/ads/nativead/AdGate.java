package app.ads.nativead;

import ixvevo.hdvideoplayer.xvideoplayer.SpinXNX_MainAppController;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdGate {
    public static InterstitialCallback callback;

    public static int accentColor = Color.parseColor("#D81B60");
    public static LoadingDialog progressDialog;


    /**
     * Always makes and loads a fresh interstitial, ignoring "block_ads". The dialog shows whenever
     * an active network exists, connected or not. The listener dismisses it and calls show() once
     * the load succeeds.
     */
    public static void showInterstitialWithCallback(final Context context, InterstitialCallback c) {
        callback = c;
        progressDialog = new LoadingDialog(context, accentColor);
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager.getActiveNetworkInfo() != null) {
            progressDialog.show();
        }
        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(SpinXNX_MainAppController.myPrefs.getString("admob_inter", ""));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new InterstitialAdListener(interstitialAd));
    }

    public interface InterstitialCallback {
        void onDone();
    }
}
