package app.media.timeline;

/**
 * An entry of the timeline: the time it is grouped by, its title and its file.
 */
public interface MediaItem {
    long getTimestamp();

    String getTitle();

    String getPath();
}
