/*
 * Robolectric tests that launch the app through its splash activity and check the home fragment's
 * recycler rows once the server's lists arrive: the titles they show, what tapping a card opens,
 * and how a setting hides a section. home() lands the app, keeps the activity in screen for later
 * intent checks, and returns the binding of the HomeFragment2 in the fragment container. texts()
 * is the shared waiting step: it polls until a row's adapter has items, forces a layout so the
 * cards exist as children, and reads one text view from each card. Tests that click a card call
 * texts first, because getChildAt returns null before that layout.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.base.BaseActivity;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.cyvovex.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import app.core.AppConfig;
import bindings.FragmentHomeBinding;
import launch.AppLauncher;
import license.LicenseKeys;
import server.StandInServer;

/** A user opens the app and finds the home screen's rows filled with the server's titles. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenRowsTest {
    private StandInServer server;
    /**
     * Set by home(), so tests can read the intents started from the landed activity.
     */
    private Activity screen;

    @Before
    public void startServer() {
        server = StandInServer.start(URI.create(AppConfig.primaryBaseUrl).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private FragmentHomeBinding home() throws InterruptedException {
        screen = AppLauncher.land(SplashActivity.class);
        // The casts assume the landed activity is a BaseActivity with a HomeFragment2 in
        // R.id.fragment_container.
        return ((HomeFragment2) ((BaseActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment_container)).binding;
    }

    /** Waits for the row's items to arrive, lays it out and gives the texts its cards show (id: the text view). */
    private static List<String> texts(RecyclerView row, int id) throws InterruptedException {
        // Up to 100 rounds of idling the main looper and sleeping 50 ms, about five seconds,
        // ending once the adapter exists and reports at least one item. If the wait runs out, the
        // method goes on and returns whatever cards are laid out.
        for (int i = 0; i < 100 && (row.getAdapter() == null || row.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The row is measured at exactly 3000 wide and at most 800 high, then laid out at that
        // size, so it binds only as many cards as fit in 3000 pixels. A row with more items than
        // that returns just the visible ones.
        row.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 3000, 800);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            // Each child card must hold a TextView with the given id; a card without one throws
            // NullPointerException.
            texts.add(((TextView) row.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void rowsShowTheServersTitles() throws Exception {
        FragmentHomeBinding home = home();
        assertEquals(List.of("The Lantern Keeper", "Salt Road", "Sky Forge Academy"), texts(home.recyclerRow, R.id.title_text));
        // featuredIndicator is expected to hold one child per featured title, three here.
        assertEquals(3, home.featuredIndicator.getChildCount());
        // For rows checked with get(0), only the first laid-out card is compared.
        assertEquals("Paper Harbor", texts(home.moviesRecycler, R.id.title_text).get(0));
        assertEquals(List.of("Paper Harbor", "The Quiet Ledger"), texts(home.recyclerRow2, R.id.title_text));
        assertEquals("Sky Forge Academy - Updraft", texts(home.animeEpisodesRecycler, R.id.title_text).get(0));
        assertEquals(List.of("Harbor Live 24", "Copper Valley Sports"), texts(home.streamingRecycler, R.id.title_text));
        // The upcoming, networks and casters rows use other card layouts, hence their different
        // text view ids.
        assertEquals(List.of("Glass Orchard"), texts(home.upcomingRecycler, R.id.title));
        assertEquals(List.of("Northwind", "Bluestone"), texts(home.networksRecycler, R.id.network_name));
        assertEquals(List.of("Drama", "Comedy", "Adventure", "Mystery"), texts(home.genresRecycler, R.id.title_text));
        assertEquals("Ada Brell", texts(home.castersRecycler, R.id.cast_name).get(0));
    }

    /** A card of the genres row shows that genre's movies in a dialog. */
    @Test
    public void aGenreCardShowsTheGenresMovies() throws Exception {
        FragmentHomeBinding home = home();
        // Called only to wait for and lay out the genre cards, so that getChildAt(3), the fourth
        // genre, exists. Its click shows a dialog, which is read as the latest dialog.
        texts(home.genresRecycler, R.id.title_text);
        home.genresRecycler.getChildAt(3).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Mystery", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        // The genre dialog's recycler goes through the same helper; its cards carry their title in
        // R.id.movietitle.
        assertEquals(List.of("The Lantern Keeper", "Northbound Static"), texts(dialog.findViewById(R.id.rv_movies_genres), R.id.movietitle));
    }

    @Test
    public void aSectionTheSettingsTurnOffStaysHiddenAndIsNotAskedFor() throws Exception {
        // Set before launch. The request log must show that the latest series list was fetched but
        // the latest anime list was not, which tells a skipped request apart from a launch that
        // fetched nothing.
        server.settings().addProperty("enable_anime", 0);
        FragmentHomeBinding home = home();
        assertEquals(View.GONE, home.animesRecycler.getVisibility());
        assertEquals(View.GONE, home.animeEpisodesRecycler.getVisibility());
        // The parent of seeAllAnime is expected to be hidden as well.
        assertEquals(View.GONE, ((View) home.seeAllAnime.getParent()).getVisibility());
        assertTrue(server.received.toString(), server.received.stream().anyMatch(r -> r.startsWith("GET /api/lists/latestseries")));
        assertFalse(server.received.toString(), server.received.stream().anyMatch(r -> r.startsWith("GET /api/lists/latestanimes")));
    }

    @Test
    public void tappingALatestMovieOpensItsDetails() throws Exception {
        RecyclerView movies = home().moviesRecycler;
        texts(movies, R.id.title_text);
        movies.getChildAt(0).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The Media travels as the "movie" parcelable; the first latest movie is expected to have
        // id "2".
        assertEquals("2", ((Media) opened.getParcelableExtra("movie")).getId());
    }

    /** The stand-in refuses the purchase-code check: a movie opened from a home row closes the app's screens, a series still opens. */
    @Test
    public void aRefusedPurchaseCodeCheckClosesAMovieButNotASeries() throws Exception {
        FragmentHomeBinding home = home();
        texts(home.moviesRecycler, R.id.title_text);
        // The verification request must have been sent once the movie row has loaded, and the
        // preference under HomeFragment2.verificationKey() must then hold
        // LicenseKeys.getDefaultValue().
        assertTrue(server.received.toString(), server.received.stream().anyMatch(r -> r.startsWith("GET /api/license/verify")));
        assertEquals(LicenseKeys.getDefaultValue(), PreferenceManager.getDefaultSharedPreferences(screen).getString(HomeFragment2.verificationKey(), null));
        home.moviesRecycler.getChildAt(0).performClick();
        // The started intent goes to AccountScreensTest.open, and the test waits until the
        // resulting movie screen is finishing.
        Activity movie = AccountScreensTest.open(shadowOf(screen).getNextStartedActivity());
        AccountScreensTest.waitFor(movie::isFinishing);

        texts(home.recyclerRow, R.id.title_text);
        // Index 1 of the featured row is its second title, the series in the order
        // rowsShowTheServersTitles checks.
        home.recyclerRow.getChildAt(1).performClick();
        SerieDetailsActivity series = (SerieDetailsActivity) AccountScreensTest.open(shadowOf(screen).getNextStartedActivity());
        // Once episodeAdapter is set, the series screen has got past loading, and at that point it
        // must still not be finishing.
        AccountScreensTest.waitFor(() -> series.episodeAdapter != null);
        assertFalse(series.isFinishing());
    }

    @Test
    public void theRowsShowInPlaceOfTheLoadingLayoutOnceLoaded() throws Exception {
        FragmentHomeBinding home = home();
        // Checked straight after landing, with no wait on any row, so the swap from loading layout
        // to scroll view must already have happened when home() returns.
        assertEquals(View.VISIBLE, home.scrollView.getVisibility());
        assertEquals(View.GONE, home.loadingLayout.getVisibility());
    }
}
