package app.data.local.dao;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * The viewing profiles of the signed-in account; cleared on sign-out.
 */
@Dao
public interface ProfilesDao
{
    @Query("DELETE FROM profiles")
    void deleteAll();
}
