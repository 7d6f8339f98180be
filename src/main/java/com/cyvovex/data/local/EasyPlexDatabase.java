/*
 * Declares the ten entity classes whose tables make up the database at schema version 1, exports
 * no schema file, and gives one abstract getter per DAO, which Room's generated subclass
 * implements. Any change to an entity's columns needs the version raised and a migration;
 * otherwise Room refuses to open a database built with the old schema, unless the builder allows a
 * destructive fallback.
 */
package com.cyvovex.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import app.data.local.dao.AnimesDao;
import app.data.local.dao.DownloadsDao;
import app.data.local.dao.EpisodesDao;
import app.data.local.dao.HistoryDao;
import app.data.local.dao.MoviesDao;
import app.data.local.dao.ProfilesDao;
import app.data.local.dao.ResumeDao;
import app.data.local.dao.SeriesDao;
import app.data.local.dao.StreamListDao;
import com.cyvovex.data.local.entity.Animes;
import com.cyvovex.data.local.entity.Download;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.local.entity.Notification;
import com.cyvovex.data.local.entity.Series;
import com.cyvovex.data.local.entity.Stream;
import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.data.model.media.Resume;
import profile.Profile;

/**
 * The app's local database: favourites, watch history, downloads, resume points, profiles and
 * the latest episodes and the notifications received.
 */
@Database(entities = {Media.class, Series.class, Animes.class, Stream.class, History.class, Download.class, Resume.class, Profile.class, LatestEpisodes.class, Notification.class}, version = 1, exportSchema = false)
public abstract class EasyPlexDatabase extends RoomDatabase
{
    public abstract MoviesDao moviesDao();

    public abstract SeriesDao seriesDao();

    public abstract AnimesDao animesDao();

    public abstract DownloadsDao downloadsDao();

    public abstract HistoryDao historyDao();

    public abstract ResumeDao resumeDao();

    // Stream rows of the local watchlist are reached through this DAO; q10 deletes a stream
    // through it from a view model's repository.
    public abstract StreamListDao streamListDao();

    public abstract ProfilesDao profilesDao();

    public abstract EpisodesDao episodesDao();
}
