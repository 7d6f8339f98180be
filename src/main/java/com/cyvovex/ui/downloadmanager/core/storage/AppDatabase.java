package com.cyvovex.ui.downloadmanager.core.storage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.cyvovex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.cyvovex.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import useragent.UserAgent;

/**
 * The download manager's Room database: the stored downloads and the user agents offered for them.
 */
@Database(entities = {DownloadInfo.class, UserAgent.class, BrowserBookmark.class}, version = 1, exportSchema = false)
@TypeConverters(UriConverter.class)
public abstract class AppDatabase extends RoomDatabase {

    public static final String DATABASE_NAME = "downloads.db";

    private static volatile AppDatabase instance;

    /**
     * Holds true once the database is ready: set after the first seeding, or at opening when the
     * file is already there. DownloadListObserver forwards nothing before.
     */
    public final MutableLiveData<Boolean> databaseCreated = new MutableLiveData<>();

    public abstract DownloadDao downloadDao();

    public abstract UserAgentDao userAgentDao();

    /** The one database of the app, built on the first call. */
    public static AppDatabase getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    Context appContext = context.getApplicationContext();
                    AppDatabase db = Room.databaseBuilder(appContext, AppDatabase.class, DATABASE_NAME)
                            .addCallback(new downloads.DatabaseCreateCallback(appContext)).build();
                    // A database made in an earlier run was seeded then; no creation callback
                    // runs again to say it is ready.
                    if (appContext.getDatabasePath(DATABASE_NAME).exists()) {
                        db.databaseCreated.postValue(true);
                    }
                    instance = db;
                }
            }
        }
        return instance;
    }

    /** The in-app browser's bookmarks (the bookmarks screen's store). */
    public abstract BookmarkDao bookmarkDao();

    /** The same store as bookmarkDao(), under the name a bookmark's save (app.ui.listeners2.EpisodeCallbackHolder) reads. */
    public BookmarkDao browserBookmarkDao() {
        return bookmarkDao();
    }
}
