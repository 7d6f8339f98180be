package seasons;

import episodes.Episode;
import java.util.List;

/**
 * A season seen only as its list of episodes; MediaGroup is the season itself.
 */
public interface EpisodeGroup
{
    List<Episode> getEpisodes();
}
