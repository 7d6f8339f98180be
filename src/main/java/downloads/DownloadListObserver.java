/*
 * Forwards each user agent list from the DAO into the repository's downloads LiveData, but only
 * once databaseCreated holds a value. Lists emitted before seeding finishes are dropped, not
 * queued. postValue lets this run off the main thread.
 */
package downloads;

import androidx.lifecycle.Observer;

import com.cyvovex.ui.downloadmanager.core.storage.AppDatabase;

import java.util.List;

public final class DownloadListObserver implements Observer {
   public final DownloadRepository repository;
   public final AppDatabase database;

   public DownloadListObserver(DownloadRepository repository, AppDatabase database) {
      this.repository = repository;
      this.database = database;
   }

   @Override
   public final void onChanged(Object value) {
      List items = (List) value;
      DownloadRepository owner = this.repository;
      if (this.database.databaseCreated.getValue() != null) {
         owner.downloads.postValue(items);
      }
   }
}
