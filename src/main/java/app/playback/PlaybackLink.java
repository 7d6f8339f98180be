/*
 * Mutable holder for one link's title, URL and poster strings.
 */
package app.playback;

public final class PlaybackLink {
    public String title;
    public String url;
    public String poster;
}
