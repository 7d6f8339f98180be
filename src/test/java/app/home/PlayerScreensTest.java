/*
 * Drives the full-screen player, the embed page and the trailer screen against the server
 * HomeDrawerTest starts, signed in and with ANDROID_ID set to device-1. Tests call an AppUtils
 * entry point, which under Robolectric only records an intent; started() takes that intent and
 * builds the activity class AppLauncher.classOf picks for it. api is a Retrofit client aimed at
 * the same server and is used to fetch titles and settings as the app sees them. resumed() checks
 * the stored resume row off the main thread, and adNetwork() rewrites the saved settings so the
 * interstitial tests can switch networks between loop rounds.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.player.activities.EmbedActivity;
import com.cyvovex.ui.trailer.TrailerPreviewActivity;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;

import app.core.AppUtils;
import app.interceptors.CommentRepository;
import launch.AppLauncher;
import network.ApiClient;
import settings.AppSettings;

/** The player, its subtitles, the embed player and the trailer, opened as the details screens open them. */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {
    final HomeDrawerTest drawer = new HomeDrawerTest();
    final Application app = RuntimeEnvironment.getApplication();
    CommentRepository api;

    @Before
    public void signIn() throws Exception {
        // a real device has an id; the resume rows are kept under it
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
        drawer.startServer();
        drawer.signIn();
        // newBuilder keeps the app's own Retrofit setup and only swaps the base URL for the test
        // server's.
        api = ApiClient.restAdapter.newBuilder().baseUrl(drawer.server.url()).build().create(CommentRepository.class);
    }

    @After
    public void stopServer() {
        drawer.stopServer();
    }

    /** The intent the app's helper sent, started as the app would. */
    ActivityController<?> started() {
        // Each call takes one queued intent off the list, so it must follow the AppUtils call that
        // queued that intent, one for one.
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        // setup() takes the activity through create, start and resume, so its binding and player
        // exist on return.
        return Robolectric.buildActivity(AppLauncher.classOf(intent), intent).setup();
    }

    /** Plays the title's 20 s file from the stand-in to its half, then leaves the player. */
    EasyPlexMainPlayer playHalfway(String file, Media media) throws InterruptedException {
        AppUtils.startStreaming(app, drawer.server.url() + file, media, null);
        ActivityController<?> screen = started();
        EasyPlexMainPlayer playing = (EasyPlexMainPlayer) screen.get();
        // The click pauses playback, as playStream shows it turning playWhenReady off, so the
        // seeks below move a position that then stays still.
        playing.binding.playPause.performClick();
        // two steps back reach the start whatever had played; one forward is half the 20 s file
        AccountScreensTest.waitFor(() -> playing.player.getDuration() == 20000);
        playing.binding.seekBack.performClick();
        playing.binding.seekBack.performClick();
        // One seek step is 10000 ms (playStream reads 10000 after one forward), so the position
        // ends at 10000 of 20000.
        playing.binding.seekForward.performClick();
        // Going through pause and stop is what stores the resume row that resumed() later finds.
        screen.pause().stop();
        return playing;
    }

    /**
     * Walks the movie player's controls, quality list and report in one go, then a series' episode
     * list and its next-episode countdown, then the related-titles list.
     */
    @Test
    public void playStream() throws Exception {
        Media movie = api.getMedia("1", "movie").blockingFirst();
        AppUtils.startStreaming(app, drawer.server.url() + "videos/1.wav", movie, null);
        ActivityController<?> screen = started();
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) screen.get();
        assertEquals("The Lantern Keeper", player.binding.titleText.getText().toString());
        // Playback starts on its own: playWhenReady is true as soon as the screen is built.
        assertTrue(player.player.getPlayWhenReady());
        player.binding.playPause.performClick();
        assertEquals(false, player.player.getPlayWhenReady());
        assertEquals("Play", player.binding.playPause.getText().toString());
        // how far the file had played before the pause varies with the machine: two steps back reach its start;
        // then one step each way (two steps forward would reach the 20 s file's end, where the position rounds down)
        player.binding.seekBack.performClick();
        player.binding.seekBack.performClick();
        player.binding.seekForward.performClick();
        assertEquals(10000, player.player.getCurrentPosition());
        player.binding.seekBack.performClick();
        // From 10000 ms, one step back gives 10000 − 10000 = 0.
        assertEquals(0, player.player.getCurrentPosition());
        player.binding.seekForward.performClick();
        player.binding.aspectRatio.performClick();
        // One aspect-ratio tap sets the frame to RESIZE_MODE_FILL and relabels the button Fill.
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, player.videoFrame.getResizeMode());
        assertEquals("Fill", player.binding.aspectRatio.getText().toString());

        player.binding.qualityButton.performClick();
        // The quality list's first item is Main; picking it switches the media item to
        // videos/1.mp4 and keeps the position of 10000 ms reached by the forward step above.
        androidx.appcompat.app.AlertDialog qualities = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Main", qualities.getListView().getAdapter().getItem(0));
        // A click with a null view at position 0 fires the dialog's item listener; the idle that
        // follows lets the dismiss run, after which activeDialog must be null.
        qualities.getListView().performItemClick(null, 0, 0);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, player.activeDialog);
        assertEquals("http://127.0.0.1/videos/1.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(10000, player.player.getCurrentPosition());

        player.binding.reportStream.performClick();
        // The report is sent asynchronously, so the test waits for one report and then checks its
        // title.
        AccountScreensTest.waitFor(() -> drawer.server.reports.size() == 1);
        assertEquals("The Lantern Keeper", drawer.server.reports.get(0).get("title").getAsString());

        // leaving the screen keeps where it stopped: the history row and the resume position
        screen.pause().stop();
        AccountScreensTest.waitFor(() -> resumed(player));

        Media serie = api.getMedia("5", "serie").blockingFirst();
        AppUtils.openMedia(app, serie, null, "serie");
        EasyPlexMainPlayer episodes = (EasyPlexMainPlayer) started().get();
        assertEquals("The Dunes", episodes.binding.titleText.getText().toString());
        episodes.binding.episodesButton.performClick();
        assertEquals(List.of("The Dunes", "Night Wind"), AccountScreensTest.texts(episodes.binding.episodesRecycler, com.cyvovex.R.id.episode_title));
        // After 1500 ms of looper time the countdown reads 4 s; another 5 s carry it past zero,
        // and the player moves to the second episode, Night Wind, on videos/502.mp4.
        episodes.binding.nextEpisode.performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("Next episode in 4 s", episodes.binding.nextCountdown.getText().toString());
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Night Wind", episodes.binding.titleText.getText().toString());
        assertEquals("http://127.0.0.1/videos/502.mp4", episodes.player.getCurrentMediaItem().localConfiguration.uri.toString());

        episodes.binding.mediaListButton.performClick();
        AccountScreensTest.waitFor(() -> episodes.binding.mediaList.getAdapter() != null);
        // The first related title's text is read before the click, and the player title must match
        // it afterwards.
        String related = AccountScreensTest.texts(episodes.binding.mediaList, android.R.id.text1).get(0);
        AccountScreensTest.row(episodes.binding.mediaList, 0).performClick();
        assertEquals(related, episodes.binding.titleText.getText().toString());
    }

    /** Playback goes on where it stopped only on the device that kept the row; on another it starts from the start. */
    @Test
    public void resumeIsKeptPerDevice() throws Exception {
        Media movie = api.getMedia("1", "movie").blockingFirst();
        AppUtils.startStreaming(app, drawer.server.url() + "videos/1.wav", movie, null);
        ActivityController<?> screen = started();
        EasyPlexMainPlayer first = (EasyPlexMainPlayer) screen.get();
        // One forward step moves playback off its start, so there is a position to keep under
        // device-1.
        first.binding.seekForward.performClick();
        screen.pause().stop();
        AccountScreensTest.waitFor(() -> resumed(first));
        // Changing ANDROID_ID makes the app see a second device for the same signed-in user.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-2");
        AppUtils.startStreaming(app, drawer.server.url() + "videos/1.wav", movie, null);
        EasyPlexMainPlayer other = (EasyPlexMainPlayer) started().get();
        // paused, so that only a seek moves it (how far the file plays meanwhile varies with the machine)
        other.binding.playPause.performClick();
        // A value in resumeRow shows that the resume lookup has finished; a position of 0 then
        // means the device-1 row was not applied.
        AccountScreensTest.waitFor(() -> other.resumeRow.getValue() != null);
        assertEquals(0, other.player.getCurrentPosition());
    }

    /** The player's server list: a video host's link is resolved (ActionClickListener2, QualityResultCallback); the picked quality plays. */
    @Test
    public void hostServerResolvedToPickedQuality() throws Exception {
        AppUtils.startStreaming(app, drawer.server.url() + "videos/2.wav", api.getMedia("2", "movie").blockingFirst(), null);
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) started().get();
        player.binding.qualityButton.performClick();
        // activeDialog holds the server list right after the click; item 1 is the host whose link
        // is resolved before a quality list replaces the dialog.
        androidx.appcompat.app.AlertDialog servers = (androidx.appcompat.app.AlertDialog) player.activeDialog;
        servers.getListView().performItemClick(null, 1, 1);
        AccountScreensTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != servers);
        android.widget.ListView qualities = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        // Index 1 of the resolved qualities is 1080p, and picking it swaps the media item to the
        // 1080 file.
        assertEquals("1080p", qualities.getAdapter().getItem(1));
        qualities.performItemClick(null, 1, 1);
        assertEquals("http://127.0.0.1/videos/2-1080.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** A touch on the video shows hidden controls, unless the controller's mode keeps them hidden. */
    @Test
    public void controlsShowOnTouch() throws Exception {
        AppUtils.startStreaming(app, drawer.server.url() + "videos/1.wav", api.getMedia("1", "movie").blockingFirst(), null);
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) started().get();
        View controls = player.controllerView.binding.controlsLayout;
        // A single ACTION_DOWN at 0,0 is reused for both touches.
        android.view.MotionEvent touch = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0);
        // The controls are hidden by hand first so the effect of the touch can be seen.
        controls.setVisibility(View.GONE);
        player.controllerView.onTouchEvent(touch);
        assertEquals(View.VISIBLE, controls.getVisibility());
        controls.setVisibility(View.GONE);
        // With controllerMode.value set to 1, the same touch must leave the controls hidden.
        player.playerController.controllerMode.value = 1;
        player.controllerView.onTouchEvent(touch);
        assertEquals(View.GONE, controls.getVisibility());
    }

    /** A user who does not pay sees the settings' interstitial before a picked episode; its listener plays the episode once it closes. */
    @Test
    public void episodeAfterInterstitial() throws Exception {
        Media serie = api.getMedia("5", "serie").blockingFirst();
        for (String network : List.of("Admob", "Appodeal", "Ironsource", "Applovin", "UnityAds", "Facebook")) {
            // Settings are rewritten before openMedia, so each round's player is built with the
            // network just chosen.
            adNetwork(network);
            AppUtils.openMedia(app, serie, null, "serie");
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) started().get();
            player.binding.episodesButton.performClick();
            // Row 1 is the second episode, Night Wind, which must play from videos/502.mp4 once
            // the ad flow ends.
            AccountScreensTest.row(player.binding.episodesRecycler, 1).performClick();
            AccountScreensTest.waitFor(() -> player.binding.titleText.getText().toString().equals("Night Wind"));
            assertEquals("http://127.0.0.1/videos/502.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
            // maxInterstitialAd must be non-null only in the Applovin round, which the comparison
            // with network.equals checks in all six rounds.
            assertEquals(network.equals("Applovin"), player.maxInterstitialAd != null);
        }
    }

    /** Offline, the AdMob interstitial fails to load; the picked episode plays all the same. */
    @Test
    public void episodeAfterAFailedInterstitial() throws Exception {
        adNetwork("Admob");
        AppUtils.openMedia(app, api.getMedia("5", "serie").blockingFirst(), null, "serie");
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) started().get();
        // The network is removed only after the player is built, so the ad load started by the
        // later pick is what sees no connection.
        Shadows.shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        player.binding.episodesButton.performClick();
        AccountScreensTest.row(player.binding.episodesRecycler, 1).performClick();
        AccountScreensTest.waitFor(() -> player.binding.titleText.getText().toString().equals("Night Wind"));
    }

    /** After the interstitial, an episode whose stream has several qualities asks which; the pick plays. */
    @Test
    public void episodeQualityPicked() throws Exception {
        adNetwork("Appodeal");
        AppUtils.openMedia(app, api.getMedia("6", "serie").blockingFirst(), null, "serie");
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) started().get();
        player.binding.episodesButton.performClick();
        AccountScreensTest.row(player.binding.episodesRecycler, 1).performClick();
        // The quality dialog appears only after the interstitial flow, so the test waits for
        // activeDialog to be set.
        AccountScreensTest.waitFor(() -> player.activeDialog != null);
        android.widget.ListView qualities = ((androidx.appcompat.app.AlertDialog) player.activeDialog).getListView();
        // Index 1 is 360p; the link picked must be the 360 m3u8 of episode 602 under the server's
        // URL.
        assertEquals("360p", qualities.getAdapter().getItem(1));
        qualities.performItemClick(null, 1, 1);
        assertEquals("Carried Forward", player.binding.titleText.getText().toString());
        assertEquals(drawer.server.url() + "videos/602/360.m3u8", player.currentLink);
    }

    /** A title picked from the player's other titles plays after the settings' interstitial (through the stream list). */
    @Test
    public void titleAfterInterstitial() throws Exception {
        for (String network : List.of("Admob", "UnityAds", "Vungle", "Ironsource", "Facebook", "Appodeal")) {
            adNetwork(network);
            AppUtils.openMedia(app, api.getMedia("1", "movie").blockingFirst(), null, "movie");
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) started().get();
            player.binding.mediaListButton.performClick();
            AccountScreensTest.waitFor(() -> player.binding.mediaList.getAdapter() != null);
            // The first related title is read before the click, and the player title must become
            // that text once the ad has run.
            String related = AccountScreensTest.texts(player.binding.mediaList, android.R.id.text1).get(0);
            AccountScreensTest.row(player.binding.mediaList, 0).performClick();
            AccountScreensTest.waitFor(() -> player.binding.titleText.getText().toString().equals(related));
        }
    }

    /** Saves the server's settings with another ad network. */
    void adNetwork(String network) {
        // The current settings are turned into a JSON tree so that ad_network can be changed
        // without knowing Settings' fields, then parsed back into Settings before saving.
        com.google.gson.JsonObject config = new com.google.gson.Gson().toJsonTree(api.fetchSettings("standin-key").blockingFirst()).getAsJsonObject();
        config.addProperty("ad_network", network);
        // The settings are stored through AppSettings, and the next player opened reads them
        // there.
        new AppSettings(app).saveSettings(new com.google.gson.Gson().fromJson(config, settings.Settings.class));
    }

    /** Whether the history and the resume rows of the first title were kept (read off the main thread, as Room asks). */
    static boolean resumed(EasyPlexMainPlayer player) {
        try {
            // hasResumeForUser is queried with 1 and 1 on a single-thread executor while get()
            // waits. Any failure becomes an AssertionError so this method can be called inside
            // waitFor's lambda without a checked exception.
            return Executors.newSingleThreadExecutor().submit(() -> player.repository.resumeDao.hasResumeForUser(1, 1)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Picks each of a movie's three subtitles in turn, then checks that a title without subtitles
     * shows a toast.
     */
    @Test
    public void subtitles() throws Exception {
        Media movie = api.getMedia("1", "movie").blockingFirst();
        AppUtils.openMedia(app, movie, null, "movie");
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) started().get();
        player.binding.subtitlesButton.performClick();
        assertEquals(List.of("English", "French", "Spanish"), AccountScreensTest.texts(player.binding.subtitleList, android.R.id.text1));
        // Each row holds the unpacked file's name, the MIME type the media item must carry, and a
        // text that file must contain; row i matches the i-th entry of the subtitle list.
        String[][] picks = {{"1.srt", "application/x-subrip", "The lamp is lit."}, {"1.vtt", "text/vtt", "WEBVTT"}, {"1.ass", "text/x-ssa", "Dialogue"}};
        for (int i = 0; i < picks.length; i++) {
            player.binding.subtitlesButton.performClick();
            AccountScreensTest.row(player.binding.subtitleList, i).performClick();
            // the zip is downloaded and unpacked; the player goes on with it 4 s after the pick
            java.io.File unzipped = new java.io.File(player.getExternalFilesDir(android.os.Environment.getDataDirectory().getAbsolutePath()), picks[i][0]);
            AccountScreensTest.waitFor(unzipped::exists);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertEquals(picks[i][0], player.subtitleFile.getName());
            assertTrue(Files.readString(player.subtitleFile.toPath()).contains(picks[i][2]));
            // Each pick replaces the media item's subtitles, so index 0 holds the latest pick's
            // MIME type.
            assertEquals(picks[i][1], player.player.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0).mimeType);
        }
        // a title without subtitles says so
        AppUtils.openMedia(app, api.getMedia("2", "movie").blockingFirst(), null, "movie");
        ((EasyPlexMainPlayer) started().get()).binding.subtitlesButton.performClick();
        // Title 2 has no subtitles, so the button shows this toast instead of a list.
        assertEquals("No subtitles found for this media", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** An episode's subtitles are its video's: a zipped one is unpacked and shows, a linked one plays from its link. */
    @Test
    public void episodeSubtitles() throws Exception {
        AppUtils.openMedia(app, api.getMedia("5", "serie").blockingFirst(), null, "serie");
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) started().get();
        player.binding.subtitlesButton.performClick();
        assertEquals(List.of("English", "French"), AccountScreensTest.texts(player.binding.subtitleList, android.R.id.text1));
        AccountScreensTest.row(player.binding.subtitleList, 0).performClick();
        java.io.File unzipped = new java.io.File(player.getExternalFilesDir(android.os.Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        AccountScreensTest.waitFor(unzipped::exists);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Once the zip is unpacked and 4 s have passed, the controller names the picked subtitle
        // English and the media item carries SubRip.
        assertEquals("English", player.playerController.subtitleName);
        assertEquals("application/x-subrip", player.player.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0).mimeType);
        player.binding.subtitlesButton.performClick();
        AccountScreensTest.row(player.binding.subtitleList, 1).performClick();
        // The second subtitle is a link, so no file is awaited: the media item carries the vtt URL
        // at once while the video stays on episode 501's link.
        MediaItem.SubtitleConfiguration linked = player.player.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0);
        assertEquals(drawer.server.url() + "subtitles/french.vtt", linked.uri.toString());
        assertEquals("text/vtt", linked.mimeType);
        assertEquals("http://127.0.0.1/videos/501.mp4", player.currentLink);
    }

    /**
     * Checks that the embed screen loads its link, then plays an upcoming movie's trailer with the
     * server's settings saved.
     */
    @Test
    public void embedAndTrailer() throws Exception {
        // the stream choice of a title whose server is an embed (SourceChoiceListener, PlayMediaObserver)
        Intent embed = new Intent(app, EmbedActivity.class).putExtra("link", drawer.server.url() + "embed/1");
        EmbedActivity web = (EmbedActivity) AccountScreensTest.open(embed);
        // getLastLoadedUrl reports the URL the WebView was last asked to load.
        assertEquals(drawer.server.url() + "embed/1", Shadows.shadowOf(web.webView).getLastLoadedUrl());

        // The server's settings are saved unchanged into AppSettings before the trailer is opened.
        new AppSettings(app).saveSettings(api.fetchSettings("standin-key").blockingFirst());
        Media upcoming = api.getMedia("4", "movie").blockingFirst();
        AppUtils.playTrailer(app, upcoming.getTrailerUrl(), upcoming.getTitle(), upcoming.getPosterPath(), null, upcoming.getOverview());
        TrailerPreviewActivity trailer = (TrailerPreviewActivity) started().get();
        assertEquals("Glass Orchard", trailer.binding.textTitle.getText().toString());
        // The trailer's VideoView must have been given the movie's trailer file and be playing.
        assertEquals("http://127.0.0.1/videos/4-trailer.mp4", Shadows.shadowOf(trailer.binding.videoView).getVideoURIString());
        assertTrue(trailer.binding.videoView.isPlaying());
    }

    /** The player's episode row shows how far its episode was watched on this device. */
    @Test
    public void episodeRowShowsWhereItStopped() throws Exception {
        Media serie = api.getMedia("5", "serie").blockingFirst();
        AppUtils.openMedia(app, serie, null, "serie");
        ActivityController<?> screen = started();
        ((EasyPlexMainPlayer) screen.get()).binding.seekForward.performClick();
        screen.pause().stop();
        AppUtils.openMedia(app, serie, null, "serie");
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) started().get();
        player.binding.episodesButton.performClick();
        // Reopening the series, the first episode's row shows its resume bar, while the second,
        // never played, keeps it hidden.
        AccountScreensTest.waitFor(() -> AccountScreensTest.row(player.binding.episodesRecycler, 0).findViewById(com.cyvovex.R.id.resume_progress_bar).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, AccountScreensTest.row(player.binding.episodesRecycler, 1).findViewById(com.cyvovex.R.id.resume_progress_bar).getVisibility());
    }
}
