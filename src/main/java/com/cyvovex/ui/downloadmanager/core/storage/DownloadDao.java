package com.cyvovex.ui.downloadmanager.core.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyvovex.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.List;
import java.util.UUID;

import io.reactivex.rxjava3.core.Flowable;

/** Reads and writes the stored downloads. */
@Dao
public interface DownloadDao {

    /** Inserts the download, or overwrites the row with the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void replaceInfo(DownloadInfo info);

    @Update
    void updateInfo(DownloadInfo info);

    @Delete
    void deleteInfo(DownloadInfo info);

    @Query("SELECT * FROM DownloadInfo WHERE id = :id")
    DownloadInfo getInfoById(UUID id);

    @Query("SELECT * FROM DownloadInfo")
    List<DownloadInfo> getAllInfo();

    /** The stored downloads, emitted again after each change (the downloads screen). */
    @Query("SELECT * FROM DownloadInfo")
    LiveData<List<DownloadInfo>> observeAll();

    /** The stored downloads, read when subscribed (Room's Rx module is not served here). */
    default Flowable<List<DownloadInfo>> observeDownloads() {
        return Flowable.fromCallable(this::getAllInfo);
    }
}
