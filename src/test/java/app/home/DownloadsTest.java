/*
 * Tests the download path from a movie's details screen into storage, the downloads list, offline
 * playback, deletion, moving after download and the folder picker. It also covers download and
 * pushed notifications and how a new downloads database is seeded. Each test gets a new server on
 * the port of AppConfig.primaryBaseUrl, and the AppDatabase and DownloadNotifier singletons are
 * cleared because they outlive the Application of earlier tests. download() walks the UI up to the
 * service start and waits on the database through stored(). downloadsScreen() reaches the library
 * screen through the home drawer. Other test classes hold a DownloadsTest for its server field and
 * call its static helpers.
 */
package app.home;

import static app.home.AccountScreensTest.row;
import static app.home.AccountScreensTest.texts;
import static app.home.AccountScreensTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MediaHelper;
import app.core.AppConfig;
import app.ui.library.DownloadsFragment;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.cyvovex.ui.downloadmanager.core.storage.AppDatabase;
import com.cyvovex.ui.downloadmanager.service.DownloadService;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.notifications.NotificationHandlerService;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.splash.SplashActivity;
import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Executors;

import launch.AppLauncher;
import notifications.DownloadNotifier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;
import app.interceptors.CommentRepository;
import network.ApiClient;

/** A movie downloaded from its details screen into the download folder, played offline and deleted; its notification. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * Replaced in every startServer; test classes that hold a DownloadsTest read and configure
     * this field directly.
     */
    StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Binding to the port of the primary base URL lets the app's own API address reach this
        // server without changing the app's configuration.
        server = StandInServer.start(URI.create(AppConfig.primaryBaseUrl).getPort());
        // the process-wide database and notifier belong to the Application of an earlier test
        java.lang.reflect.Field db = AppDatabase.class.getDeclaredField("instance");
        // The singleton field is private, so reflection is the only way the test can reach it.
        db.setAccessible(true);
        // The old instance is closed before the field is nulled, which releases the database left
        // by an earlier test. getInstance then builds a new one against this test's Application.
        if (db.get(null) != null) {
            ((AppDatabase) db.get(null)).close();
        }
        db.set(null, null);
        // Cleared for the same reason as the database, so a notifier built in an earlier test is
        // not reused here.
        DownloadNotifier.instance = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aDownloadFromTheServerLandsInTheFolderShowsFinishedAndPlaysOffline() throws Exception {
        // download() returns only after the stored row reports status 200, so the file is complete
        // by this point.
        File file = download();
        byte[] served;
        try (InputStream in = new URL(server.url() + "videos/1.mp4").openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));

        DownloadsFragment screen = downloadsScreen();
        RecyclerView list = screen.requireView().findViewById(R.id.downloads_list);
        // The adapter fills asynchronously from the database, so rows are read only once at least
        // one exists.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(List.of("The Lantern Keeper.mp4"), texts(list, R.id.download_name));
        assertEquals(List.of("Finished"), texts(list, R.id.download_state));
        row(list, 0).findViewById(R.id.download_play).performClick();
        // The play button opens a chooser dialog. Picking the app's own player must start
        // EasyPlexMainPlayer with the local file's URI as its "link" extra, not the server URL.
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        Intent play = shadowOf(screen.requireActivity()).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(Uri.fromFile(file).toString(), play.getStringExtra("link"));
    }

    @Test
    public void deletingADownloadRemovesItsFileAndEntry() throws Exception {
        File file = download();
        DownloadsFragment screen = downloadsScreen();
        RecyclerView list = screen.requireView().findViewById(R.id.downloads_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // A long click opens the row's popup menu, and performIdentifierAction runs its delete
        // entry without drawing the menu.
        row(list, 0).performLongClick();
        org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.download_delete, 0);
        // The list empties only after the delete completes, and the file check comes after that,
        // so it sees the final state.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertFalse(file.exists());
    }

    @Test
    public void aFinishedDownloadMovesToTheMoveAfterDownloadFolder() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The target folder is under the app's files directory, so the move needs no storage
        // permission in the test.
        File moved = new File(app.getFilesDir(), "moved");
        // The preferences are written before download() so they are already set when the download
        // finishes.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.pref_key_move_after_download), true)
                .putString(app.getString(R.string.pref_key_move_after_download_in), Uri.fromFile(moved).toString()).apply();
        File file = download();
        // The move runs through a second DownloadService start. The test waits until that intent
        // is recorded and then runs it, just as download() runs the first one.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Robolectric.buildService(DownloadService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        // Once the move is done, the stored dirPath points at the new folder. The old file must
        // then be gone and a non-empty file with the same name must exist in the new folder.
        waitFor(() -> moved.getPath().equals(stored().dirPath.getPath()));
        assertFalse(file.exists());
        assertTrue(new File(moved, file.getName()).length() > 0);
    }

    @Test
    public void aPickedFolderIsWhereDownloadsGo() throws Exception {
        DownloadsFragment screen = downloadsScreen();
        screen.folderButton.performClick();
        // The folder button launches a document-tree picker for a result, which Robolectric
        // captures here instead of showing it.
        ShadowActivity.IntentForResult pick = shadowOf(screen.requireActivity()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.getAction());
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMovies");
        // Feeds a picked tree back as a successful result, as if the user had chosen the Movies
        // folder.
        shadowOf(screen.requireActivity()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(tree));
        assertEquals(tree, DownloadService.folder(screen.requireContext()));
        // The button shows the URI's path, and Uri.getPath decodes percent escapes, so "%3A"
        // appears as a colon.
        assertEquals("/tree/primary:Movies", screen.folderButton.getText().toString());
    }

    @Test
    public void aNewDownloadsDatabaseIsSeededWithTheSelectedAndDefaultUserAgents() throws Exception {
        // Opening the downloads screen is what creates the database on this fresh singleton.
        downloadsScreen();
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // The query waits until databaseCreated has a value so that the seed rows are present.
        waitFor(() -> db.databaseCreated.getValue() != null);
        // Room rejects queries on the main thread by default, so the query runs on another thread
        // and the test blocks on its result.
        android.database.Cursor agents = Executors.newSingleThreadExecutor().submit(() -> db.query("SELECT selected FROM UserAgent", null)).get();
        // Expects one row for each entry in DefaultUserAgents.list plus one more, with the first
        // row marked selected = 1.
        assertEquals(defaults.DefaultUserAgents.list.length + 1, agents.getCount());
        agents.moveToFirst();
        assertEquals(1, agents.getInt(0));
    }

    @Test
    public void aFinishedDownloadPostsANotification() throws Exception {
        download();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Only this download has posted anything since the notifier was cleared, so the first
        // notification is the finished one.
        Notification done = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("The Lantern Keeper.mp4", shadowOf(done).getContentTitle().toString());
        assertEquals("Finished", shadowOf(done).getContentText().toString());
    }

    @Test
    public void aReceivedNotificationIsShown() throws Exception {
        // Notifications have to be enabled in the server settings before landing for the broadcast
        // to be acted on.
        server.settings().addProperty("notifications_enabled", 1);
        Activity home = AppLauncher.land(SplashActivity.class);
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("com.example.streamapp.NOTIFICATION_RECEIVED")
                .putExtra("tmdb", "1").putExtra("title", "The Lantern Keeper").putExtra("message", "Now showing"));
        // The broadcast is answered by starting NotificationHandlerService. The test waits for
        // that intent and then runs the service itself, since Robolectric does not run it.
        waitFor(() -> shadowOf(home).peekNextStartedService() != null);
        Robolectric.buildService(NotificationHandlerService.class, shadowOf(home).getNextStartedService()).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("The Lantern Keeper", shadowOf(shown).getContentTitle().toString());
        assertEquals("Now showing", shadowOf(shown).getContentText().toString());
    }

    /** Downloads the first movie's download link from its details screen; the file once finished. */
    File download() throws Exception {
        server.settings().addProperty("separate_download_links", 1);
        Activity home = AppLauncher.land(SplashActivity.class);
        AccountScreensTest.passPurchaseCodeCheck(home);
        new MediaHelper().openDetails(home, new Gson().fromJson("{\"id\":1,\"type\":\"movie\"}", Media.class));
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> details.binding.textMovieTitle.length() > 0);
        details.binding.downloadButton.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        shadowOf(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        // The service intent is taken without waiting, so the server click must have recorded the
        // start before returning.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        // A one-element array lets the lambda keep the row it polled, because locals captured by
        // lambdas must be effectively final.
        DownloadInfo[] stored = new DownloadInfo[1];
        waitFor(() -> (stored[0] = stored()) != null && stored[0].statusCode == 200);
        return new File(stored[0].dirPath.getPath(), stored[0].fileName);
    }

    /** The last stored download, read off the main thread. */
    static DownloadInfo stored() {
        try {
            // getAllInfo runs on another thread and the test blocks for the list. The last entry
            // is treated as the newest download, and an empty list gives null.
            List<DownloadInfo> all = Executors.newSingleThreadExecutor().submit(
                    () -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).downloadDao().getAllInfo()).get();
            return all.isEmpty() ? null : all.get(all.size() - 1);
        } catch (Exception e) {
            // Any failure, including an interrupt or a query error, becomes an AssertionError, so
            // callers and waitFor lambdas need not declare checked exceptions.
            throw new AssertionError(e);
        }
    }

    /** The link the app's download manager was last handed, once stored (the details screens' download actions). */
    public static String lastDownloadLink(String expected) throws InterruptedException {
        // Polls up to 100 times at 20 ms, about two seconds, until the newest stored URL equals
        // expected. After that it returns whatever is stored so the caller's assertion shows the
        // actual URL. If nothing is stored at all, the final read throws a NullPointerException.
        for (int i = 0; i < 100 && (stored() == null || !expected.equals(stored().url)); i++) {
            Thread.sleep(20);
        }
        return stored().url;
    }

    /** Lands on home and picks the drawer's downloads entry; the screen once it lists the downloads. */
    static DownloadsFragment downloadsScreen() throws Exception {
        FragmentActivity home = (FragmentActivity) AppLauncher.land(SplashActivity.class);
        // Picks the drawer's downloads entry, then idles the main looper so the fragment
        // transaction commits before the container is read.
        HomeDrawerTest.home(home).binding.navView.getMenu().performIdentifierAction(R.id.nav_downloads, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return (DownloadsFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The player's episode row downloads the link picked by server; a video host's link in the quality picked. */
    @Test
    public void anEpisodeIsDownloadedFromThePlayersEpisodeRow() throws Exception {
        Activity home = AppLauncher.land(SplashActivity.class);
        // Fetches series 5 from the server through the API interface, blocking. openMedia records
        // the player intent on home, and the next line builds the player from that intent.
        app.core.AppUtils.openMedia(home, ApiClient.restAdapter.create(CommentRepository.class).getMedia("5", "serie").blockingFirst(), null, "serie");
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(home).getNextStartedActivity()).setup().get();
        player.binding.episodesButton.performClick();
        // For each server index, clicks the download button on episode row 1 and picks that
        // server. Index 0 stores its link straight away, while index 1 is a video host whose
        // quality list is handled below.
        for (int server = 0; server < 2; server++) {
            row(player.binding.episodesRecycler, 1).findViewById(R.id.episode_download).performClick();
            shadowOf(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(server);
        }
        // Waits until the first server's link is the newest stored download before the second
        // pick's result is checked.
        assertEquals("http://127.0.0.1/videos/502-harbor-1080.mp4", lastDownloadLink("http://127.0.0.1/videos/502-harbor-1080.mp4"));
        android.app.Dialog servers = ShadowDialog.getLatestDialog();
        // The host's quality list replaces the server list asynchronously, so the test waits for a
        // different dialog before clicking quality 1.
        waitFor(() -> ShadowDialog.getLatestDialog() != servers);
        shadowOf(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        assertEquals("http://127.0.0.1/videos/501-host-1080.mp4", lastDownloadLink("http://127.0.0.1/videos/501-host-1080.mp4"));
    }
}
