package com.cyvovex.ui.downloadmanager.core.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import useragent.UserAgent;

/** Reads and writes the user agents. An agent already stored is kept as it is. */
@Dao
public interface UserAgentDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(UserAgent agent);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(UserAgent... agents);

    /** Every stored agent, in insertion order, emitted again after each change. */
    @Query("SELECT * FROM UserAgent")
    LiveData<List<UserAgent>> observeAll();
}
