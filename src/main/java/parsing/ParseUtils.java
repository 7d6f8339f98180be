package parsing;

/** Numbers read out of the app's models. */
public final class ParseUtils {

    /** The episode's number (null where it has none). */
    public static Integer parseEpisodeNumber(episodes.Episode episode) {
        return episode.getEpisodeNumber();
    }
}
