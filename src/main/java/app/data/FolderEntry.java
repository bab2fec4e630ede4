package app.data;

/**
 * Where a moved video came from: its original folder and file name, kept as JSON so the file can
 * be put back later.
 */
public class FolderEntry {
    public String path;
    public String name;

    public FolderEntry(String path, String name) {
        this.path = path;
        this.name = name;
    }
}
