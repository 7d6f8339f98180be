/*
 * Drives the library screen under Robolectric against the server that HomeDrawerTest starts.
 * Signed out, an anime kept from its details screen shows in the favourites list. Signed in, the
 * server's favourites set for user 1 feeds a series list and an anime list. library() is the
 * shared entry: it picks the drawer item, lets the main looper commit the fragment swap, and hands
 * back the LibraryFragment's child fragments in the order the tests index them. Server and sign-in
 * state live in the one HomeDrawerTest instance, so its startServer must run before each test body
 * and stopServer after it.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.ui.callbacks.AnimeListFragment;
import app.ui.library.FavoritesFragment;
import app.ui.library.LibraryFragment;
import launch.AppLauncher;

/** The library from the home drawer: the animes kept in my list on the device, or the account's favourites. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * Used only for its server, startServer, stopServer and signIn; none of its own tests run from
     * here.
     */
    final HomeDrawerTest drawer = new HomeDrawerTest();

    @Before
    public void startServer() throws Exception {
        drawer.startServer();
    }

    @After
    public void stopServer() {
        drawer.stopServer();
    }

    /** Picks the drawer's library entry; the library's lists (the favourites, then the account's animes). */
    static List<Fragment> library(FragmentActivity home) {
        HomeDrawerTest.home(home).binding.navView.getMenu().performIdentifierAction(R.id.nav_library, 0);
        // The drawer's fragment swap is posted to the main looper; without this idle the lookup
        // below could still find the previous fragment and the cast would fail.
        shadowOf(Looper.getMainLooper()).idle();
        // Callers rely on the child manager's order: index 0 is a FavoritesFragment, and when
        // signed in index 1 is an AnimeListFragment.
        return ((LibraryFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).getChildFragmentManager().getFragments();
    }

    /** Signed out: keeps Sky Forge Academy in my list from its screen, then opens the library once it lists it. */
    static FavoritesFragment keptThenLibrary() throws Exception {
        FragmentActivity home = (FragmentActivity) AppLauncher.land(SplashActivity.class);
        RecyclerView row = HomeDrawerTest.home(home).binding.recyclerRow;
        // The home row must hold its three items first, because the kept anime is taken from index
        // 2.
        AccountScreensTest.waitFor(() -> row.getAdapter() != null && row.getAdapter().getItemCount() == 3);
        // The screen opened from the third row is cast to AnimeDetailsActivity; any other kind of
        // title at that index would throw ClassCastException here.
        AnimeDetailsActivity anime = (AnimeDetailsActivity) AccountScreensTest.open(HomeDrawerTest.clickOpens(home, AccountScreensTest.row(row, 2)));
        anime.binding.favoriteImage.performClick();
        // The adapter can be set or filled after the fragment appears, so the wait below checks
        // both a non-null adapter and exactly one row.
        FavoritesFragment favorites = (FavoritesFragment) library(home).get(0);
        AccountScreensTest.waitFor(() -> favorites.binding.recyclerView.getAdapter() != null && favorites.binding.recyclerView.getAdapter().getItemCount() == 1);
        return favorites;
    }

    @Test
    public void anAnimeKeptInMyListShowsInTheLibraryAndItsMoreButtonOpensIt() throws Exception {
        FavoritesFragment favorites = keptThenLibrary();
        View card = AccountScreensTest.row(favorites.binding.recyclerView, 0);
        // texts collects each row's movie_name text, so a one-element list shows the keep added
        // exactly one entry.
        assertEquals(List.of("Sky Forge Academy"), AccountScreensTest.texts(favorites.binding.recyclerView, R.id.movie_name));
        // The card's more button starts the details screen; a plain tap on the card opens the
        // remove dialog instead, as the next test shows.
        card.findViewById(R.id.more_button).performClick();
        // peek leaves the intent queued so getNextStartedActivity below can take it; the wait
        // covers a start that happens after the click returns.
        AccountScreensTest.waitFor(() -> shadowOf(favorites.requireActivity()).peekNextStartedActivity() != null);
        Intent details = shadowOf(favorites.requireActivity()).getNextStartedActivity();
        assertEquals(AnimeDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives the title as a parcelable Media under the key movie, and its
        // id must be 7, the anime kept in keptThenLibrary.
        assertEquals("7", ((com.cyvovex.data.local.entity.Media) details.getParcelableExtra("movie")).getId());
    }

    @Test
    public void theRemoveDialogTakesTheAnimeOutOfTheLibrary() throws Exception {
        FavoritesFragment favorites = keptThenLibrary();
        AccountScreensTest.row(favorites.binding.recyclerView, 0).performClick();
        // The latest dialog is the one the row tap opened; its delete view removes the title.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        // With the only row gone the list shows its empty view, which is what the test waits for.
        AccountScreensTest.waitFor(() -> favorites.binding.emptyView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void signedInTheLibraryListsTheAccountsSeriesAndAnimesAndRemovesOneFromTheServer() throws Exception {
        // Favourites are keyed by user id 1 and held as type/id strings in a concurrent set, so
        // the test can poll it while requests change it.
        Set<String> kept = drawer.server.favorites.computeIfAbsent(1, user -> ConcurrentHashMap.newKeySet());
        // The series 5 should land in the first list and the anime 8 in the second; movie/1 must
        // show in neither, which the counts of one below check.
        kept.addAll(List.of("serie/5", "anime/8", "movie/1"));
        // Signing in before landing makes the library load the account's favourites rather than
        // the device's.
        drawer.signIn();
        FragmentActivity home = (FragmentActivity) AppLauncher.land(SplashActivity.class);
        List<Fragment> lists = library(home);
        FavoritesFragment series = (FavoritesFragment) lists.get(0);
        AnimeListFragment animes = (AnimeListFragment) lists.get(1);
        AccountScreensTest.waitFor(() -> series.binding.recyclerView.getAdapter() != null && series.binding.recyclerView.getAdapter().getItemCount() == 1);
        AccountScreensTest.waitFor(() -> animes.binding.list.getAdapter() != null && animes.binding.list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Salt Road"), AccountScreensTest.texts(series.binding.recyclerView, R.id.title_text));
        assertEquals(List.of("Moonlit Courier"), AccountScreensTest.texts(animes.binding.list, R.id.title_text));

        // In the signed-in series list, a long click is what opens the remove dialog.
        AccountScreensTest.row(series.binding.recyclerView, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        // First waits for the server to drop serie/5, then advances the main looper 300 ms so any
        // delayed work posted after the removal runs before the list is checked for zero rows.
        AccountScreensTest.waitFor(() -> !kept.contains("serie/5"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        AccountScreensTest.waitFor(() -> series.binding.recyclerView.getAdapter().getItemCount() == 0);
    }

    @Test
    public void signedInTheAccountsAnimesStillShowWhenTheScreenIsMadeAgain() throws Exception {
        // Only anime 8 is kept, so the anime list must hold exactly one row after the rebuild.
        drawer.server.favorites.computeIfAbsent(1, user -> ConcurrentHashMap.newKeySet()).add("anime/8");
        drawer.signIn();
        // The landed activity's intent is reused to build a BaseActivity under an
        // ActivityController, which is what makes recreate() available below.
        Intent landed = AppLauncher.land(SplashActivity.class).getIntent();
        org.robolectric.android.controller.ActivityController<com.cyvovex.ui.base.BaseActivity> turned =
                org.robolectric.Robolectric.buildActivity(com.cyvovex.ui.base.BaseActivity.class, landed).setup();
        AccountScreensTest.waitFor(() -> HomeDrawerTest.home(turned.get()).binding.navView != null);
        library(turned.get());
        // recreate() destroys the activity and builds a new one as a configuration change does;
        // turned.get() then returns the new instance, so the fragments are looked up again, not
        // reused.
        turned.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 of the restored LibraryFragment's children is the anime list, and the wait
        // checks it fills again after the rebuild.
        AnimeListFragment animes = (AnimeListFragment) ((LibraryFragment) turned.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).getChildFragmentManager().getFragments().get(1);
        AccountScreensTest.waitFor(() -> animes.binding.list.getAdapter() != null && animes.binding.list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Moonlit Courier"), AccountScreensTest.texts(animes.binding.list, R.id.title_text));
    }
}
