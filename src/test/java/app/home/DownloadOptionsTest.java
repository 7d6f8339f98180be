/*
 * Drives a movie's download through its details screen with separate download links turned on, and
 * checks what happens for each server entry picked. A DownloadsTest instance supplies the per-test
 * server and the cleared database, and its static helpers stored() and downloadsScreen() are
 * reused here. pickServer walks from landing to the click on a server entry. After that, one test
 * follows a video host through its quality list to a finished file, and the other presses each
 * button of the options dialog. startServer has to run before pickServer, because pickServer
 * writes its settings onto that server.
 */
package app.home;

import static app.home.AccountScreensTest.texts;
import static app.home.AccountScreensTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MediaHelper;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.cyvovex.ui.downloadmanager.service.DownloadService;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.splash.SplashActivity;
import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import launch.AppLauncher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A movie's download server: a video host's link is resolved into its qualities first; the download options of a picked link. */
@RunWith(RobolectricTestRunner.class)
public class DownloadOptionsTest {
    // the stand-in and a fresh downloads database, as DownloadsTest starts them
    final DownloadsTest downloads = new DownloadsTest();

    @Before
    public void startServer() throws Exception {
        // Delegating to DownloadsTest gives each test a new server and a cleared downloads
        // database, so stored() only ever sees rows written by this test.
        downloads.startServer();
    }

    @After
    public void stopServer() {
        downloads.stopServer();
    }

    @Test
    public void aHostServerOffersItsQualitiesAndTheChosenOneIsSaved() throws Exception {
        // Server entry 1 is a video host link, so the click opens a second list of its qualities
        // instead of starting the download straight away.
        pickServer(1);
        Dialog servers = ShadowDialog.getLatestDialog();
        // The quality list is loaded asynchronously. Waiting until the latest dialog is a
        // different object from the server list makes sure the click below lands on the quality
        // list.
        waitFor(() -> ShadowDialog.getLatestDialog() != servers);
        // Index 1 picks the second quality. The URL assertion below expects the 1080 file, so the
        // order of that list decides this index.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        // Robolectric only records the started service intent. Building DownloadService from that
        // intent and calling startCommand is what actually performs the download.
        Robolectric.buildService(DownloadService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        // A stored row can exist while the download is still running, so the wait holds out for
        // status code 200.
        waitFor(() -> DownloadsTest.stored() != null && DownloadsTest.stored().statusCode == 200);
        DownloadInfo saved = DownloadsTest.stored();
        assertEquals(downloads.server.url() + "videos/1-1080.mp4", saved.url);
        // The same URL is fetched directly and its bytes are compared with the file at
        // dirPath/fileName, so the saved copy must match the served file byte for byte.
        try (InputStream in = new URL(saved.url).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(new File(saved.dirPath.getPath(), saved.fileName).toPath()));
        }
    }

    @Test
    public void aPickedLinkOffersTheDownloadOptionsAndEachDoesItsJob() throws Exception {
        // The setting has to be on the server before pickServer lands the app. With it set,
        // picking link 0 leaves the options dialog as the latest dialog.
        downloads.server.settings().addProperty("stream_type", 1);
        MovieDetailsActivity details = pickServer(0);
        Dialog options = ShadowDialog.getLatestDialog();
        String link = downloads.server.url() + "videos/1.mp4";
        // Each external manager button starts an activity whose data is the link and whose package
        // is the expected one. getNextStartedActivity consumes intents in order, so each check
        // reads the intent from the click just before it.
        options.findViewById(R.id.withAdm).performClick();
        Intent manager = shadowOf(details).getNextStartedActivity();
        assertEquals(List.of(link, "com.dv.adm"), List.of(manager.getDataString(), manager.getPackage()));
        options.findViewById(R.id.with1DM).performClick();
        Intent opened = shadowOf(details).getNextStartedActivity();
        assertEquals(List.of(link, "idm.internet.download.manager"), List.of(opened.getDataString(), opened.getPackage()));
        // The in-app choice is checked only through the downloads screen listing the movie's file
        // name, not through the file's contents.
        options.findViewById(R.id.withApp).performClick();
        RecyclerView list = DownloadsTest.downloadsScreen().requireView().findViewById(R.id.downloads_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(List.of("The Lantern Keeper.mp4"), texts(list, R.id.download_name));
    }

    /** Opens the first movie's details behind the purchase-code check and picks its download server. */
    MovieDetailsActivity pickServer(int which) throws Exception {
        // The server is new for every test, so the flag is set on each call before the app lands
        // and reads its settings.
        downloads.server.settings().addProperty("separate_download_links", 1);
        Activity home = AppLauncher.land(SplashActivity.class);
        AccountScreensTest.passPurchaseCodeCheck(home);
        // Gson builds a Media with only id and type set. openDetails records the details intent on
        // home, and the next line turns that intent into a running activity.
        new MediaHelper().openDetails(home, new Gson().fromJson("{\"id\":1,\"type\":\"movie\"}", Media.class));
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The title fills in once the details arrive from the server; clicking download before
        // that could find no links to list.
        waitFor(() -> details.binding.textMovieTitle.length() > 0);
        details.binding.downloadButton.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(which);
        return details;
    }
}
