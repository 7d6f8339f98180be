/*
 * Robolectric tests of tapping the first card of the home screen's latest anime episodes row. The
 * tap shows an AlertDialog of qualities, and the quality chosen through SeriesScreenTest.choose
 * either starts the player at once or, when player_type is set, opens a sheet of players. Setup
 * reuses a HomeDrawerTest's server start and stop. tapFirstEpisode lands the app, waits for the
 * row's items and then for the dialog, and returns the home activity so started intents can be
 * read from it.
 */
package app.home;

import static app.home.AccountScreensTest.row;
import static app.home.AccountScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import launch.AppLauncher;

/** A latest anime episode tapped on the home screen: its qualities are looked up, one is picked, then a player. */
@RunWith(RobolectricTestRunner.class)
public class LatestAnimeEpisodesTest {
    final HomeDrawerTest drawer = new HomeDrawerTest();

    @Before
    public void startServer() throws Exception {
        drawer.startServer();
    }

    @After
    public void stopServer() {
        drawer.stopServer();
    }

    private Activity tapFirstEpisode() throws Exception {
        Activity home = AppLauncher.land(SplashActivity.class);
        RecyclerView episodes = HomeDrawerTest.home(home).binding.animeEpisodesRecycler;
        waitFor(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() > 0);
        row(episodes, 0).performClick();
        // Waiting for the AlertDialog lets the tests pick a quality straight away.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return home;
    }

    @Test
    public void aLatestAnimeEpisodePlaysInTheQualityAndPlayerPicked() throws Exception {
        // Set to 1 before launch so that choosing a quality opens the sheet of players; without
        // it, as in the next test, the chosen link starts at once.
        drawer.server.settings().addProperty("player_type", 1);
        Activity home = tapFirstEpisode();
        SeriesScreenTest.choose("360p");
        SeriesScreenTest.clickInSheet(R.id.easyplexPlayer);
        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // The expected link is built from server.url(), so it follows the port the server runs on.
        assertEquals(drawer.server.url() + "videos/702/360.m3u8", player.getStringExtra("link"));
        // The second sheet button hands the same link to an external player's package as the
        // intent's data string.
        SeriesScreenTest.clickInSheet(R.id.vlc);
        Intent vlc = shadowOf(home).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals(drawer.server.url() + "videos/702/360.m3u8", vlc.getDataString());
    }

    @Test
    public void withoutThePlayerChoiceThePickedQualityPlaysAtOnce() throws Exception {
        Activity home = tapFirstEpisode();
        SeriesScreenTest.choose("720p");
        assertEquals(drawer.server.url() + "videos/702/720.m3u8", shadowOf(home).getNextStartedActivity().getStringExtra("link"));
    }
}
