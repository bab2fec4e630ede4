/*
 * Names the two kinds of media, each carrying a display label.
 */
package app.media;

public enum MediaType {
    IMAGE("Image"),
    VIDEO("Video");

    public final String label;

    MediaType(String label) {
        this.label = label;
    }


}
