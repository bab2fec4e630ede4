/*
 * Ignores native banner load failures, with no retry or report.
 */
package app.ads.nativead;

import com.google.android.gms.ads.AdListener;

public final class NativeAdListener extends AdListener {

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
