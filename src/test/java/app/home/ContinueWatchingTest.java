/*
 * Exercises the home screen's continue-watching row under Robolectric. watchedThenHome and
 * episodeWatchedThenHome play a movie or a series episode through the player held by a
 * PlayerScreensTest instance. They stop it, land on home and wait for exactly one card. Tests then
 * tap, long-press or clear that card. Server settings changed before those calls decide which
 * dialogs a tap shows: ads, servers, qualities and players. pick() answers the list dialogs by
 * label, and the started Intents are read from the application's shadow.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.core.AppUtils;
import launch.AppLauncher;

/** The home screen's continue-watching row: what was played shows with its progress, resumes, and can be removed. */
@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingTest {
    /**
     * Supplies sign-in, the server, the API client and the started player activity. Its drawer
     * field reaches the server and its settings.
     */
    final PlayerScreensTest player = new PlayerScreensTest();
    /**
     * Intents started from the row are read from this application's shadow.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        player.signIn();
    }

    @After
    public void stopServer() {
        player.stopServer();
    }

    /** Plays the movie 10 s in, stops, then lands on the home screen. */
    HomeFragment2 watchedThenHome(String id) throws Exception {
        Media movie = player.api.getMedia(id, "movie").blockingFirst();
        // The stream URL points at the server's videos path. The player activity this starts is
        // picked up by player.started() on the next line.
        AppUtils.startStreaming(app, player.drawer.server.url() + "videos/1.wav", movie, null);
        ActivityController<?> screen = player.started();
        EasyPlexMainPlayer first = (EasyPlexMainPlayer) screen.get();
        first.binding.seekForward.performClick();
        // The player is paused and then stopped. The resume entry is then polled for in the
        // database below.
        screen.pause().stop();
        AccountScreensTest.waitFor(() -> {
            try {
                // The DAO query runs on another thread while the test blocks on its Future. Any
                // failure is rethrown as an AssertionError, so the poll ends at once instead of
                // repeating.
                return java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> first.repository.resumeDao.hasResumeForUser(Integer.parseInt(id), 1)).get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        HomeFragment2 fragment = HomeDrawerTest.home(AppLauncher.land(SplashActivity.class));
        // rows() idles the main looper on every poll. The visible progress layout shows that the
        // card carries the saved position.
        AccountScreensTest.waitFor(() -> rows(fragment) == 1 && card(fragment).findViewById(R.id.progress_layout).getVisibility() == View.VISIBLE);
        return fragment;
    }

    @Test
    public void playedTitleShowsResumesAndIsRemoved() throws Exception {
        HomeFragment2 fragment = watchedThenHome("1");
        assertEquals("The Lantern Keeper", ((TextView) card(fragment).findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) card(fragment).findViewById(R.id.time_remaining)).getText().length() > 0);

        // a tap offers its servers, as the details screen does, and plays it on from where it stopped (near the 10 s it was left at)
        card(fragment).performClick();
        // With default settings the tap offers the server list, and "Main" is the entry picked
        // there.
        pick("Main");
        AccountScreensTest.waitFor(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        EasyPlexMainPlayer again = (EasyPlexMainPlayer) player.started().get();
        assertEquals("The Lantern Keeper", again.binding.titleText.getText().toString());
        // Resuming is checked by position: at least 9000 ms, which leaves a margin below the 10 s
        // the movie was stopped at.
        AccountScreensTest.waitFor(() -> again.player.getCurrentPosition() >= 9000);

        // a long press asks, and the delete button takes it out of the row
        card(fragment).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("The Lantern Keeper", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        dialog.findViewById(R.id.view_delete_from_history).performClick();
        AccountScreensTest.waitFor(() -> rows(fragment) == 0);
        // and out of the database
        java.util.List<?>[] left = {null};
        // observeForever delivers the DAO's current list and each later one without a lifecycle
        // owner, so the poll sees the table once it is empty.
        fragment.getHistoryAdapter().mediaRepository.historyDao.getAll().observeForever(list -> left[0] = list);
        AccountScreensTest.waitFor(() -> left[0] != null && left[0].isEmpty());
    }

    /** The drawer's history screen lists what was played; removing its only card leaves its empty view. */
    @Test
    public void historyScreenListsThePlayedTitles() throws Exception {
        HomeFragment2 home = watchedThenHome("1");
        // The drawer's history entry is fired as a tap would fire it. Idling lets the fragment
        // transaction commit before fragment_container is read.
        home.binding.navView.getMenu().performIdentifierAction(R.id.nav_history, 0);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        app.ui.library.HistoryFragment history = (app.ui.library.HistoryFragment) home.requireActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        AccountScreensTest.waitFor(() -> history.binding.recyclerView.getAdapter() != null && history.binding.recyclerView.getAdapter().getItemCount() == 1);
        View card = AccountScreensTest.row(history.binding.recyclerView, 0);
        assertEquals("The Lantern Keeper", ((TextView) card.findViewById(R.id.title)).getText().toString());
        card.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        AccountScreensTest.waitFor(() -> history.binding.emptyView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void tapPlaysAfterTheRewardedAd() throws Exception {
        // Settings are changed on the server before watchedThenHome runs, so they are in place
        // when the app lands on home.
        player.drawer.server.settings().addProperty("watch_ads_to_play", 1);
        player.drawer.server.settings().addProperty("rewarded_ad_network", "Appodeal");
        HomeFragment2 fragment = watchedThenHome("2");
        card(fragment).performClick();
        // The ad dialog's watch button leads on to the server list, as the picks below show.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        // the video host's server is resolved into its qualities, as on the details screen
        pick("Host");
        pick("1080p");
        AccountScreensTest.waitFor(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        // peekNextStartedActivity, unlike getNextStartedActivity, leaves the Intent queued. Its
        // link extra carries the 1080p URL for title 2.
        assertEquals("http://127.0.0.1/videos/2-1080.mp4", Shadows.shadowOf(app).peekNextStartedActivity().getStringExtra("link"));
        assertEquals("Paper Harbor", ((EasyPlexMainPlayer) player.started().get()).binding.titleText.getText().toString());
    }

    @Test
    public void tapOffersThePlayersForThePickedQuality() throws Exception {
        // With player_picker_mode at 1, the tap ends in a player sheet after the quality pick
        // instead of in the built-in player.
        player.drawer.server.settings().addProperty("player_picker_mode", 1);
        HomeFragment2 fragment = watchedThenHome("2");
        card(fragment).performClick();
        pick("Host");
        pick("1080p");
        // the player sheet, as on the details screen: VLC takes the picked quality
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        // getNextStartedActivity takes the external player's Intent off the queue; its package and
        // data URL are then checked.
        Intent vlc = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals("http://127.0.0.1/videos/2-1080.mp4", vlc.getDataString());
    }

    @Test
    public void tapPlaysAfterTheWebPageAd() throws Exception {
        player.drawer.server.settings().addProperty("web_view_ads_enabled", 1);
        HomeFragment2 fragment = watchedThenHome("1");
        card(fragment).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.webViewVideoBeforeAds).isShown());
        // idleFor advances the main looper's clock by 11 s, which runs the delayed tasks queued
        // while the web page ad shows. After that the server list appears.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        pick("Main");
        AccountScreensTest.waitFor(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("The Lantern Keeper", ((EasyPlexMainPlayer) player.started().get()).binding.titleText.getText().toString());
    }

    /** Plays the series' first episode, stops, then lands on the home screen. */
    HomeFragment2 episodeWatchedThenHome(String id) throws Exception {
        // openMedia with the type "serie" starts the player. Pausing and stopping it leaves the
        // episode that the home row then shows.
        AppUtils.openMedia(app, player.api.getMedia(id, "serie").blockingFirst(), null, "serie");
        player.started().pause().stop();
        HomeFragment2 fragment = HomeDrawerTest.home(AppLauncher.land(SplashActivity.class));
        AccountScreensTest.waitFor(() -> rows(fragment) == 1);
        return fragment;
    }

    @Test
    public void tapOnAWatchedEpisodeOffersItsServersQualitiesAndPlayers() throws Exception {
        // With both settings at 1, the tap goes through the server, quality and player choices in
        // turn.
        player.drawer.server.settings().addProperty("server_dialog_selection", 1);
        player.drawer.server.settings().addProperty("player_picker_mode", 1);
        card(episodeWatchedThenHome("5")).performClick();
        pick("Host");
        pick("1080p");
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        Intent vlc = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals("http://127.0.0.1/videos/501-host-1080.mp4", vlc.getDataString());
    }

    @Test
    public void tapOnAWatchedEpisodeOnAVideoHostOffersItsQualitiesAndPlayers() throws Exception {
        // With only external_player_mode set, this episode's tap goes straight to its quality list
        // and then to a player sheet.
        player.drawer.server.settings().addProperty("external_player_mode", 1);
        card(episodeWatchedThenHome("6")).performClick();
        pick("720p");
        ShadowDialog.getLatestDialog().findViewById(R.id.mxPlayer).performClick();
        Intent mx = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.mxtech.videoplayer.ad", mx.getPackage());
        assertEquals("http://127.0.0.1/videos/601-host-720.mp4", mx.getDataString());
    }

    @Test
    public void clearHistoryEmptiesTheRow() throws Exception {
        HomeFragment2 fragment = watchedThenHome("1");
        fragment.binding.clearHistory.performClick();
        // The clear button asks for confirmation first, and bt_clear gives it.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_clear).performClick();
        AccountScreensTest.waitFor(() -> rows(fragment) == 0);
    }

    /** Waits for the choice dialog that lists the item, then picks it. */
    static void pick(String item) throws Exception {
        // Polls until the latest dialog is an AlertDialog that lists the item, since choice
        // dialogs appear after asynchronous loads. It then clicks that row through the ListView's
        // shadow.
        AccountScreensTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog && index(item) >= 0);
        Shadows.shadowOf(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(index(item));
    }

    /**
     * Scans the latest AlertDialog's list adapter and returns the first position whose item's
     * string form equals the label, or -1. For items Main and Host, index("Host") gives 1. A
     * missing label keeps pick() polling.
     */
    static int index(String item) {
        android.widget.ListAdapter items = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (item.equals(String.valueOf(items.getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Idles the main looper before counting, so pending adapter updates are applied. A list with
     * no adapter yet counts as 0 rows.
     */
    static int rows(HomeFragment2 fragment) {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return fragment.binding.continueWatchingList.getAdapter() == null ? 0 : fragment.binding.continueWatchingList.getAdapter().getItemCount();
    }

    /**
     * The first card of the continue-watching row. Callers reach it only after waiting for exactly
     * one row.
     */
    static View card(HomeFragment2 fragment) {
        return AccountScreensTest.row(fragment.binding.continueWatchingList, 0);
    }
}
