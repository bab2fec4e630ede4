package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerActivity;

/**
 * Ad callback whose only shown override does nothing; the activity argument is unused.
 */
public class VideoPlayerAdCallback extends d.g.b.d.a.t.a_2 {
    public VideoPlayerAdCallback(SpinXNX_VideoPlayerActivity activity) {
    }

    @Override // d.g.b.d.a.t.a_2
    public void a() {
    }
}
