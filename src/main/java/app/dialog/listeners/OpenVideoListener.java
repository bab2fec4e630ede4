/*
 * Callback that runs when an ActionDialogs step finishes on the timeline list. It records the
 * chosen item's title as last played, then starts the video player with the whole list and the
 * chosen position.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_TimelineListActivity;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerActivity;

import android.content.Intent;

import app.ads.nativead.ActionDialogs;
import app.media.timeline.MediaItem;
import app.media.status.AppPreferences;

import java.io.Serializable;

public class OpenVideoListener implements ActionDialogs.ActionCallback {
    public final SpinXNX_TimelineListActivity activity;
    public final MediaItem item;

    public final int position;

    @Override
    public void onDone() {
        AppPreferences instance = AppPreferences.getInstance(this.activity);
        StringBuilder sb = new StringBuilder();
        // Because of the empty prefix, a null title is saved as the text "null" instead of null.
        sb.append("");
        sb.append(this.item.getTitle());
        instance.saveLastPlayed(true, sb.toString());
        Intent intent = new Intent(this.activity,SpinXNX_VideoPlayerActivity.class);
        // NEW_TASK together with MULTIPLE_TASK starts the player in a fresh task, even if a task
        // for it already exists.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        // The cast needs allVideos to be Serializable at runtime; position indexes into this same
        // list.
        intent.putExtra("list", (Serializable) this.activity.allVideos);
        intent.putExtra("position", position);
        this.activity.startActivity(intent);

    }

    public OpenVideoListener(SpinXNX_TimelineListActivity timelineActivity, MediaItem mediaItem, int position) {
        this.activity = timelineActivity;
        this.item = mediaItem;
        this.position = position;
    }
}
