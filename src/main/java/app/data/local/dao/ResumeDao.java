package app.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.cyvovex.data.model.media.Resume;

/**
 * Where playback of a movie or episode stopped, per user or per profile. It also carries the
 * stored notifications' queries (NotificationDao).
 */
@Dao
public interface ResumeDao extends NotificationDao
{
    /** Keeps where playback stopped (the player, when it stops). */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveResume(Resume resume);

    @Query("SELECT * FROM resume WHERE mediaId = :id")
    LiveData<Resume> getResumeById(int id);

    @Query("SELECT * FROM resume WHERE mediaId = :id")
    LiveData<Resume> getResumeData(int id);

    /** The resume row of a movie or episode, read at once (the continue-watching cards, off the main thread). */
    @Query("SELECT * FROM resume WHERE mediaId = :id")
    Resume getResume(String id);

    @Query("SELECT * FROM resume WHERE mediaId = :id AND userId = :userId")
    LiveData<Resume> getResumeByUser(int id, int userId);

    @Query("SELECT EXISTS(SELECT 1 FROM resume WHERE mediaId = :mediaId AND userId = :userId)")
    boolean hasResumeForUser(int mediaId, int userId);

    @Query("SELECT EXISTS(SELECT 1 FROM resume WHERE mediaId = :mediaId AND profileId = :profileId)")
    boolean hasResumeForProfile(int mediaId, int profileId);
}
