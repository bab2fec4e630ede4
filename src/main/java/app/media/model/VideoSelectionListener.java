package app.media.model;

import app.ads.nativead.ActionDialogs;
import app.dialog.listeners.OpenVideoListener;
import app.media.timeline.MediaItem;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_TimelineListActivity;

/**
 * Opens a tapped timeline entry in the player, after the interstitial, at its place in the
 * screen's whole video list.
 */
public class VideoSelectionListener {
    public final SpinXNX_TimelineListActivity activity;

    public VideoSelectionListener(SpinXNX_TimelineListActivity activity) {
        this.activity = activity;
    }

    public void onVideoSelected(MediaItem item) {
        int position = 0;
        for (int i = 0; i < activity.allVideos.size(); i++) {
            if (activity.allVideos.get(i).path.equals(item.getPath())) {
                position = i;
            }
        }
        ActionDialogs.showInterstitial(activity, new OpenVideoListener(activity, item, position));
    }
}
