package com.cyvovex.ui.downloadmanager.core.storage;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.InvalidationTracker;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.cyvovex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;
import java.util.Set;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

/** Reads and writes the browser's bookmarks. */
@Dao
public abstract class BookmarkDao {
    private final RoomDatabase database;

    public BookmarkDao(RoomDatabase database) {
        this.database = database;
    }

    /** Adds the bookmark, or overwrites the one with its URL. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addBookmark(BrowserBookmark bookmark);

    @Delete
    public abstract int delete(List<BrowserBookmark> bookmarks);

    @Query("SELECT * FROM BrowserBookmark ORDER BY name")
    public abstract List<BrowserBookmark> getBookmarks();

    /** Removes the bookmarks when subscribed; gives how many went. */
    public Single<Integer> deleteBookmarks(List<BrowserBookmark> bookmarks) {
        return Single.fromCallable(() -> delete(bookmarks));
    }

    /** The bookmarks, read again after each change of their table (Room's Rx module is not served here). */
    public Flowable<List<BrowserBookmark>> observeBookmarks() {
        return Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer("BrowserBookmark") {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(getBookmarks());
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(getBookmarks());
        }, BackpressureStrategy.LATEST);
    }

    /** Adds the bookmark, or overwrites the one with its URL; gives its row id (app.ui.listeners2.EpisodeCallbackHolder). */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveBookmark(BrowserBookmark bookmark);
}
