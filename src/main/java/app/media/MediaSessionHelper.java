package app.media;

/** Helps with the player's media session. */
public final class MediaSessionHelper {
}
