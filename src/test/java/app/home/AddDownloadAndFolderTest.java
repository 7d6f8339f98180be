/*
 * Robolectric tests of the downloads screen, each run against the local HTTP server of a
 * DownloadsTest instance: adding a download by its link, judging its checksum, and picking a save
 * folder in the in-app file manager. openAddDialog clicks the screen's add button and finds the
 * dialog by its tag. addAndRun presses Add, then builds and starts the service whose start the
 * dialog requested. Results are read back from the list rows, the stored DownloadInfo, the files
 * on disk and the posted notifications.
 */
package app.home;

import static app.home.AccountScreensTest.row;
import static app.home.AccountScreensTest.texts;
import static app.home.AccountScreensTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.download.AddDownloadDialog;
import app.ui.library.DownloadsFragment;

import com.cyvovex.R;
import com.cyvovex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.cyvovex.ui.downloadmanager.service.DownloadService;
import com.cyvovex.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import com.sun.net.httpserver.HttpServer;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** A download added by its link from the downloads screen, its checksum judged; the in-app file manager's folder list. */
@RunWith(RobolectricTestRunner.class)
public class AddDownloadAndFolderTest {
    final DownloadsTest downloads = new DownloadsTest();

    @Before
    public void startServer() throws Exception {
        downloads.startServer();
    }

    @After
    public void stopServer() {
        downloads.stopServer();
    }

