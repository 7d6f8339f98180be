package app.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.cyvovex.data.local.entity.Stream;

/**
 * Live streams the user keeps in the local favourites.
 */
@Dao
public interface StreamListDao
{
    /** Adds the stream, replacing a stored copy with the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveStream(Stream stream);

    @Query("SELECT EXISTS(SELECT 1 FROM favorite_streams WHERE id = :id)")
    boolean isFavorite(int id);

    @Query("SELECT EXISTS(SELECT 1 FROM favorite_streams WHERE id = :id)")
    boolean contains(int id);

    /** Takes the stream out of the local favourites (q10). */
    @androidx.room.Delete
    void deleteStream(Stream stream);
}
