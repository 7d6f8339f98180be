package app.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.cyvovex.data.local.entity.Series;

/**
 * Series the user keeps in the local favourites.
 */
@Dao
public interface SeriesDao
{
    @Query("SELECT EXISTS(SELECT 1 FROM favorite_series WHERE id = :id)")
    boolean isFavorite(int id);

    @Query("SELECT EXISTS(SELECT 1 FROM favorite_series WHERE id = :id)")
    boolean hasFavorite(int id);

    @Delete
    void delete(Series series);

    /** Keeps the series in the local favourites (replacing an earlier copy); added for the series details' favourite button. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Series series);
}
