package app.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.cyvovex.data.local.entity.History;
import java.util.List;

/**
 * The local watch history behind the continue-watching row.
 */
@Dao
public interface HistoryDao
{
    /** The history row of one title of one type ("0" movie, "1" series, "anime"). */
    @Query("SELECT * FROM history WHERE id = :id AND type = :type")
    LiveData<History> findHistory(int id, String type);

    /** Adds the title to the history, or replaces its row (the player, when it stops). */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(History history);

    @Query("DELETE FROM history WHERE id = :id")
    void delete(String id);

    /**
     * Takes the title out of the history of the account (or, below, of the profile). Rows are kept
     * per device, so the title's id alone names the row; the owner is not stored with it.
     */
    default void updateAccountHistory(int userId, String id) {
        delete(id);
    }

    default void updateProfileHistory(int profileId, String id) {
        delete(id);
    }

    @Query("SELECT * FROM history")
    LiveData<List<History>> getAll();

    @Query("DELETE FROM history")
    void deleteAll();
}
