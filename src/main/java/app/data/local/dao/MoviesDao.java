package app.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.cyvovex.data.local.entity.Media;

/**
 * Movies the user keeps in the local favourites (watchlist).
 */
@Dao
public interface MoviesDao
{
    /** Adds the movie, replacing a stored copy with the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Media media);

    @Query("SELECT EXISTS(SELECT 1 FROM favorite_media WHERE id = :id)")
    boolean isFavorite(int id);

    @Query("SELECT EXISTS(SELECT 1 FROM favorite_media WHERE id = :id)")
    boolean isInWatchlist(int id);

    /** Takes the movie off the local favourites (watchlist). */
    @Delete
    void delete(Media media);

    /** Whether a title with this id is stored locally (the home screen's notification check). */
    @Query("SELECT EXISTS(SELECT 1 FROM favorite_media WHERE id = :id)")
    boolean findById(int id);
}
