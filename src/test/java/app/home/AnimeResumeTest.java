/*
 * Tests of the anime details play button after the anime has been watched. watchedThenPlay streams
 * the anime in the app's player, seeks forward and stops it so a history entry exists. It then
 * opens the details and waits until the play button carries an AnimeActionClickListener before
 * clicking it. With no ad setting the click starts the player on the same link. With "watch ads to
 * play" on, a dialog comes first and its go-pro option opens the settings screen.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyvovex.R;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.settings.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.core.AppUtils;
import app.listeners2.AnimeActionClickListener;

/** A watched anime's play button resumes it (AnimeActionClickListener), after the go-pro/ads choice where the settings ask. */
@RunWith(RobolectricTestRunner.class)
public class AnimeResumeTest {
    final PlayerScreensTest player = new PlayerScreensTest();
    /**
     * Set by watchedThenPlay to the streamed link; the resume test compares the player's link
     * against it.
     */
    String link;

    @Before
    public void signIn() throws Exception {
        player.signIn();
    }

    @After
    public void stopServer() {
        player.stopServer();
    }

    /** Plays the anime a little and stops, then opens its details from home and taps play once its history is read. */
    AnimeDetailsActivity watchedThenPlay() throws Exception {
        link = player.drawer.server.url() + "videos/7.wav";
        AppUtils.startStreaming(RuntimeEnvironment.getApplication(), link, player.api.getMedia("7", "anime").blockingFirst(), null);
        ActivityController<?> screen = player.started();
        ((EasyPlexMainPlayer) screen.get()).binding.seekForward.performClick();
        // Pause then stop follows the activity lifecycle order, so the player's pause and stop
        // steps run before the details screen is opened.
        screen.pause().stop();
        AnimeDetailsActivity anime = AnimeDetailsTest.openAnime();
        // The play button only gets its AnimeActionClickListener once the history is read; a click
        // before that would not resume.
        AccountScreensTest.waitFor(() -> shadowOf(anime.binding.playButton).getOnClickListener() instanceof AnimeActionClickListener);
        anime.binding.playButton.performClick();
        return anime;
    }

    @Test
    public void watchedAnimeResumesFromPlay() throws Exception {
        // No ad setting is added in this test, so the click starts the player directly.
        Intent play = shadowOf(watchedThenPlay()).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(link, play.getStringExtra("link"));
    }

    @Test
    public void watchAdsSettingAsksFirstAndGoProOpensSettings() throws Exception {
        player.drawer.server.settings().addProperty("watch_ads_to_play", 1);
        AnimeDetailsActivity anime = watchedThenPlay();
        // With the ad gate on, the click opens the choice dialog first; its go-pro option is
        // tapped here.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_view_go_pro).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(anime).getNextStartedActivity().getComponent().getClassName());
    }
}
