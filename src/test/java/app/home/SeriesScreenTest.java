/*
 * Exercises the series details screen under Robolectric, reusing HomeDrawerTest for the server and
 * sign-in and AccountScreensTest for opening intents, reading rows and polling. openSeries lands
 * on home, taps a card in a home row and sets up the details activity that the tap starts. choose,
 * clickInSheet and clickInRow then walk the dialogs, sheets and episode rows, idling the main
 * looper around each step so posted work runs. Each test changes server settings or signs in
 * before openSeries, then asserts on started intents or on what the server recorded.
 */
package app.home;

import static app.home.AccountScreensTest.open;
import static app.home.AccountScreensTest.row;
import static app.home.AccountScreensTest.texts;
import static app.home.AccountScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.seriedetails.EpisodeDetailsActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.cyvovex.ui.splash.SplashActivity;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.xw.repo.BubbleSeekBar;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import launch.AppLauncher;

/** A series tapped in a home row: its details, seasons and episodes; an episode played, downloaded or opened; the series kept, shared and reported. */
@RunWith(RobolectricTestRunner.class)
public class SeriesScreenTest {
    /**
     * Held only for its server, sign-in and helpers, not run as a test; tests change settings on
     * its server and read favourites, reports, comments and ratings from it.
     */
    final HomeDrawerTest drawer = new HomeDrawerTest();

    @Before
    public void startServer() throws Exception {
        // Runs before every test method, so each test starts with a server listening.
        drawer.startServer();
    }

    @After
    public void stopServer() {
        drawer.stopServer();
    }

