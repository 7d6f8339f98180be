/*
 * Room keeps the latest episodes in one table and reads them back.
 */
package app.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.cyvovex.data.model.episode.LatestEpisodes;
import java.util.List;

/**
 * The latest episodes kept locally.
 */
@Dao
public interface EpisodesDao
{
    /**
     * Blocking read of all rows, run on the calling thread.
     */
    @Query("SELECT * FROM latest_episodes")
    List<LatestEpisodes> getAll();

    /**
     * A row whose key is already stored is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LatestEpisodes episode);
}
