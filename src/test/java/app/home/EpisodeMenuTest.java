/*
 * Tests the options menu on an episode row of series and anime details screens: its play dialog
 * with resume progress, its report form and its comments. pick clicks a row's options button,
 * picks an entry of the popup list by index (0 play, 1 report, 2 comments) and returns the latest
 * dialog. Most tests store a Resume through the screen's dao on another thread, then wait for the
 * dialog or row to show its progress. A HomeDrawerTest instance supplies the server, its recorded
 * reports and comments, and sign-in.
 */
package app.home;

import static app.home.AccountScreensTest.row;
import static app.home.AccountScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyvovex.R;
import com.cyvovex.data.model.media.Resume;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Executors;

/** An episode row's options menu: its play dialog with where the user stopped, a report, its comments. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeMenuTest {
    final HomeDrawerTest drawer = new HomeDrawerTest();

    @Before
    public void startServer() throws Exception {
        drawer.startServer();
    }

    @After
    public void stopServer() {
        drawer.stopServer();
    }

    /** Opens the first row's options and picks the menu entry at index (play, report, comments). */
    static Dialog pick(SerieDetailsActivity screen, int index) {
        // The series screen's episode list is passed to the general overload, so the series and
        // anime tests share one menu walk.
        return pick(screen.binding.recyclerViewEpisodes, index);
    }

    static Dialog pick(androidx.recyclerview.widget.RecyclerView episodes, int index) {
        row(episodes, 0).findViewById(R.id.episode_options).performClick();
        // Idling lets the popup window show before it is read as the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) menu.getContentView();
        // The entry is clicked on the popup's ListView with no child view, using the index as both
        // position and id.
        items.performItemClick(null, index, index);
        shadowOf(Looper.getMainLooper()).idle();
        // If the entry opens no dialog, this returns whichever dialog was latest before, so
        // callers must check its content.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theEpisodesPlayDialogShowsWhereTheUserStopped() throws Exception {
        // A fixed ANDROID_ID keeps the device id the app reads the same for the stop saved below
        // and for the screen.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
        SerieDetailsActivity screen = SeriesScreenTest.openSeries(1);
        screen.sharedPreferences.edit().putBoolean("main_account", true).apply();
        Resume stopped = new Resume();
        stopped.id = 501;
        stopped.mediaId = "501";
        // 600000 of 2400000 is 25 percent, the progress bar value asserted below.
        stopped.currentPosition = stopped.resumePosition = 600_000;
        stopped.duration = 2_400_000;
        stopped.deviceId = app.core.AppUtils.getDeviceId(screen);
        // The save runs off the main thread, and get() blocks until it is stored before the menu
        // is opened.
        Executors.newSingleThreadExecutor().submit(() -> screen.repository.resumeDao.saveResume(stopped)).get();

        Dialog play = pick(screen, 0);
        // The resume part of the dialog appears only after its lookup completes, so the test waits
        // before reading it.
        waitFor(() -> play.findViewById(R.id.resumePlayProgress).getVisibility() == View.VISIBLE);
        assertEquals(25, ((ProgressBar) play.findViewById(R.id.resume_progress_bar)).getProgress());
        assertEquals("The Dunes", ((TextView) play.findViewById(R.id.epResumeTitle)).getText().toString());
        // The episode row itself also shows its resume container for the same stop.
        assertEquals(View.VISIBLE, row(screen.binding.recyclerViewEpisodes, 0).findViewById(R.id.resume_container).getVisibility());
    }

    @Test
    public void anEpisodeIsReportedAndItsCommentsListedAndOnePosted() throws Exception {
        drawer.signIn();
        SerieDetailsActivity screen = SeriesScreenTest.openSeries(1);
        Dialog report = pick(screen, 1);
        ((EditText) report.findViewById(R.id.et_post)).setText("Audio out of sync.");
        report.findViewById(R.id.view_report).performClick();
        waitFor(() -> !drawer.server.reports.isEmpty());
        // The report title joins the series name, the season and episode code and the episode
        // name, as the server received them.
        assertEquals("Salt Road : S01E1 : The Dunes", drawer.server.reports.get(0).get("title").getAsString());

        Dialog comments = pick(screen, 2);
        TextView count = comments.findViewById(R.id.comment_total);
        // The count is loaded from the server, so the test waits for "0 Comments" before posting.
        waitFor(() -> "0 Comments".contentEquals(count.getText()));
        comments.findViewById(R.id.add_comment_btn).performClick();
        // An empty message is refused with a toast, and the test then types one and posts again.
        assertEquals("Type a comment first", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((EditText) comments.findViewById(R.id.comment_message)).setText("Great opener.");
        comments.findViewById(R.id.add_comment_btn).performClick();
        androidx.recyclerview.widget.RecyclerView list = comments.findViewById(R.id.rv_comments);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(java.util.List.of("Great opener."), AccountScreensTest.texts(list, R.id.comment_text));
        // The comment is posted with the episode's id 501 as its media_id.
        assertEquals("501", drawer.server.comments.get(0).get("media_id").getAsString());
    }

    @Test
    public void anEpisodeRowShowsWhereThisDeviceStoppedIt() throws Exception {
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
        Resume stopped = new Resume();
        stopped.id = 501;
        stopped.mediaId = "501";
        // Only resumePosition is set here, and the device id matches ANDROID_ID, so the row's
        // progress comes from this device's stop: 600000 of 2400000 gives 25.
        stopped.resumePosition = 600_000;
        stopped.duration = 2_400_000;
        stopped.deviceId = "device-1";
        SerieDetailsActivity screen = SeriesScreenTest.openSeries(1);
        Executors.newSingleThreadExecutor().submit(() -> screen.repository.resumeDao.saveResume(stopped)).get();
        View first = row(screen.binding.recyclerViewEpisodes, 0);
        // The row was bound before the save, so the wait shows it updating once the stop is
        // stored.
        waitFor(() -> first.findViewById(R.id.resume_container).getVisibility() == View.VISIBLE);
        assertEquals(25, ((ProgressBar) first.findViewById(R.id.resume_indicator)).getProgress());
        // the row, bound before the stop was kept, shows the time left too
        assertEquals(View.VISIBLE, first.findViewById(R.id.episode_time_remaining).getVisibility());
    }

    @Test
    public void anAnimeEpisodeRowShowsWhereTheSignedInUserStoppedIt() throws Exception {
        drawer.signIn();
        com.cyvovex.ui.animes.AnimeDetailsActivity screen = AnimeDetailsTest.openAnime();
        // The episode id is read from the adapter so that the stop matches whatever the first
        // episode is.
        int episode = screen.episodeAdapter.getCurrentList().get(0).getId();
        Resume stopped = new Resume();
        stopped.id = episode;
        stopped.mediaId = String.valueOf(episode);
        stopped.episodeId = episode;
        stopped.progress = stopped.resumePosition = 600_000;
        stopped.duration = 2_400_000;
        // The stop is keyed by a user id instead of a device id, so it is found through the
        // signed-in account.
        stopped.userId = 1;
        Executors.newSingleThreadExecutor().submit(() -> screen.repository.resumeDao.saveResume(stopped)).get();
        View first = row(screen.binding.recyclerViewEpisodes, 0);
        ProgressBar bar = first.findViewById(R.id.resume_progress_bar);
        waitFor(() -> bar.getVisibility() == View.VISIBLE);
        assertEquals(25, bar.getProgress());
        assertEquals(View.VISIBLE, first.findViewById(R.id.time_remaining).getVisibility());
    }

    @Test
    public void aSignedInUsersOwnStopShowsAndCommentsAskForSignIn() throws Exception {
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
        drawer.signIn();
        SerieDetailsActivity screen = SeriesScreenTest.openSeries(1);
        Resume stopped = new Resume();
        stopped.mediaId = "501";
        stopped.episodeId = 501;
        stopped.userId = 1;
        // 1200000 of 2400000 gives 50, the dialog progress the wait below holds out for.
        stopped.position = stopped.resumePosition = 1_200_000;
        stopped.duration = 2_400_000;
        stopped.deviceId = "device-1";
        Executors.newSingleThreadExecutor().submit(() -> screen.repository.resumeDao.saveResume(stopped)).get();
        Dialog play = pick(screen, 0);
        waitFor(() -> ((ProgressBar) play.findViewById(R.id.resume_progress_bar)).getProgress() == 50);
        assertEquals(View.VISIBLE, row(screen.binding.recyclerViewEpisodes, 0).findViewById(R.id.resume_indicator).getVisibility());

        // Clearing the tokens signs out without leaving the screen, so the comments entry shows a
        // toast instead of its dialog.
        screen.tokenManager.clear();
        pick(screen, 2);
        assertEquals("You need to login to able to add a comment !", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportAnAnimeEpisodeFromItsMenu() throws Exception {
        drawer.signIn();
        com.cyvovex.ui.animes.AnimeDetailsActivity screen = AnimeDetailsTest.openAnime();
        Dialog report = pick(screen.binding.recyclerViewEpisodes, 1);
        ((EditText) report.findViewById(R.id.et_post)).setText("No sound.");
        report.findViewById(R.id.view_report).performClick();
        waitFor(() -> !drawer.server.reports.isEmpty());
        // An anime episode report is sent with kind "comment", and the composed title travels in
        // the "comment" field.
        assertEquals("comment", drawer.server.reports.get(0).get("kind").getAsString());
        assertEquals("Sky Forge Academy : S01E1 : First Keel", drawer.server.reports.get(0).get("comment").getAsString());
        assertEquals("No sound.", drawer.server.reports.get(0).get("message").getAsString());

        Dialog play = pick(screen.binding.recyclerViewEpisodes, 0);
        assertEquals("First Keel", ((TextView) play.findViewById(R.id.epResumeTitle)).getText().toString());
        play.findViewById(R.id.PlayButtonIcon).performClick();
        // The play button opens the server list, whose first entry reads "Server 1".
        assertEquals("Server 1", ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getItem(0));

        Dialog comments = pick(screen.binding.recyclerViewEpisodes, 2);
        waitFor(() -> "0 Comments".contentEquals(((TextView) comments.findViewById(R.id.comment_total)).getText()));
    }

    @Test
    public void anAnimeEpisodeWithNoRatingOpensItsPlayDialog() throws Exception {
        com.cyvovex.ui.animes.AnimeDetailsActivity screen = AnimeDetailsTest.openAnime();
        // Switching to the second season reloads the list, and the test waits until it holds only
        // episode 711 before opening its menu.
        screen.binding.seasonsSpinner.setSelection(1);
        waitFor(() -> screen.episodeAdapter.getItemCount() == 1 && screen.episodeAdapter.getCurrentList().get(0).getId() == 711);
        Dialog play = pick(screen.binding.recyclerViewEpisodes, 0);
        assertEquals("A race across the sky.", ((TextView) play.findViewById(R.id.text_overview_label)).getText().toString());
    }
}
