/*
 * Robolectric tests that open an anime from the home screen and drive its details screen: seasons,
 * playing through the ad gate and server or quality choices, download, favourites, sharing,
 * reporting and the sign-in rule. The static openAnime helper is also used by other test classes.
 * pick chooses an item in the latest AlertDialog, and started waits for the next activity the
 * screen starts and takes it off the queue. Each test owns a HomeDrawerTest whose server is
 * started before the test and stopped after it; a test signs in only where it calls drawer.signIn.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import launch.AppLauncher;

/** A user taps an anime on the home screen and watches, downloads, keeps, shares and reports it. */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsTest {
    /**
     * The class's own HomeDrawerTest, not one taken from PlayerScreensTest, so no sign-in happens
     * unless a test asks for it.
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

    /** Lands on home, taps "Sky Forge Academy" in the first row and opens the screen that tap asks for. */
    static AnimeDetailsActivity openAnime() throws Exception {
        Activity home = AppLauncher.land(SplashActivity.class);
        RecyclerView row = HomeDrawerTest.home(home).binding.recyclerRow;
        // The featured row must hold exactly three items; the anime is the third, at index 2.
        AccountScreensTest.waitFor(() -> row.getAdapter() != null && row.getAdapter().getItemCount() == 3);
        Intent tap = HomeDrawerTest.clickOpens(home, AccountScreensTest.row(row, 2));
        AnimeDetailsActivity screen = (AnimeDetailsActivity) AccountScreensTest.open(tap);
        // The wait ends only when episodes are loaded, so callers can tap episode rows at once.
        AccountScreensTest.waitFor(() -> screen.episodeAdapter != null && screen.episodeAdapter.getItemCount() > 0);
        return screen;
    }

    /**
     * Episode titles in list order, read from each row's episode_title view.
     */
    private static List<String> episodes(AnimeDetailsActivity screen) {
        return AccountScreensTest.texts(screen.binding.recyclerViewEpisodes, R.id.episode_title);
    }

    /** Picks the item of the dialog shown last (a server or a quality). */
    private static void pick(int item) throws InterruptedException {
        // The wait requires the dialog to be showing, so a dialog dismissed by an earlier pick
        // cannot match again.
        AccountScreensTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // performItemClick is given the index as both the position and the id.
        dialog.getListView().performItemClick(null, item, item);
        dialog.dismiss();
        // Running the looper lets the click's follow-up, such as the next dialog or a started
        // activity, happen before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started(Activity screen) throws InterruptedException {
        // The wait uses peek and the return uses get, so the intent is consumed and a later call
        // waits for a new start.
        AccountScreensTest.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void openAnAnimeAndSwitchSeason() throws Exception {
        AnimeDetailsActivity screen = openAnime();
        assertEquals("Sky Forge Academy", screen.binding.textTitle.getText().toString());
        assertEquals("Students build ships that sail on clouds.", screen.binding.textOverview.getText().toString());
        assertEquals(2, screen.binding.seasonsSpinner.getCount());
        assertEquals(List.of("1 - First Keel", "2 - Updraft"), episodes(screen));

        // Choosing the second season reloads the episode list asynchronously, hence the wait for
        // its single episode.
        screen.binding.seasonsSpinner.setSelection(1);
        AccountScreensTest.waitFor(() -> episodes(screen).equals(List.of("1 - Tailwind")));
    }

    @Test
    public void playAnEpisodeAfterAnAdInTheAppsPlayerOrVlc() throws Exception {
        // Watch ads to play with AdMob as the rewarded network puts an ad dialog before the server
        // choice. external_player makes the app ask which player to use.
        drawer.server.settings().addProperty("watch_ads_to_play", 1);
        drawer.server.settings().addProperty("rewarded_ad_network", "Admob");
        drawer.server.settings().addProperty("external_player", 1);
        AnimeDetailsActivity screen = openAnime();

        // the ad gate, then the second server, whose link offers its qualities, in the app's player
        AccountScreensTest.row(screen.binding.recyclerViewEpisodes, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first pick chooses server index 1; the second chooses quality index 1 from that
        // server's link, which leads to videos/701/360.m3u8.
        pick(1);
        pick(1);
        Dialog players = ShadowDialog.getLatestDialog();
        players.findViewById(R.id.easyplexPlayer).performClick();
        Intent player = started(screen);
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("First Keel", player.getStringExtra("title"));
        assertEquals(drawer.server.url() + "videos/701/360.m3u8", player.getStringExtra("link"));

        // the first server's link in VLC
        AccountScreensTest.row(screen.binding.recyclerViewEpisodes, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only one pick here: the first server's link goes straight to the player choice without a
        // quality list.
        pick(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        Intent vlc = started(screen);
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals("http://127.0.0.1/videos/701.mp4", vlc.getDataString());
    }

    @Test
    public void downloadKeepShareAndReportAnAnime() throws Exception {
        // Signing in is needed because the favourite added by the first button is stored on the
        // server.
        drawer.signIn();
        AnimeDetailsActivity screen = openAnime();

        // the download of the first server's link
        screen.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.episode_download).performClick();
        pick(0);
        assertEquals("http://127.0.0.1/videos/701.mp4", DownloadsTest.lastDownloadLink("http://127.0.0.1/videos/701.mp4"));

        // favourites on the server, my list on the device
        screen.binding.mediaActionButton.performClick();
        AccountScreensTest.waitFor(() -> drawer.server.favorites.values().stream().anyMatch(f -> f.contains("anime/7")));
        // favoriteImage toggles the device's list: the first tap adds anime 7 to the DAO, and the
        // second tap removes it.
        screen.binding.favoriteImage.performClick();
        assertTrue(screen.animeRepositoryHolder.animesDao.isFavorite("7"));
        screen.binding.favoriteImage.performClick();
        assertFalse(screen.animeRepositoryHolder.animesDao.isFavorite("7"));

        // The share button starts a chooser; the ACTION_SEND intent travels inside it as
        // EXTRA_INTENT.
        Intent share = HomeDrawerTest.clickOpens(screen, screen.binding.optionsButton);
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        screen.binding.detailsButton.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("Wrong subtitles");
        report.findViewById(R.id.view_report).performClick();
        // Reports reach the server asynchronously, so the test waits for one that contains the
        // typed text.
        AccountScreensTest.waitFor(() -> drawer.server.reports.stream().anyMatch(r -> r.toString().contains("Wrong subtitles")));
    }

    @Test
    public void anEpisodeTappedAfterSigningOutWhereSignInIsRequiredAsksForIt() throws Exception {
        // Sign-in is required and the user signs in so the screen opens; clearing the token
        // afterwards makes the episode tap meet the signed-out case.
        drawer.server.settings().addProperty("login_required", 1);
        drawer.signIn();
        AnimeDetailsActivity screen = openAnime();
        screen.tokenManager.clear();
        AccountScreensTest.row(screen.binding.recyclerViewEpisodes, 0).performClick();
        assertEquals("You must be signed in to watch this title", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
