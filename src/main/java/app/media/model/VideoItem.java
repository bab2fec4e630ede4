package app.media.model;

import java.io.Serializable;

/**
 * One video of the media store. Serializable, since the whole list goes to the player in an intent.
 */
public class VideoItem implements Serializable {
    public String name;
    public Long dateTaken;
    public long size;
    /** The media store row id. */
    public Long number;
    public String path;
}
