/*
 * Receives video lifecycle events for card ads; reaching the end of a video has no effect.
 */
package app.ads.nativead;

import com.google.android.gms.ads.VideoController;

public final class CardVideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
    }
}