    @Test
    public void aLinkTypedIntoTheAddDialogWithAUserAgentPickedDownloadsIntoTheList() throws Exception {
        DownloadsFragment screen = DownloadsTest.downloadsScreen();
        AddDownloadDialog add = openAddDialog(screen);
        // The user-agent choices load after the dialog opens; waiting for more than one entry lets
        // the test pick the second.
        waitFor(() -> add.binding.userAgentSpinner.getCount() > 1);
        add.binding.userAgentSpinner.setSelection(1);
        String agent = add.binding.userAgentSpinner.getSelectedItem().toString();
        add.binding.link.setText(downloads.server.url() + "videos/added.mp4");
        addAndRun(add);

        RecyclerView list = screen.requireView().findViewById(R.id.downloads_list);
        // The download runs after the service starts, so the test waits for the single row to read
        // Finished before checking names and stored data.
        waitFor(() -> texts(list, R.id.download_state).equals(List.of("Finished")));
        assertEquals(List.of("added.mp4"), texts(list, R.id.download_name));
        DownloadInfo stored = DownloadsTest.stored();
        assertEquals(agent, stored.userAgent);
        try (InputStream in = new URL(downloads.server.url() + "videos/added.mp4").openStream()) {
            // The file at the stored folder and name must match, byte for byte, what the server
            // serves for that link.
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(new File(stored.dirPath.getPath(), stored.fileName).toPath()));
        }
    }

    static AddDownloadDialog openAddDialog(DownloadsFragment screen) {
        screen.requireView().findViewById(R.id.add_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the main looper lets the dialog's fragment transaction commit, so the lookup by
        // tag finds it.
        return (AddDownloadDialog) screen.getChildFragmentManager().findFragmentByTag("add_download_dialog");
    }

    /** Presses Add and runs the download service the dialog started. */
    static void addAndRun(AddDownloadDialog add) {
        ((AlertDialog) add.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The service is built from the intent the dialog started and given a start command with
        // flags 0 and start id 1.
        Robolectric.buildService(DownloadService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
    }

    /**
     * The checksum is judged once the download has finished: a right one posts no mismatch, even
     * when checked while the file is half written; a wrong one posts it.
     */
    @Test
    public void aRightChecksumEndsWithoutTheMismatchNotificationAndAWrongOneWithIt() throws Exception {
        byte[] served;
        try (InputStream in = new URL(downloads.server.url() + "videos/checked.mp4").openStream()) {
            served = in.readAllBytes();
        }
        StringBuilder right = new StringBuilder();
        // The expected checksum is the lowercase hex SHA-256 of the served bytes, two digits per
        // byte, 64 digits in all.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(served)) {
            right.append(String.format("%02x", b));
        }
        DownloadsFragment screen = DownloadsTest.downloadsScreen();
        NotificationManager notifications = (NotificationManager) screen.requireContext().getSystemService(Context.NOTIFICATION_SERVICE);
        downloadChecked(screen, "right.mp4", served, right.toString());
        assertNull(shadowOf(notifications).getNotification(R.string.checksum_mismatch));
        // Sixty-four zero digits have the length of a SHA-256 hex digest, and this download must
        // post the mismatch notification.
        downloadChecked(screen, "wrong.mp4", served, "0".repeat(64));
        assertNotNull(shadowOf(notifications).getNotification(R.string.checksum_mismatch));
    }

    /**
     * Downloads served with its checksum from a server that sends half the bytes, then waits: the
     * checks the app starts (on RxJava's io scheduler, held here) run while the file is half
     * written and again once it has finished.
     */
    void downloadChecked(DownloadsFragment screen, String name, byte[] served, String checksum) throws Exception {
        // Tasks the app sends to RxJava's io scheduler collect here instead of running, so the
        // test decides when each check runs.
        List<Runnable> held = new CopyOnWriteArrayList<>();
        CountDownLatch rest = new CountDownLatch(1);
        HttpServer halves = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        halves.createContext("/", exchange -> {
            // The declared length is the whole file, but only the first half is written and
            // flushed. The handler then blocks on rest, so the download stays half written until
            // the test releases it.
            exchange.sendResponseHeaders(200, served.length);
            exchange.getResponseBody().write(served, 0, served.length / 2);
            exchange.getResponseBody().flush();
            try {
                rest.await();
            } catch (InterruptedException e) {
                // The interrupt is rethrown as IOException, the checked type an HttpServer handler
                // may throw.
                throw new java.io.IOException(e);
            }
            // The second write sends the length minus half: for 7 bytes the first write sends 3
            // and this one 4, so odd sizes lose no byte.
            exchange.getResponseBody().write(served, served.length / 2, served.length - served.length / 2);
            exchange.close();
        });
        halves.start();
        // Every io-scheduler task goes into held; the finally block resets the handler to null.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::add));
        // The held checks run on this one thread, off the main thread, and get() blocks until they
        // have all run.
        ExecutorService checks = Executors.newSingleThreadExecutor();
        try {
            AddDownloadDialog add = openAddDialog(screen);
            String link = "http://127.0.0.1:" + halves.getAddress().getPort() + "/" + name;
            add.binding.link.setText(link);
            add.binding.checksum.setText(checksum);
            addAndRun(add);
            // Moves on once the stored download is this link's and some bytes have arrived,
            // meaning the first half is on disk.
            waitFor(() -> DownloadsTest.stored() != null && link.equals(DownloadsTest.stored().url) && DownloadsTest.stored().currentBytes > 0);
            // At least one check must be queued while the file is still half written.
            waitFor(() -> !held.isEmpty());
            checks.submit(() -> runAll(held)).get();
            // Releasing the latch lets the server send the second half, so the download can
            // finish.
            rest.countDown();
            // the finished notification is posted after the final check was started
            int shown = DownloadsTest.stored().id.hashCode();
            NotificationManager notifications = (NotificationManager) screen.requireContext().getSystemService(Context.NOTIFICATION_SERVICE);
            waitFor(() -> shadowOf(notifications).getNotification(shown) != null
                    && "Finished".equals(String.valueOf(shadowOf(shadowOf(notifications).getNotification(shown)).getContentText())));
            // This second run drains the checks queued after the download finished, and those
            // decide whether the mismatch notification appears.
            checks.submit(() -> runAll(held)).get();
        } finally {
            // Cleanup runs even when the test fails, and counting rest down again unblocks any
            // handler that is still waiting.
            RxJavaPlugins.setIoSchedulerHandler(null);
            checks.shutdown();
            rest.countDown();
            halves.stop(0);
        }
    }

    static void runAll(List<Runnable> held) {
        while (!held.isEmpty()) {
            // Removes each task before running it and loops until the list is empty, so tasks
            // queued by a running check also run.
            held.remove(0).run();
        }
    }

    @Test
    public void theFileManagerOnAndroid11ListsSubFoldersOpensOneMakesANewFolderAndHandsThePickedOneBack() throws Exception {
        DownloadsFragment screen = DownloadsTest.downloadsScreen();
        // A Movies subfolder in the service's download folder gives the file manager one entry
        // beside the parent link.
        File movies = new File(DownloadService.folder(screen.requireContext()).getPath(), "Movies");
        movies.mkdirs();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set to R only for the click, so the button takes its Android 11 path; finally
        // restores the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);
        try {
            screen.folderButton.performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        ShadowActivity.IntentForResult pick = shadowOf(screen.requireActivity()).getNextStartedActivityForResult();
        // The file manager is started by hand from the intent that the click started for a result.
        FileManagerDialog manager = Robolectric.buildActivity(FileManagerDialog.class, pick.intent).setup().get();
        assertEquals(manager.getString(R.string.select_folder_to_save), manager.getTitle().toString());
        RecyclerView list = manager.binding.fileList;
        assertEquals(List.of("..", "Movies"), texts(list, R.id.file_entry_name));
        row(list, 1).performClick();
        // Clicking the Movies row enters it, and since it is empty only the parent entry is
        // listed.
        assertEquals(List.of(".."), texts(list, R.id.file_entry_name));

        manager.binding.createFolder.performClick();
        // The first idle shows the name dialog, and the idle after pressing OK lets the new folder
        // appear in the list.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog input = (AlertDialog) manager.inputNameDialog.requireDialog();
        ((EditText) input.findViewById(R.id.text_input)).setText("Kept");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("..", "Kept"), texts(list, R.id.file_entry_name));

        manager.binding.selectFolder.performClick();
        // The manager's result is handed back to the screen, which then shows the Movies path:
        // Kept was created inside Movies but never entered.
        shadowOf(screen.requireActivity()).receiveResult(pick.intent, shadowOf(manager).getResultCode(), shadowOf(manager).getResultIntent());
        assertEquals(movies.getPath(), screen.folderButton.getText().toString());
    }
}
