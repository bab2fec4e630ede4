package app.entity;

/**
 * One room of the room list: its name, picture (drawable id), index and online count text.
 */
public class RoomItem {
    public final String name;
    public final int picture;
    public final int index;
    public final String online;

    public RoomItem(String name, int picture, int index, String online) {
        this.name = name;
        this.picture = picture;
        this.index = index;
        this.online = online;
    }
}
