/*
 * Holds a playlist's name and its items in an untyped list that starts empty.
 */
package app.playback;

import java.util.ArrayList;

public final class Playlist {
    public final String name;
    public final ArrayList items;

    public Playlist(final String name) {
        this.name = name;
        this.items = new ArrayList();
    }
}
