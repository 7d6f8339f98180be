package app.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import com.cyvovex.data.local.entity.Animes;

/**
 * Animes the user keeps in the local favourites.
 */
@Dao
public interface AnimesDao
{
    @Delete
    void deleteAnime(Animes animes);
}
