package app.ads.nativead;

import com.google.android.gms.ads.VideoController;

/**
 * onVideoEnd is overridden with an empty body, so the end of the video does nothing.
 */
public final class VideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
    }
}
