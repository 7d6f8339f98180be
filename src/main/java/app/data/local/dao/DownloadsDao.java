package app.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import com.cyvovex.data.local.entity.Download;

/**
 * Titles the user has downloaded.
 */
@Dao
public interface DownloadsDao
{
    @Query("SELECT * FROM downloads WHERE id = :id")
    LiveData<Download> getMediaById(int id);

    /** Removes the download of that id (the home screen's downloads row, b0_2). */
    @Query("DELETE FROM downloads WHERE id = :id")
    void delete(int id);
}
