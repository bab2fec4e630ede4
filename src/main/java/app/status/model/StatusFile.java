package app.status.model;

/**
 * One status or saved file: its full path and its type, "Image" or "Video".
 */
public class StatusFile {
    public String path;
    public String type;
}
