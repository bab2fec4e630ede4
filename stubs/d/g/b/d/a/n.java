// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * InterstitialAd: d() sets the unit, b() loads, c() sets the listener, a() is isLoaded, f() shows,
 * hide() takes it off screen.
 * Never loaded: each load answers the listener set by then with no fill, on the main looper.
 */
public class n {
    public AdListener adListener;

    public n(Context context) {
    }

    public boolean a() {
        return false;
    }

    public void b(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public void c(AdListener listener) {
        adListener = listener;
    }

    public void d(String adUnitId) {
    }

    /** Shows nothing: no ad is ever loaded. */
    public void f() {
    }

    /** Nothing is on screen to hide. */
    public void hide() {
    }
}
