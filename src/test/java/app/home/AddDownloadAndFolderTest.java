package app.home;

import static app.home.AccountScreensTest.row;
import static app.home.AccountScreensTest.texts;
import static app.home.AccountScreensTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** A download added by its link from the downloads screen; the in-app file manager's folder list. */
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
        screen.requireView().findViewById(R.id.add_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddDownloadDialog add = (AddDownloadDialog) screen.getChildFragmentManager().findFragmentByTag("add_download_dialog");
        waitFor(() -> add.binding.userAgentSpinner.getCount() > 1);
        add.binding.userAgentSpinner.setSelection(1);
        String agent = add.binding.userAgentSpinner.getSelectedItem().toString();
        add.binding.link.setText(downloads.server.url() + "videos/added.mp4");
        ((AlertDialog) add.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildService(DownloadService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);

        RecyclerView list = screen.requireView().findViewById(R.id.downloads_list);
        waitFor(() -> texts(list, R.id.download_state).equals(List.of("Finished")));
        assertEquals(List.of("added.mp4"), texts(list, R.id.download_name));
        DownloadInfo stored = DownloadsTest.stored();
        assertEquals(agent, stored.userAgent);
        try (InputStream in = new URL(downloads.server.url() + "videos/added.mp4").openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(new File(stored.dirPath.getPath(), stored.fileName).toPath()));
        }
    }

    @Test
    public void theFileManagerOnAndroid11ListsSubFoldersOpensOneMakesANewFolderAndHandsThePickedOneBack() throws Exception {
        DownloadsFragment screen = DownloadsTest.downloadsScreen();
        File movies = new File(DownloadService.folder(screen.requireContext()).getPath(), "Movies");
        movies.mkdirs();
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);
        try {
            screen.folderButton.performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        ShadowActivity.IntentForResult pick = shadowOf(screen.requireActivity()).getNextStartedActivityForResult();
        FileManagerDialog manager = Robolectric.buildActivity(FileManagerDialog.class, pick.intent).setup().get();
        RecyclerView list = manager.binding.fileList;
        assertEquals(List.of("..", "Movies"), texts(list, R.id.file_entry_name));
        row(list, 1).performClick();
        assertEquals(List.of(".."), texts(list, R.id.file_entry_name));

        manager.binding.createFolder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog input = (AlertDialog) manager.inputNameDialog.requireDialog();
        ((EditText) input.findViewById(R.id.text_input)).setText("Kept");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("..", "Kept"), texts(list, R.id.file_entry_name));

        manager.binding.selectFolder.performClick();
        shadowOf(screen.requireActivity()).receiveResult(pick.intent, shadowOf(manager).getResultCode(), shadowOf(manager).getResultIntent());
        assertEquals(movies.getPath(), screen.folderButton.getText().toString());
    }
}
