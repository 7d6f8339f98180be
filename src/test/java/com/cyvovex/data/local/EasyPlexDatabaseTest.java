package com.cyvovex.data.local;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import app.data.local.dao.MoviesDao;
import com.cyvovex.data.local.entity.Media;
import com.google.gson.Gson;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local database: what the app stores through its DAOs can be looked up again. */
@RunWith(RobolectricTestRunner.class)
public class EasyPlexDatabaseTest {

    private final EasyPlexDatabase db = Room.inMemoryDatabaseBuilder(
            RuntimeEnvironment.getApplication(), EasyPlexDatabase.class)
            .allowMainThreadQueries().build();

    @After
    public void close() {
        db.close();
    }

    // A movie from the server added to the watchlist is then found by its numeric id, as the
    // details screen checks it.
    @Test
    public void savedMovieIsFoundAsFavourite() {
        MoviesDao dao = db.moviesDao();
        Media media = new Gson().fromJson("{\"id\":\"42\",\"title\":\"Dune\",\"genres\":[{\"id\":1,\"name\":\"Sci-Fi\"}]}", Media.class);
        dao.save(media);
        assertTrue(dao.isFavorite(Integer.parseInt(media.getId())));
        assertTrue(dao.isInWatchlist(42));
        assertFalse(dao.isFavorite(7));
    }
}
