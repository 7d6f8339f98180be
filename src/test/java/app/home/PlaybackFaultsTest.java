package app.home;

import static app.home.AccountScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.player.activities.EmbedActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.cyvovex.ui.splash.SplashActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import adapters.MediaHelper;
import app.core.AppUtils;
import launch.AppLauncher;

/** Playback faults: the resume bar after watching, subtitles drawn and not carried on, an embed server, a host server after an ad. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackFaultsTest {
    final PlayerScreensTest player = new PlayerScreensTest();
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        player.signIn();
    }

    @After
    public void stopServer() {
        player.stopServer();
    }

    /** Lands on home; once its refused purchase-code check has answered, stores the test's own passing value. */
    Activity home() throws Exception {
        Activity home = AppLauncher.land(SplashActivity.class);
        AccountScreensTest.passPurchaseCodeCheck(home);
        return home;
    }

    /** Opens the movie's details as a tap on its home row does. */
    MovieDetailsActivity details(Activity home, int id) throws Exception {
        new MediaHelper().openDetails(home, new Gson().fromJson("{\"id\":" + id + ",\"type\":\"movie\"}", Media.class));
        MovieDetailsActivity screen = Robolectric.buildActivity(MovieDetailsActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> screen.binding.textMovieTitle.length() > 0);
        return screen;
    }

    /** The movie played halfway and left: its details screen shows the resume bar at half. */
    @Test
    public void detailsShowWhereTheMovieStopped() throws Exception {
        EasyPlexMainPlayer playing = player.playHalfway("videos/1.wav", player.api.getMedia("1", "movie").blockingFirst());
        waitFor(() -> PlayerScreensTest.resumed(playing));

        MovieDetailsActivity details = details(home(), 1);
        waitFor(() -> details.binding.resumeLinear.getVisibility() == View.VISIBLE);
        assertEquals(50, details.binding.resumeProgressBar.getProgress());
    }

    /** A subtitle picked in the player is drawn over the video: the subtitle view gets its cue. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedSubtitleIsDrawn() throws Exception {
        AppUtils.startStreaming(app, player.drawer.server.url() + "videos/1.wav", player.api.getMedia("1", "movie").blockingFirst(), null);
        EasyPlexMainPlayer playing = (EasyPlexMainPlayer) player.started().get();
        // Robolectric's audio track takes the whole file at once, so the position would jump to its end:
        // without the audio, the player's clock runs with the main looper's
        playing.player.setTrackSelectionParameters(playing.player.getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(com.google.android.exoplayer2.C.TRACK_TYPE_AUDIO, true).build());
        playing.binding.subtitlesButton.performClick();
        AccountScreensTest.row(playing.binding.subtitleList, 0).performClick();
        picked(playing);
        // the cue is the file's first second
        playing.binding.seekBack.performClick();
        playing.binding.seekBack.performClick();
        for (int i = 0; i < 100 && drawn(playing) == 0; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(drawn(playing) > 0);
        assertEquals("The lamp is lit.", playing.player.getCurrentCues().cues.get(0).text.toString());
    }

    /** The subtitle picked for one episode is not carried on to the next. */
    @Test
    public void nextEpisodeStartsWithoutThePreviousSubtitle() throws Exception {
        AppUtils.openMedia(app, player.api.getMedia("5", "serie").blockingFirst(), null, "serie");
        EasyPlexMainPlayer playing = (EasyPlexMainPlayer) player.started().get();
        playing.binding.subtitlesButton.performClick();
        AccountScreensTest.row(playing.binding.subtitleList, 0).performClick();
        picked(playing);
        playing.binding.nextEpisode.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("Night Wind", playing.binding.titleText.getText().toString());
        assertNull(playing.subtitleFile);
        assertTrue(playing.player.getCurrentMediaItem().localConfiguration.subtitleConfigurations.isEmpty());
    }

    /** An embed server picked from the details screen's Play opens on its page. */
    @Test
    public void embedServerFromPlayOpensTheEmbedPage() throws Exception {
        MovieDetailsActivity details = details(home(), 2);
        details.binding.playButton.performClick();
        SeriesScreenTest.choose("Embed");
        Intent embed = Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertEquals("http://127.0.0.1/embed/2", embed.getStringExtra("link"));
    }

    /** After a Unity or Facebook ad on an episode row, a video host's server is resolved and the picked quality plays. */
    @Test
    public void hostServerAfterUnityOrFacebookAdIsResolved() throws Exception {
        player.drawer.server.settings().addProperty("watch_ads_to_unlock", 1);
        for (String network : List.of("UnityAds", "Facebook")) {
            player.drawer.server.settings().addProperty("rewarded_ad_network", network);
            player.drawer.server.received.clear();
            SerieDetailsActivity screen = SeriesScreenTest.openSeries(1);
            AccountScreensTest.row(screen.binding.recyclerViewEpisodes, 0).findViewById(R.id.episode_play).performClick();
            SeriesScreenTest.clickInSheet(R.id.view_watch_ads_to_play);
            SeriesScreenTest.choose("Host");
            waitFor(() -> ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount() == 2);
            SeriesScreenTest.choose("1080p");
            assertEquals("http://127.0.0.1/videos/501-host-1080.mp4", Shadows.shadowOf(screen).getNextStartedActivity().getStringExtra("link"));
            assertTrue(network, player.drawer.server.received.stream().anyMatch(r -> r.startsWith("GET /api/resolve?link=http")));
        }
    }

    /** Waits for the first subtitle picked to be downloaded and unpacked; the player goes on with it 4 s after the pick. */
    static void picked(EasyPlexMainPlayer playing) throws Exception {
        java.io.File unzipped = new java.io.File(playing.getExternalFilesDir(android.os.Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        waitFor(unzipped::exists);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(unzipped, playing.subtitleFile);
    }

    /** How many pixels the player's subtitle view draws (none while no cue shows). */
    static int drawn(EasyPlexMainPlayer playing) {
        View view = playing.subtitleView;
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(608, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 608);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(1080, 608, android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        int[] pixels = new int[1080 * 608];
        bitmap.getPixels(pixels, 0, 1080, 0, 0, 1080, 608);
        return (int) java.util.Arrays.stream(pixels).filter(pixel -> pixel != 0).count();
    }
}
