/*
 * Queries the external video collection for id, display name, date taken, size and file path. Each
 * row becomes one VideoItem, ordered by descending modification date.
 */
package app.media.model;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's videos from the media store, newest file first.
 */
public class VideoLoader {
    public final Context context;

    public VideoLoader(Context context) {
        this.context = context;
    }

    public List<VideoItem> loadVideos() {
        List<VideoItem> videos = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_TAKEN, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATA};
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC");
        // When the query gives no cursor, an empty list is returned instead of null.
        if (cursor == null) {
            return videos;
        }
        while (cursor.moveToNext()) {
            VideoItem item = new VideoItem();
            // Column indexes follow the projection order: 0 id, 1 name, 2 date taken, 3 size, 4
            // data path.
            item.number = cursor.getLong(0);
            item.name = cursor.getString(1);
            item.dateTaken = cursor.getLong(2);
            item.size = cursor.getLong(3);
            item.path = cursor.getString(4);
            videos.add(item);
        }
        cursor.close();
        return videos;
    }
}
