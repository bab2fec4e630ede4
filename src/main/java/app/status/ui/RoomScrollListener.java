/*
 * Scroll listener for the RandomRoomFragment list. It keeps a reference to that fragment; all
 * other behaviour comes from LoadMoreScrollListener.
 */
package app.status.ui;

import app.media.status.LoadMoreScrollListener;

import androidx.recyclerview.widget.LinearLayoutManager;

public class RoomScrollListener extends LoadMoreScrollListener {
    public final RandomRoomFragment room;

    public RoomScrollListener(RandomRoomFragment randomRoomFragment, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.room = randomRoomFragment;
    }
}
