/*
 * Holds a timeline entry whose constructor values never change. The MediaItem getters return them
 * as given, and the file name serves as the title.
 */
package app.media.model;

import app.media.timeline.MediaItem;

/**
 * A timeline entry for a video file.
 */
public class FileMediaItem implements MediaItem {
    public final long timestamp;
    public final String name;
    public final String path;

    public FileMediaItem(long timestamp, String name, String path) {
        this.timestamp = timestamp;
        this.name = name;
        this.path = path;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getPath() {
        return path;
    }
}
