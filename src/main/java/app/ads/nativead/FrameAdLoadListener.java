package app.ads.nativead;

import android.util.Log;

/**
 * Logs the failure code with the tag "DD" and does nothing else.
 */
public final class FrameAdLoadListener extends d.g.b.d.a.c_2 {
    @Override
    public void w(int i) {
        Log.e("DD", "onAdFailedToLoad: " + i);
    }
}
