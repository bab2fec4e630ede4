package app.media.timeline;

import app.media.model.VideoSelectionListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The timeline's data, set by the screen before VideoListFragment is attached: items by month
 * title, the titles in order, and who handles a tap.
 */
public class VideoSections {
    public static HashMap<String, ArrayList<MediaItem>> sections = new HashMap<>();
    public static ArrayList<String> sectionTitles = new ArrayList<>();
    public static SectionListener sectionListener;
    public static VideoSelectionListener selectionListener;
}
