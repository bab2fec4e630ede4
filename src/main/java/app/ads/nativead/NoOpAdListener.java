/*
 * Banner listener with an empty failure handler, so a failed banner goes unreported.
 */
package app.ads.nativead;

import com.google.android.gms.ads.AdListener;

public final class NoOpAdListener extends AdListener {
    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
