/*
 * A Room callback that runs only when the database is first created. It calls super.onCreate and
 * then runs DatabaseInitTask on the RxJava io scheduler, so seeding happens off the caller's
 * thread. The completion itself is not acted on.
 */
package downloads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

public final class DatabaseCreateCallback extends RoomDatabase.Callback {
   public final Context context;

   public DatabaseCreateCallback(Context context) {
      this.context = context;
   }

   @Override
   public final void onCreate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase db) {
      super.onCreate(db);
      new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new DatabaseInitTask(this.context)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe(new io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver());
   }
}
