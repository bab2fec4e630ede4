// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.f.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Native ad loader builder and, once built by b2(), the loader itself: p7() adds the ad listener,
 * o2() the options, T6() the AdListener; P1() loads, which answers the AdListener with no fill on
 * the main looper.
 */
public class mm2 {
    public AdListener adListener;

    public void p7(s5 listener) throws RemoteException {
    }

    public void o2(y2 options) throws RemoteException {
    }

    public void T6(vk2 listener) throws RemoteException {
        adListener = listener.listener;
    }

    public mm2 b2() throws RemoteException {
        return this;
    }

    public void P1(jo2 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }
}
