/*
 * Robolectric tests of the play and my-list buttons on the home screen's featured row, the play
 * button of the latest episodes row, and the cards of the kids row. The setup comes from a
 * PlayerScreensTest: its drawer field supplies the HomeDrawerTest whose server the tests
 * configure, each test starts with player.signIn() and ends with player.stopServer(), and started
 * activities are read from player.app. play and playLatest add ad settings before landing the app,
 * click a play button, and step through whichever ad dialog the settings produce. They then check
 * the Media or episode handed to the player. featured finds a featured card by its title rather
 * than its position.
 */
package app.home;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.component.ComponentHolder;

import launch.AppLauncher;

/**
 * The home screen's titles: the featured row's play and my-list buttons on a serie and an anime (they
 * play from their details, with the ads the settings choose), the latest episodes' play button (with
 * its ads), the kids row's cards.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTitlesTest {
    final PlayerScreensTest player = new PlayerScreensTest();
    /**
     * Taken from the PlayerScreensTest instance rather than created here, so both refer to the
     * same HomeDrawerTest and server.
     */
    final HomeDrawerTest drawer = player.drawer;

    @Before
    public void signIn() throws Exception {
        player.signIn();
    }

    @After
    public void stopServer() {
        player.stopServer();
    }

    /** The featured title named plays in the app's player: at once (no setting), after the rewarded ad or after the web ad. */
    void play(String name, String setting) throws Exception {
        // setting names the ad flag to switch on, or null for none; ad_network is set alongside
        // either flag.
        if (setting != null) {
            drawer.server.settings().addProperty(setting, 1);
            drawer.server.settings().addProperty("ad_network", "Vungle");
        }
        View card = featured(name);
        // The dialog shown before the click is kept, so the wait below can tell a newly shown ad
        // dialog from an older one.
        Dialog before = ShadowDialog.getLatestDialog();
        card.findViewById(R.id.play_button).performClick();
        if (setting != null) {
            AccountScreensTest.waitFor(() -> ShadowDialog.getLatestDialog() != before);
            // The rewarded ad is passed by clicking its watch view; for the web ad, the main
            // looper's clock is moved 11 seconds ahead instead.
            if (setting.equals("watch_ads_to_play")) {
                ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
            } else {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
            }
        }
        // peekNextStartedActivity waits without taking the intent off the application's queue;
        // getNextStartedActivity then takes it.
        AccountScreensTest.waitFor(() -> Shadows.shadowOf(player.app).peekNextStartedActivity() != null);
        Intent started = Shadows.shadowOf(player.app).getNextStartedActivity();
        assertEquals(name, ((Media) started.getParcelableExtra("movie")).getName());
    }

    /** The featured row's card of the title named, on the home screen the app lands on. */
    View featured(String name) throws Exception {
        HomeFragment2 home = HomeDrawerTest.home(AppLauncher.land(SplashActivity.class));
        // Waits for more than two featured items, since the third one is among the titles searched
        // for.
        AccountScreensTest.waitFor(() -> home.binding.recyclerRow.getAdapter().getItemCount() > 2);
        int at = 0;
        // Scans the adapter's items for the first whose name matches; a title that is not there
        // runs past the end and throws IndexOutOfBoundsException.
        while (!name.equals(home.getFeaturedAdapter().items.get(at).getName())) {
            at++;
        }
        return AccountScreensTest.row(home.binding.recyclerRow, at);
    }

    /** A featured anime's my-list button adds it to the local list and takes it off again. */
    @Test
    public void featuredAnimeMyListKeptLocally() throws Exception {
        // sync_mode is not set here, so the anime is expected in the local anime table under id
        // "7" after the first click.
        View card = featured("Sky Forge Academy");
        card.findViewById(R.id.my_list_button).performClick();
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());
        AccountScreensTest.waitFor(() -> ComponentHolder.component.mediaRepositoryProvider.get().animeDao.isFavorite("7"));
        card.findViewById(R.id.my_list_button).performClick();
        assertEquals("Removed From Watchlist", ShadowToast.getTextOfLatestToast());
        // After removal, the label is expected back at the add_to_my_list_player string.
        assertEquals(card.getContext().getString(R.string.add_to_my_list_player), ((TextView) card.findViewById(R.id.favorite_label)).getText().toString());
    }

    /** With a synced account the button adds the anime to the server's list; the card then shows it there, and removes it. */
    @Test
    public void featuredAnimeMyListOnTheServer() throws Exception {
        // Set before featured lands the app; the toast naming the title is the sign that the
        // server-side add completed.
        drawer.server.settings().addProperty("sync_mode", 1);
        featured("Sky Forge Academy").findViewById(R.id.my_list_button).performClick();
        AccountScreensTest.waitFor(() -> "Added Sky Forge Academy To Watchlist".equals(ShadowToast.getTextOfLatestToast()));
        // featured lands the app again, so the card is freshly bound and its label must turn to
        // added_mylist.
        View card = featured("Sky Forge Academy");
        AccountScreensTest.waitFor(() -> ((TextView) card.findViewById(R.id.favorite_label)).getText().toString()
                .equals(card.getContext().getString(R.string.added_mylist)));
        card.findViewById(R.id.my_list_button).performClick();
        AccountScreensTest.waitFor(() -> "Removed From Watchlist".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void featuredSerieAndAnimePlayAtOnceWithAdsOff() throws Exception {
        // Both titles run in one test with ads off; each play call lands the app again.
        play("Salt Road", null);
        play("Sky Forge Academy", null);
    }

    @Test
    public void featuredSerieAndAnimePlayAfterTheRewardedAd() throws Exception {
        play("Salt Road", "watch_ads_to_play");
        play("Sky Forge Academy", "watch_ads_to_play");
    }

    @Test
    public void featuredSerieAndAnimePlayAfterTheWebAd() throws Exception {
        play("Salt Road", "web_view_ads_enabled");
        play("Sky Forge Academy", "web_view_ads_enabled");
    }

    @Test
    public void kidsRowCardOpensTheTitlesDetails() throws Exception {
        HomeFragment2 home = HomeDrawerTest.home(AppLauncher.land(SplashActivity.class));
        // Unlike play, the click's intent is read at once from player.app, without waiting.
        AccountScreensTest.waitFor(() -> home.binding.kidsRecycler.getAdapter().getItemCount() > 0);
        AccountScreensTest.row(home.binding.kidsRecycler, 0).performClick();
        Intent started = Shadows.shadowOf(player.app).getNextStartedActivity();
        assertEquals(com.cyvovex.ui.moviedetails.MovieDetailsActivity.class.getName(), started.getComponent().getClassName());
        // Compared through getTitle, whereas the featured checks use getName.
        assertEquals("Paper Harbor", ((Media) started.getParcelableExtra("movie")).getTitle());
    }

    /** The latest episode clicked plays in the app's player (null: at once, ads off; else after the network's rewarded ad). */
    void playLatest(String network) throws Exception {
        // "web" turns on web_view_ads_enabled; any other non-null name turns on watch_ads_to_play
        // and is set as default_rewarded_network.
        if ("web".equals(network)) {
            drawer.server.settings().addProperty("web_view_ads_enabled", 1);
        } else if (network != null) {
            drawer.server.settings().addProperty("watch_ads_to_play", 1);
            drawer.server.settings().addProperty("default_rewarded_network", network);
        }
        HomeFragment2 home = HomeDrawerTest.home(AppLauncher.land(SplashActivity.class));
        AccountScreensTest.waitFor(() -> home.binding.latestEpisodesRecycler.getAdapter().getItemCount() > 0);
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        // The second episode card, index 1, is clicked, and its title is compared with item 1 of
        // the episodes adapter below.
        AccountScreensTest.row(home.binding.latestEpisodesRecycler, 1).findViewById(R.id.play_button).performClick();
        if ("web".equals(network)) {
            // After 11 seconds of looper time, the web ad dialog's WebView is expected to have
            // last loaded the server's webview path.
            android.webkit.WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.webViewVideoBeforeAds);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
            assertEquals(drawer.server.url() + "webview", Shadows.shadowOf(page).getLastLoadedUrl());
        } else if (network != null) {
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        } else {
            // With ads off, no dialog may appear: the latest dialog must still be the one seen
            // before the click.
            assertEquals(before, ShadowDialog.getLatestDialog());
        }
        AccountScreensTest.waitFor(() -> Shadows.shadowOf(player.app).peekNextStartedActivity() != null);
        Intent started = Shadows.shadowOf(player.app).getNextStartedActivity();
        // network is the assertion message, so a failure inside the rewarded loop names the
        // network it failed on.
        assertEquals(network, EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        assertEquals(network, home.getEpisodesAdapter().items.get(1).getTitle(), ((LatestEpisodes) started.getParcelableExtra("episode")).getTitle());
    }

    @Test
    public void latestEpisodePlaysAtOnceWithAdsOff() throws Exception {
        playLatest(null);
    }

    @Test
    public void latestEpisodePlaysAfterTheWebAd() throws Exception {
        playLatest("web");
    }

    @Test
    public void latestEpisodePlaysAfterTheRewardedAd() throws Exception {
        // All networks run in turn in one test against the same server; watch_ads_to_play stays on
        // from earlier rounds, and each round sets default_rewarded_network again.
        for (String network : java.util.List.of("Applovin", "Vungle", "Ironsource", "UnityAds", "Admob", "Facebook", "Appodeal", "Wortise")) {
            playLatest(network);
        }
    }
}
