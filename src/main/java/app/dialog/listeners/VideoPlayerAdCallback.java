package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerActivity;

import com.google.android.gms.ads.VideoController;

/**
 * Ad video callback whose onVideoEnd does nothing; the activity argument is unused.
 */
public class VideoPlayerAdCallback extends VideoController.VideoLifecycleCallbacks {
    public VideoPlayerAdCallback(SpinXNX_VideoPlayerActivity activity) {
    }

    @Override
    public void onVideoEnd() {
    }
}
