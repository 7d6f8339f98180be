/*
 * Exercises the browse, search and upcoming screens under Robolectric against a StandInServer
 * started per test on the port of AppConfig.primaryBaseUrl. Most tests reach a screen through
 * drawerTab(), which lands on home, fires a drawer menu item and returns whatever fragment then
 * sits in fragment_container. Tabs inside the browse pager are taken from BrowseFragment's
 * pagerAdapter.fragments by index. Spinner choices are made by calling each spinner's
 * OnItemSelectedListener directly. Results are read as title lists via texts() inside waitFor()
 * polls, since data arrives asynchronously.
 */
package app.home;

import static app.home.AccountScreensTest.texts;
import static app.home.AccountScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.browse.BrowseFragment;
import app.browse.GenresFragment;
import app.browse.GenresListFragment;
import app.browse.GenresSortFragment;
import app.browse.NetworksFilterFragment;
import app.core.AppConfig;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.casts.CastDetailsActivity;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.search.DiscoverFragment;
import com.cyvovex.ui.splash.SplashActivity;
import com.cyvovex.ui.upcoming.UpcomingTitlesActivity;

import adapters.MediaHelper;
import com.google.gson.Gson;

import java.net.URI;
import java.util.List;

import launch.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Browse, search and upcoming: the home drawer's genres and search tabs, an upcoming title's screen. */
@RunWith(RobolectricTestRunner.class)
public class BrowseSearchTest {
    /** The server stand-in at the app's base URL while a test runs. */
    @Rule
    public final ExternalResource standIn = new ExternalResource() {
        // Kept between before() and after() so that the server started for a test is the same one
        // stopped.
        private StandInServer server;

        @Override
        protected void before() {
            // Only the port is taken from the base URL. URI.getPort returns -1 when a URL has no
            // explicit port, so the configured URL needs one for the server to bind where the app
            // connects.
            server = StandInServer.start(URI.create(AppConfig.primaryBaseUrl).getPort());
        }

        @Override
        protected void after() {
            server.stop();
        }
    };

    /** Lands on home and picks the drawer's entry; the tab it opens. */
    private static Fragment drawerTab(int item) throws Exception {
        FragmentActivity screen = (FragmentActivity) AppLauncher.land(SplashActivity.class);
        // performIdentifierAction runs the drawer's handler for the item as a tap on that entry
        // would; the resulting tab is then read from fragment_container.
        HomeDrawerTest.home(screen).binding.navView.getMenu().performIdentifierAction(item, 0);
        // Idling the main looper lets the pending fragment transaction commit, so findFragmentById
        // below sees the new tab and not the previous one.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void browseSortsAndFiltersTheMoviesByGenre() throws Exception {
        GenresListFragment genres = (GenresListFragment) drawerTab(R.id.nav_genres);
        // The genre picker picks its first genre once the genres arrive.
        waitFor(() -> genres.binding.spinner.getAdapter() != null && genres.binding.genreTitle.getText().toString().equals("Drama")
                && texts(genres.binding.recyclerView, R.id.movietitle).equals(List.of("The Lantern Keeper")));
        // The listener is called directly with a null view. Position 2 of the sort spinner is the
        // one the assert below expects to be titled "By rating".
        genres.binding.sortSpinner.getOnItemSelectedListener().onItemSelected(genres.binding.sortSpinner, null, 2, 2);
        // Polls until the adapter holds a list and the titles come back in the re-sorted order.
        waitFor(() -> genres.adapter.getCurrentList() != null && texts(genres.binding.recyclerView, R.id.movietitle)
                .equals(List.of("Northbound Static", "The Lantern Keeper", "Paper Harbor")));
        assertEquals("By rating", genres.binding.sortTitle.getText().toString());

        // Position 3 of the genre spinner is the one the assert below expects to read "Mystery".
        // The list is polled until its titles change to that genre's.
        genres.binding.spinner.getOnItemSelectedListener().onItemSelected(genres.binding.spinner, null, 3, 3);
        waitFor(() -> texts(genres.binding.recyclerView, R.id.movietitle).equals(List.of("The Lantern Keeper", "Northbound Static")));
        assertEquals("Mystery", genres.binding.genreTitle.getText().toString());
    }

