package app.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.cyvovex.R;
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

import launch.AppLauncher;

/** The play button of the home screen's latest episodes, with the ads the settings choose. */
@RunWith(RobolectricTestRunner.class)
public class LatestEpisodesPlayTest {
    final PlayerScreensTest player = new PlayerScreensTest();
    final HomeDrawerTest drawer = player.drawer;

    @Before
    public void signIn() throws Exception {
        player.signIn();
    }

    @After
    public void stopServer() {
        player.stopServer();
    }

    /** The latest episode clicked plays in the app's player (null: at once, ads off; else after the network's rewarded ad). */
    void play(String network) throws Exception {
        if ("web".equals(network)) {
            drawer.server.settings().addProperty("web_view_ads_enabled", 1);
        } else if (network != null) {
            drawer.server.settings().addProperty("watch_ads_to_play", 1);
            drawer.server.settings().addProperty("default_rewarded_network", network);
        }
        HomeFragment2 home = HomeDrawerTest.home(AppLauncher.land(SplashActivity.class));
        AccountScreensTest.waitFor(() -> home.binding.latestEpisodesRecycler.getAdapter().getItemCount() > 0);
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        AccountScreensTest.row(home.binding.latestEpisodesRecycler, 0).findViewById(R.id.play_button).performClick();
        if ("web".equals(network)) {
            android.webkit.WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.webViewVideoBeforeAds);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
            assertEquals(drawer.server.url() + "webview", Shadows.shadowOf(page).getLastLoadedUrl());
        } else if (network != null) {
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        } else {
            assertEquals(before, ShadowDialog.getLatestDialog());
        }
        AccountScreensTest.waitFor(() -> Shadows.shadowOf(player.app).peekNextStartedActivity() != null);
        Intent started = Shadows.shadowOf(player.app).getNextStartedActivity();
        assertEquals(network, EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        assertEquals(network, home.getEpisodesAdapter().items.get(0).getTitle(), ((LatestEpisodes) started.getParcelableExtra("episode")).getTitle());
    }

    @Test
    public void latestEpisodePlaysAtOnceWithAdsOff() throws Exception {
        play(null);
    }

    @Test
    public void latestEpisodePlaysAfterTheWebAd() throws Exception {
        play("web");
    }

    @Test
    public void latestEpisodePlaysAfterTheRewardedAd() throws Exception {
        for (String network : java.util.List.of("Applovin", "Vungle", "Ironsource", "UnityAds", "Admob", "Facebook", "Appodeal", "Wortise")) {
            play(network);
        }
    }
}
