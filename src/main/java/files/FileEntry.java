package files;

/**
 * An entry of the file manager's folder list: its name (".." for the parent folder) and type
 * (0 a folder, 1 a file); the folder shown also keeps its path.
 */
public final class FileEntry {
    public final String name;
    public final int type;
    public final String path;

    public FileEntry(String name, int type, String path) {
        this.name = name;
        this.type = type;
        this.path = path;
    }
}
