// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.a.v;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * AppOpenAd: a() loads one, b() shows it. Every load answers c() (no fill) on the main looper.
 */
public abstract class a_2 {

    public static void a(Context context, String adUnitId, AdRequest request, int orientation, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.c(new LoadAdError()));
    }

    public abstract void b(Activity activity, FullScreenContentCallback callback);

    /** AppOpenAdLoadCallback: c() failed, d() loaded. */
    public abstract static class a_3 {
        public void c(LoadAdError loadAdError) {
        }

        public void d(a_2 appOpenAd) {
        }
    }
}
