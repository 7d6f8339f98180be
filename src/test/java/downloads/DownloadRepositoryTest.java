/*
 * Runs DownloadRepository against an in-memory Room AppDatabase whose queries run on the calling
 * thread, so each call finishes before the next assertion. One test covers whether saveDownload
 * writes a row, depending on its two flags. Another checks that deleteDownload drops both the row
 * and the file it names. The last checks that the downloads LiveData emits agents only after the
 * database flags itself created.
 */
package downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.room.Room;

import com.cyvovex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.cyvovex.ui.downloadmanager.core.storage.AppDatabase;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import useragent.UserAgent;

/** The downloads database as DownloadRepository uses it: save, read, delete, and the agent list. */
@RunWith(RobolectricTestRunner.class)
public class DownloadRepositoryTest {

    private Context context;
    private AppDatabase db;
    private DownloadRepository repository;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries and a direct executor keep Room work on the test thread. A fresh
        // in-memory database for each test means no rows carry over between tests.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).build();
        repository = new DownloadRepository(context, db);
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void saveDownloadStoresOnlyWhatTheFlagsAllow() {
        DownloadInfo info = new DownloadInfo(Uri.fromFile(context.getFilesDir()), "movie.mp4");
        // With the flags true, true nothing is stored, so the lookup by id returns null.
        repository.saveDownload(info, true, true);
        assertNull(repository.getDownload(info.id));

        // The false, true save stores the row. The later true, false save must write the new
        // status 200 over it while keeping the name and directory.
        repository.saveDownload(info, false, true);
        info.statusCode = 200;
        repository.saveDownload(info, true, false);
        DownloadInfo stored = repository.getDownload(info.id);
        assertEquals("movie.mp4", stored.fileName);
        assertEquals(Uri.fromFile(context.getFilesDir()), stored.dirPath);
        assertEquals(200, stored.statusCode);
    }

    @Test
    public void deleteDownloadRemovesRowAndItsFile() throws Exception {
        File file = new File(context.getFilesDir(), "movie.mp4");
        // The file sits where the info's directory and name point, so deleteDownload with true can
        // find and remove it.
        file.createNewFile();
        DownloadInfo info = new DownloadInfo(Uri.fromFile(context.getFilesDir()), "movie.mp4");
        repository.saveDownload(info, false, true);

        repository.deleteDownload(info, true);
        assertNull(repository.getDownload(info.id));
        assertFalse(file.exists());
    }

    @Test
    public void userAgentsReachDownloadsOnlyOnceDatabaseIsCreated() {
        // A one-slot array lets the observer lambda keep the latest list.
        List<UserAgent>[] seen = new List[1];
        repository.downloads.observeForever(list -> seen[0] = list);
        db.userAgentDao().insert(new UserAgent("agent-a"));
        // Idling the main looper delivers any pending LiveData emission, and the insert made
        // before databaseCreated is set must yield none.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(seen[0]);

        // Three agent rows are inserted in all, but only two are expected with agent-b second, so
        // the repeated agent-a must not appear twice.
        db.databaseCreated.setValue(true);
        db.userAgentDao().insertAll(new UserAgent("agent-a"), new UserAgent("agent-b"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, seen[0].size());
        assertEquals("agent-b", seen[0].get(1).userAgent);
    }
}