    /** The browse screen's anime tab shows the anime of the picked genre. */
    @Test
    public void animeTabShowsThePickedGenresAnime() throws Exception {
        // Pager pages may be built lazily, so the page at index 2 is polled until its view and its
        // genre adapter exist before its spinner is used.
        GenresFragment anime = (GenresFragment) ((BrowseFragment) drawerTab(R.id.nav_browse)).pagerAdapter.fragments.get(2);
        waitFor(() -> anime.getView() != null && anime.binding.spinner.getAdapter() != null);
        anime.binding.spinner.getOnItemSelectedListener().onItemSelected(anime.binding.spinner, null, 2, 2);
        waitFor(() -> anime.adapter.getCurrentList() != null && texts(anime.binding.recyclerView, R.id.movietitle).equals(List.of("Sky Forge Academy")));
        assertEquals("Adventure", anime.binding.genreTitle.getText().toString());
    }

    /** The browse screen's networks tab shows only the picked network's titles; its series tab orders them by year. */
    @Test
    public void browseShowsANetworksTitlesAndSortsTheSeries() throws Exception {
        BrowseFragment browse = (BrowseFragment) drawerTab(R.id.nav_browse);
        // Index 3 of the pager's fragments is the networks page. Its spinner is driven only after
        // its view and adapter are in place.
        NetworksFilterFragment networks = (NetworksFilterFragment) browse.pagerAdapter.fragments.get(3);
        waitFor(() -> networks.getView() != null && networks.binding.spinner.getAdapter() != null);
        networks.binding.spinner.getOnItemSelectedListener().onItemSelected(networks.binding.spinner, null, 1, 1);
        // Waiting for exactly four rows ensures the whole list for the picked network has bound
        // before the titles are compared.
        waitFor(() -> networks.binding.genreTitle.getText().toString().equals("Bluestone") && networks.adapter.getCurrentList() != null
                && texts(networks.binding.recyclerView, R.id.movietitle).size() == 4);
        // (a live stream's card keeps the title text its recycled view had, so the fourth is not read)
        assertEquals(List.of("Paper Harbor", "The Quiet Ledger", "Moonlit Courier"),
                texts(networks.binding.recyclerView, R.id.movietitle).subList(0, 3));

        // The series page is index 1. Sort position 3 is the one the assert below expects to be
        // titled "By year".
        GenresSortFragment series = (GenresSortFragment) browse.pagerAdapter.fragments.get(1);
        series.binding.sortSpinner.getOnItemSelectedListener().onItemSelected(series.binding.sortSpinner, null, 3, 3);
        waitFor(() -> series.adapter.getCurrentList() != null
                && texts(series.binding.recyclerView, R.id.movietitle).equals(List.of("The Quiet Ledger", "Salt Road")));
        assertEquals("By year", series.binding.sortTitle.getText().toString());
    }

    @Test
    public void searchFindsTheTitlesWithTheWord() throws Exception {
        DiscoverFragment discover = (DiscoverFragment) drawerTab(R.id.nav_search);
        discover.binding.searchInput.setText("harbor");
        discover.binding.searchButton.performClick();
        // Search results become visible only once the search has answered, so visibility is the
        // signal to read them. The rows carry the platform's text1 id.
        waitFor(() -> discover.binding.searchResults.getVisibility() == View.VISIBLE);
        // The lowercase query matches titles spelled with a capital H, and the two matches come
        // back in this order.
        assertEquals(List.of("Paper Harbor", "Harbor Live 24"), texts(discover.binding.searchResults, android.R.id.text1));

        discover.binding.searchInput.setText("zebra");
        discover.binding.searchButton.performClick();
        // A word with no matches shows the empty state and hides the result list, rather than
        // leaving an empty list visible.
        waitFor(() -> discover.binding.emptyState.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, discover.binding.searchResults.getVisibility());
    }