    /** Lands on home, taps the series' card in its row (top row: Salt Road; second: The Quiet Ledger) and opens what the tap asks for. */
    static SerieDetailsActivity openSeries(int position) throws Exception {
        Activity home = AppLauncher.land(SplashActivity.class);
        // Position 1 selects recyclerRow and any other value selects recyclerRow2; either way the
        // card tapped is the one at index 1.
        RecyclerView cards = position == 1 ? HomeDrawerTest.home(home).binding.recyclerRow : HomeDrawerTest.home(home).binding.recyclerRow2;
        // At least two cards are needed because the tapped card is at index 1.
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 1);
        Intent opened = HomeDrawerTest.clickOpens(home, row(cards, 1));
        SerieDetailsActivity screen = (SerieDetailsActivity) open(opened);
        // Callers read and click episode rows right away, so the method returns only once
        // episodeAdapter is set.
        waitFor(() -> screen.episodeAdapter != null);
        return screen;
    }

    /** Picks the item of the choice dialog shown last (server, quality). */
    static void choose(String item) {
        // Idling first lets a dialog posted by the previous click be shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Compares each adapter item's toString with the label and clicks every match, passing the
        // index as both position and id; a label that matches nothing clicks nothing.
        for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) {
            if (item.equals(dialog.getListView().getAdapter().getItem(i).toString())) {
                dialog.getListView().performItemClick(null, i, i);
            }
        }
        // Idling afterwards runs the choice's handler, which may open the next dialog or start an
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view of the sheet shown last (the ad gate, the players). */
    static void clickInSheet(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        // The id is looked up only in the dialog shown last; if that dialog lacks it, findViewById
        // returns null and the click throws.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickInRow(SerieDetailsActivity screen, int position, int id) {
        // The position picks the episode row and the id picks the button within it (play, download
        // or details).
        row(screen.binding.recyclerViewEpisodes, position).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSeriesShowsItsDetailsSeasonsAndTheChosenSeasonsEpisodes() throws Exception {
        // Series opened from the top row; season 1 is shown first with its two episodes.
        SerieDetailsActivity screen = openSeries(1);
        assertEquals("Salt Road", screen.binding.serieTitle.getText().toString());
        assertEquals("Traders cross a desert that moves at night.", screen.binding.overviewText.getText().toString());
        assertEquals("Seasons: 2", screen.binding.seasonsCount.getText().toString());
        assertEquals(List.of("1 - The Dunes", "2 - Night Wind"), texts(screen.binding.recyclerViewEpisodes, R.id.episode_title));

        screen.binding.seasonsSpinner.setSelection(1);
        // 1080 | EXACTLY builds the same spec as makeMeasureSpec(1080, EXACTLY), because the mode
        // sits in the top bits. The layout gives the spinner a selected view to read.
        screen.binding.getRoot().measure(1080 | android.view.View.MeasureSpec.EXACTLY, 1920 | android.view.View.MeasureSpec.EXACTLY);
        screen.binding.getRoot().layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Season 2", ((TextView) screen.binding.seasonsSpinner.getSelectedView()).getText().toString());
        assertEquals(List.of("1 - Glass Wells", "2 - The Last Oasis"), texts(screen.binding.recyclerViewEpisodes, R.id.episode_title));
    }

    @Test
    public void anEpisodePlaysAfterTheAdServerAndQualityInThePlayerChosenOrOnTheCastDevice() throws Exception {
        // These settings put an ad sheet before playback and a player sheet after the picks. The
        // flow below follows them: ad sheet, server Harbor, quality 720p, then the EasyPlex
        // player.
        drawer.server.settings().addProperty("watch_ads_to_unlock", 1);
        drawer.server.settings().addProperty("ad_network", "UnityAds");
        drawer.server.settings().addProperty("rewarded_ad_network", "UnityAds");
        drawer.server.settings().addProperty("player_choice_mode", 1);
        SerieDetailsActivity screen = openSeries(1);
        clickInRow(screen, 0, R.id.episode_play);
        clickInSheet(R.id.view_watch_ads_to_play);
        choose("Harbor");
        choose("720p");
        clickInSheet(R.id.easyplexPlayer);
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // The chosen server and quality select the file, 501-harbor-720, and the title joins
        // season, episode number and name.
        assertEquals("http://127.0.0.1/videos/501-harbor-720.mp4", player.getStringExtra("link"));
        assertEquals("S1 E1 : The Dunes", player.getStringExtra("title"));
        // the player keeps the episode's resume and history rows under the episode's id
        assertEquals("501", ((EasyPlexMainPlayer) org.robolectric.Robolectric.buildActivity(EasyPlexMainPlayer.class, player).setup().get()).playerController.mediaId);

        // the play button: the first episode's first video, through the same ad gate
        screen.binding.watchButton.performClick();
        clickInSheet(R.id.view_watch_ads_to_play);
        // The start may come after the ad sheet's click returns, so the test polls with peek,
        // which leaves the intent queued for the read below.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("http://127.0.0.1/videos/501-harbor-1080.mp4", shadowOf(screen).getNextStartedActivity().getStringExtra("link"));

        List<MediaQueueItem> queued = new ArrayList<>();
        // Overriding queueLoad records the queued items in place of a real cast device.
        RemoteMediaClient device = new RemoteMediaClient() {
            @Override
            public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
                queued.addAll(List.of(items));
            }
        };
        // Putting a connected session whose client is the recorder into castSession routes the
        // next play to the device, so no player activity is expected.
        screen.castSession = new CastSession() {
            @Override
            public RemoteMediaClient getRemoteMediaClient() {
                return device;
            }

            @Override
            public boolean isConnected() {
                return true;
            }
        };
        clickInRow(screen, 1, R.id.episode_play);
        clickInSheet(R.id.view_watch_ads_to_play);
        assertEquals("http://127.0.0.1/videos/502-harbor-1080.mp4", queued.get(0).getMedia().getContentId());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anEpisodeIsDownloadedAndOpenedAndTheSeriesKeptSharedAndReported() throws Exception {
        // Signing in lets the favourite below be recorded under user id 1.
        drawer.signIn();
        SerieDetailsActivity screen = openSeries(1);
        clickInRow(screen, 0, R.id.episode_download);
        // The download takes the server pick alone; Dune gives the 480p file.
        choose("Dune");
        assertEquals("http://127.0.0.1/videos/501-dune-480.mp4", DownloadsTest.lastDownloadLink("http://127.0.0.1/videos/501-dune-480.mp4"));

        clickInRow(screen, 0, R.id.episode_details);
        EpisodeDetailsActivity episode = (EpisodeDetailsActivity) open(shadowOf(screen).getNextStartedActivity());
        // The episode screen's title joins the series name and the episode name with " - ".
        assertEquals("Salt Road - The Dunes", episode.binding.episodeTitle.getText().toString());
        waitFor(() -> "The caravan sets out.".contentEquals(episode.binding.episodeOverview.getText()));
        episode.binding.playButton.performClick();
        // Here server and quality are offered as one combined label, so a single pick does both.
        choose("Dune - 480p");
        Intent player = shadowOf(episode).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("http://127.0.0.1/videos/501-dune-480.mp4", player.getStringExtra("link"));
        // The player also gets the episode itself, whose id 501 matches the number in the video's
        // file name.
        assertEquals(Integer.valueOf(501), ((LatestEpisodes) player.getParcelableExtra("episode")).getEpisodeId());

        // favourites are the user's "My list" on the server
        screen.binding.favoriteButton.performClick();
        // The server keys favourites as type/id, so series 5 is stored as "serie/5".
        waitFor(() -> drawer.server.favorites.getOrDefault(1, java.util.Set.of()).contains("serie/5"));

        screen.binding.shareButton.performClick();
        // Sharing starts a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT extra.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("serie: Salt Road", share.getStringExtra(Intent.EXTRA_TEXT));

        screen.binding.reportButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("No sound in the first episode.");
        // The report carries the series title and the typed message, both checked in the server's
        // first recorded report.
        report.findViewById(R.id.view_report).performClick();
        waitFor(() -> !drawer.server.reports.isEmpty());
        assertEquals("Salt Road", drawer.server.reports.get(0).get("title").getAsString());
        assertEquals("No sound in the first episode.", drawer.server.reports.get(0).get("message").getAsString());
        // a second report's dialog waits for its own answer, not the first one's
        waitFor(() -> !report.isShowing());
        screen.binding.reportButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.et_post)).setText("Still no sound.");
        again.findViewById(R.id.view_report).performClick();
        // The dialog is still showing right after the click, so it closes only when its own
        // request is answered.
        assertTrue(again.isShowing());
        waitFor(() -> drawer.server.reports.size() == 2 && !again.isShowing());
    }

    @Test
    public void anEpisodeOnAVideoHostIsDownloadedInTheQualityPicked() throws Exception {
        drawer.signIn();
        SerieDetailsActivity screen = openSeries(1);
        clickInRow(screen, 0, R.id.episode_download);
        choose("Host");
        // After Host is picked, its qualities arrive later. Waiting for a two-item list keeps
        // choose from picking from the server dialog.
        waitFor(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount() == 2);
        choose("720p");
        assertEquals("http://127.0.0.1/videos/501-host-720.mp4", DownloadsTest.lastDownloadLink("http://127.0.0.1/videos/501-host-720.mp4"));
    }

    @Test
    public void anEpisodeDownloadsAfterAnAdWhereTheSettingsDownloadAccessAsksForOne() throws Exception {
        // With WithAdsUnlock as the download access mode, the ad sheet comes before the server
        // pick.
        drawer.server.settings().addProperty("download_access_mode", "WithAdsUnlock");
        drawer.server.settings().addProperty("rewarded_ad_network", "UnityAds");
        SerieDetailsActivity screen = openSeries(1);
        clickInRow(screen, 0, R.id.episode_download);
        clickInSheet(R.id.view_watch_ads_to_play);
        choose("Dune");
        assertEquals("http://127.0.0.1/videos/501-dune-480.mp4", DownloadsTest.lastDownloadLink("http://127.0.0.1/videos/501-dune-480.mp4"));
    }

    @Test
    public void anUnpaidUsersDownloadIsRefusedWhereTheSettingsKeepDownloadsForSubscribers() throws Exception {
        // With PremuimOnly and no sign-in, the download gives a message dialog instead of a
        // choice. android.R.id.message is the AlertDialog's text view.
        drawer.server.settings().addProperty("download_access_mode", "PremuimOnly");
        SerieDetailsActivity screen = openSeries(1);
        clickInRow(screen, 0, R.id.episode_download);
        assertEquals(screen.getString(R.string.premium_only), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void anEpisodeOnAVideoHostPlaysInTheQualityAndPlayerPicked() throws Exception {
        // This setting adds a player sheet after the quality pick. Choosing VLC starts an intent
        // aimed at VLC's package, with the video link as its data.
        drawer.server.settings().addProperty("player_chooser_enabled", 1);
        SerieDetailsActivity screen = openSeries(1);
        clickInRow(screen, 0, R.id.episode_play);
        choose("Host");
        waitFor(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount() == 2);
        choose("720p");
        clickInSheet(R.id.vlc);
        Intent vlc = shadowOf(screen).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals("http://127.0.0.1/videos/501-host-720.mp4", vlc.getDataString());
    }

    @Test
    public void theSeriesCommentsAreListedAndOneIsPosted() throws Exception {
        drawer.signIn();
        SerieDetailsActivity screen = openSeries(1);
        screen.binding.commentsButton.performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        TextView count = comments.findViewById(R.id.comment_total);
        // The count comes from the server's answer, so the test polls for "0 comments" before
        // checking the empty-list placeholder.
        waitFor(() -> "0 comments".contentEquals(count.getText()));
        assertEquals(android.view.View.VISIBLE, comments.findViewById(R.id.no_comment_found).getVisibility());

        ((EditText) comments.findViewById(R.id.comment_message)).setText("Best desert show.");
        comments.findViewById(R.id.add_comment_btn).performClick();
        waitFor(() -> "1 comments".contentEquals(count.getText()));
        // The comment is stored against media id 5, the same series id as in the favourite key
        // "serie/5".
        assertEquals("5", drawer.server.comments.get(0).get("media_id").getAsString());
        assertEquals(List.of("Best desert show."), texts(comments.findViewById(R.id.rv_comments), R.id.comment_text));
    }

    @Test
    public void anEpisodeOfOneVideoPlaysFromItsScreensPlayerSheet() throws Exception {
        drawer.server.settings().addProperty("player_choice_mode", 1);
        SerieDetailsActivity screen = openSeries(1);
        clickInRow(screen, 1, R.id.episode_details);
        EpisodeDetailsActivity episode = (EpisodeDetailsActivity) open(shadowOf(screen).getNextStartedActivity());
        waitFor(() -> episode.binding.episodeOverview.getText().length() > 0);
        // Episode 2 of season 1 has one video, so no server or quality dialog appears and the
        // click opens the player sheet directly.
        episode.binding.playButton.performClick();
        clickInSheet(R.id.easyplexPlayer);
        assertEquals("http://127.0.0.1/videos/502-harbor-1080.mp4", shadowOf(episode).getNextStartedActivity().getStringExtra("link"));
    }

    @Test
    public void anEpisodeWithoutVideosPlaysItsOwnLinkInMxPlayerFromItsScreensPlayerSheet() throws Exception {
        drawer.server.settings().addProperty("player_choice_mode", 1);
        SerieDetailsActivity screen = openSeries(1);
        // Season 2's episodes are fetched after the selection, so the test polls for "The Last
        // Oasis" before clicking its row.
        screen.binding.seasonsSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> texts(screen.binding.recyclerViewEpisodes, R.id.episode_title).contains("2 - The Last Oasis"));
        clickInRow(screen, 1, R.id.episode_details);
        EpisodeDetailsActivity episode = (EpisodeDetailsActivity) open(shadowOf(screen).getNextStartedActivity());
        episode.binding.playButton.performClick();
        clickInSheet(R.id.mxPlayer);
        Intent mx = shadowOf(episode).getNextStartedActivity();
        assertEquals("com.mxtech.videoplayer.ad", mx.getPackage());
        assertEquals("http://127.0.0.1/videos/504.mp4", mx.getDataString());
        // Picking a player also dismisses the sheet it came from.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theWatchedEpisodesServerQualityAndPlayerArePicked() throws Exception {
        // These two settings give the watch button a server dialog and a player sheet, with a
        // quality list between them.
        drawer.server.settings().addProperty("server_dialog_selection", 1);
        drawer.server.settings().addProperty("stream_player_picker", 1);
        SerieDetailsActivity screen = openSeries(1);
        screen.binding.watchButton.performClick();
        // The server dialog is shown only after the watch button's work completes, so the test
        // polls until the latest dialog is an AlertDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        choose("Host");
        waitFor(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == 2);
        choose("1080p");
        clickInSheet(R.id.vlc);
        Intent vlc = shadowOf(screen).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals("http://127.0.0.1/videos/501-host-1080.mp4", vlc.getDataString());
    }

    @Test
    public void aSeriesWithoutVotesIsSentTheRatingAsGiven() throws Exception {
        drawer.signIn();
        SerieDetailsActivity screen = openSeries(1);
        // The series' vote average is set to 0 before the review sheet opens.
        screen.media.voteAverage = 0;
        screen.binding.reviewButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        for (int bar : new int[]{R.id.storySeekbar, R.id.caractersSeekbar, R.id.mottionsdesginSeekbar, R.id.musicSeekbar}) {
            ((BubbleSeekBar) sheet.findViewById(bar)).setProgress(8);
        }
        sheet.findViewById(R.id.view_report).performClick();
        waitFor(() -> drawer.server.ratings.size() == 1);
        // With all four bars at 8, the server records a rating of 8.0.
        assertEquals(8.0, drawer.server.ratings.get(0).get("rating").getAsDouble(), 0);
    }
}
