package app.playback;

/**
 * A stream picked in the player's links list (settings MultiClickListener kind 1): its title id,
 * type, name and link; create takes the values in the call's order and keeps these.
 */
public final class MediaStream {
    public String id;
    public String type;
    public String title;
    public String link;

    public static MediaStream create(String id, Object a2, Object a3, String type, String title, String link,
            String slug, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14,
            Object a15, Object a16, String externalId, int server, Object a19, Object a20, int a21, int a22,
            Object a23, Object a24, float a25, String hls, String drmLicense, int drmScheme) {
        MediaStream stream = new MediaStream();
        stream.id = id;
        stream.type = type;
        stream.title = title;
        stream.link = link;
        return stream;
    }
}
