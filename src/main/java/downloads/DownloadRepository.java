/*
 * Wraps the AppDatabase and a FileSystemFacade for download records. Its downloads LiveData
 * mirrors the DAO's user agent list through DownloadListObserver, gated on seeding.
 * deleteDownload, getDownload and saveDownload call the download DAO directly on the caller's
 * thread.
 */
package downloads;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import com.cyvovex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.cyvovex.ui.downloadmanager.core.storage.AppDatabase;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.UUID;

import system.FileSystemFacade;
import system.SystemFacadeHelper;
import useragent.UserAgent;

public final class DownloadRepository implements DownloadDataSource {
   public final Context context;
   public final AppDatabase database;
   public final FileSystemFacade fetcher;
   public final MediatorLiveData<List<UserAgent>> downloads;

   public DownloadRepository(@NonNull Context context, @NonNull AppDatabase database) {
      this.context = context;
      this.database = database;
      this.fetcher = SystemFacadeHelper.getFileSystemFacade(context);
      this.downloads = new MediatorLiveData<>();
      this.downloads.addSource(database.userAgentDao().observeAll(), new DownloadListObserver(this, database));
   }

   /**
    * The row is deleted first. With withFile set, the file at dirPath and fileName is then
    * removed. A null uri, a missing file or a permission error leaves the row already gone, and
    * errors are only logged under the tag "g".
    */
   public final void deleteDownload(DownloadInfo info, boolean withFile) {
      FileSystemFacade facade = this.fetcher;
      this.database.downloadDao().deleteInfo(info);
      if (withFile) {
         try {
            Uri uri = facade.getFileUri(info.dirPath, info.fileName);
            if (uri == null) {
               return;
            }
            facade.fsResolver.resolveFs(uri).delete(uri);
         } catch (FileNotFoundException | SecurityException e) {
            timber.log.Timber.tag("g").e(Log.getStackTraceString(e));
         }
      }
   }

   public final DownloadInfo getDownload(UUID id) {
      return this.database.downloadDao().getInfoById(id);
   }

   /**
    * For example, onlyIfExists true with no row for the id does nothing. Otherwise replace true
    * calls replaceInfo and false calls updateInfo.
    */
   public final void saveDownload(DownloadInfo info, boolean onlyIfExists, boolean replace) {
      AppDatabase db = this.database;
      if (onlyIfExists && db.downloadDao().getInfoById(info.id) == null) {
         return;
      }
      if (replace) {
         db.downloadDao().replaceInfo(info);
      } else {
         db.downloadDao().updateInfo(info);
      }
   }
}
