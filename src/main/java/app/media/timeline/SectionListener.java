package app.media.timeline;

/**
 * Marks the screen that owns the timeline sections.
 */
public interface SectionListener {
}
