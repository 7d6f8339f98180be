package app.responses;

import episodes.Episode;
import java.util.List;

/**
 * A server reply seen only as its list of episodes; CommentListResponse is the reply itself.
 */
public interface EpisodeSource
{
    List<Episode> getEpisodes();
}
