package episodes;

/**
 * The view of an episode's video link that the quality pickers read; EpisodeItem is the link
 * itself.
 */
public interface EpisodeStream
{
    int getEmbed();

    String getHeader();

    String getLink();

    int getSupportedHosts();

    String getUserAgent();
}