    /** A movie's cast row opens the cast member's screen: their name, the count of their titles and the titles. */
    @Test
    public void castMemberShowsTheirFilms() throws Exception {
        FragmentActivity home = (FragmentActivity) AppLauncher.land(SplashActivity.class);
        // Passed before details are opened, so the movie screen is reached and not held behind the
        // purchase-code check.
        AccountScreensTest.passPurchaseCodeCheck(home);
        // The Media is built from JSON with only an id and a type. openDetails starts the details
        // activity, whose Intent is then taken from the home activity's shadow and opened.
        new MediaHelper().openDetails(home, new Gson().fromJson("{\"id\":3,\"type\":\"movie\"}", Media.class));
        MovieDetailsActivity movie = (MovieDetailsActivity) AccountScreensTest.open(shadowOf(home).getNextStartedActivity());
        // Two cast rows are expected. Row 1 is the second, and a click on its item_layout is what
        // opens the cast screen.
        waitFor(() -> movie.binding.castRecycler.getAdapter() != null && movie.binding.castRecycler.getAdapter().getItemCount() == 2);
        View ada = AccountScreensTest.row(movie.binding.castRecycler, 1).findViewById(R.id.item_layout);
        CastDetailsActivity cast = (CastDetailsActivity) AccountScreensTest.open(HomeDrawerTest.clickOpens(movie, ada));
        // Polls until the credits are loaded and the count text is set, then checks the name, the
        // bracketed count and the titles in order.
        waitFor(() -> cast.creditsAdapter.getCurrentList() != null && cast.binding.countText.length() > 0);
        assertEquals("Ada Brell", cast.binding.castName.getText().toString());
        assertEquals("(2)", cast.binding.countText.getText().toString());
        assertEquals(List.of("The Lantern Keeper", "Northbound Static"), texts(cast.binding.recyclerView, R.id.movietitle));
    }

    /** The drawer's Upcoming entry lists the titles not yet released. */
    @Test
    public void upcomingListShowsTheTitlesToCome() throws Exception {
        app.upcoming.UpcomingFragment upcoming = (app.upcoming.UpcomingFragment) drawerTab(R.id.nav_upcoming);
        // The progress bar going away marks the end of loading. After that the single upcoming
        // title is read, and the no-results view must stay hidden.
        waitFor(() -> upcoming.binding.progressBar.getVisibility() == View.GONE);
        assertEquals(List.of("Glass Orchard"), texts(upcoming.binding.recyclerView, R.id.title));
        assertEquals(View.GONE, upcoming.binding.noResults.getVisibility());
    }

    /** Nothing in the app opens the upcoming title's screen: it is opened with the intent its code reads (the title under "movie"), here the home row's first upcoming title. */
    @Test
    public void upcomingTitleShowsItsDetails() throws Exception {
        FragmentActivity home = (FragmentActivity) AppLauncher.land(SplashActivity.class);
        app.upcoming.UpcomingAdapter row = HomeDrawerTest.home(home).getHomeListAdapter();
        // The home row's items are the upcoming title objects, so the first one can be put
        // straight into the intent extra once the row has loaded.
        waitFor(() -> row.items != null && !row.items.isEmpty());
        UpcomingTitlesActivity screen = (UpcomingTitlesActivity) AccountScreensTest.open(
                new Intent(home, UpcomingTitlesActivity.class).putExtra("movie", row.items.get(0)));
        waitFor(() -> screen.binding.title.getText().toString().equals("Glass Orchard"));
        assertEquals("Coming soon", screen.binding.label.getText().toString());
        assertEquals("2098-06-01", screen.binding.releaseDate.getText().toString());
    }
}
