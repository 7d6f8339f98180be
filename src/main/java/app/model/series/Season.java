package app.model.series;

import episodes.Episode;
import java.util.List;

/**
 * A season of an anime season group, seen as its list of episodes; MediaGroup is the season
 * itself.
 */
public interface Season
{
    List<Episode> getEpisodes();
}
