/*
 * Seeds the database in one transaction through DispatchRunnable mode 0. It then posts true to
 * databaseCreated, which DownloadListObserver waits for before it publishes lists.
 */
package downloads;

import android.content.Context;

import com.cyvovex.ui.downloadmanager.core.storage.AppDatabase;

public final class DatabaseInitTask implements io.reactivex.rxjava3.functions.Action {
   public final Context context;
   public DatabaseInitTask(Context context) {
      this.context = context;
   }

   @Override
   public final void run() {
      AppDatabase db = AppDatabase.getInstance(this.context);
      db.runInTransaction(new DispatchRunnable(0, this.context, db));
      db.databaseCreated.postValue(true);
   }
}
