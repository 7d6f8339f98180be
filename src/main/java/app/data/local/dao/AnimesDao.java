package app.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.cyvovex.data.local.entity.Animes;

import java.util.List;

/**
 * Animes the user keeps in the local favourites.
 */
@Dao
public interface AnimesDao
{
    @Delete
    void deleteAnime(Animes animes);

    /** Keeps the anime in the local list (the anime screen's my list). */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAnime(Animes animes);

    /** Whether the anime of that id is in the local list. */
    @Query("SELECT EXISTS(SELECT 1 FROM favorite_animes WHERE id = :id)")
    boolean isFavorite(String id);

    /** Every anime in the local list (the library's favourites, DownloadsObserver). */
    @Query("SELECT * FROM favorite_animes")
    LiveData<List<Animes>> getAll();
}
