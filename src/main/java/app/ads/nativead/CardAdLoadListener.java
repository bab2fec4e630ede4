/*
 * Logs the ad SDK's error code under the tag "DD" when an ad fails to load; no other load outcome
 * is handled.
 */
package app.ads.nativead;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public final class CardAdLoadListener extends AdListener {
    @Override
    public void onAdFailedToLoad(int i) {
        Log.e("DD", "onAdFailedToLoad: " + i);
    }
}
