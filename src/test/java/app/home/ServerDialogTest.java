package app.home;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AlertDialog;

import com.cyvovex.R;

import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** With the server dialog on: a featured serie's play button offers its first episode's servers, a latest episode's tap its links. */
@RunWith(RobolectricTestRunner.class)
public class ServerDialogTest {
    final HomeTitlesTest titles = new HomeTitlesTest();

    @Before
    public void signIn() throws Exception {
        titles.signIn();
        titles.drawer.server.settings().addProperty("server_dialog_selection", 1);
    }

    @After
    public void stopServer() {
        titles.stopServer();
    }

    /** Picks the server at index in the dialog the play button opens (and a host's second quality); what the player plays. */
    String pickServer(int index) throws Exception {
        titles.featured("Salt Road").findViewById(R.id.play_button).performClick();
        AccountScreensTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Dune", servers.getListView().getAdapter().getItem(2));
        servers.getListView().performItemClick(null, index, index);
        AccountScreensTest.waitFor(() -> ShadowDialog.getLatestDialog() != servers
                || Shadows.shadowOf(titles.player.app).peekNextStartedActivity() != null);
        if (ShadowDialog.getLatestDialog() != servers) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        }
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) titles.player.started().get();
        return player.player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void featuredSeriePlaysTheServerPicked() throws Exception {
        assertEquals("http://127.0.0.1/videos/501-dune-480.mp4", pickServer(2));
    }

    /** A server on a video host is resolved first; the quality picked then plays. */
    @Test
    public void featuredSerieHostServerPlaysTheQualityPicked() throws Exception {
        assertEquals("http://127.0.0.1/videos/501-host-1080.mp4", pickServer(3));
    }

    /** With the player choice on, the server picked opens in the player chosen (VLC). */
    @Test
    public void featuredSerieServerOpensInThePlayerPicked() throws Exception {
        titles.drawer.server.settings().addProperty("player_chooser_enabled", 1);
        titles.featured("Salt Road").findViewById(R.id.play_button).performClick();
        AccountScreensTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        SeriesScreenTest.choose("Dune");
        SeriesScreenTest.clickInSheet(R.id.vlc);
        android.content.Intent vlc = Shadows.shadowOf(titles.player.app).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals("http://127.0.0.1/videos/501-dune-480.mp4", vlc.getDataString());
    }

    /** A latest serie episode's tap looks up its links; the one picked plays. */
    @Test
    public void latestEpisodePlaysTheLinkPicked() throws Exception {
        HomeFragment2 home = HomeDrawerTest.home(launch.AppLauncher.land(com.cyvovex.ui.splash.SplashActivity.class));
        AccountScreensTest.waitFor(() -> home.binding.latestEpisodesRecycler.getAdapter().getItemCount() > 0);
        AccountScreensTest.row(home.binding.latestEpisodesRecycler, 2).performClick();
        AccountScreensTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog links = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("1080p", links.getListView().getAdapter().getItem(0));
        links.getListView().performItemClick(null, 0, 0);
        assertEquals("http://127.0.0.1/videos/502-harbor-1080.mp4", Shadows.shadowOf(titles.player.app).getNextStartedActivity().getStringExtra("link"));
    }
}
