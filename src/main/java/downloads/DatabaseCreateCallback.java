package downloads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

public final class DatabaseCreateCallback extends RoomDatabase.Callback {
   public final Context context;

   public DatabaseCreateCallback(Context context) {
      this.context = context;
   }

   /**
    * Calls the superclass first, then starts DatabaseInitTask, which seeds user agents and sets
    * databaseCreated.
    */
   @Override
   public final void a(@NonNull p6.b_2 db) {
      super.a(db);
      new aq.a_2(new DatabaseInitTask(this.context)).u(gr.a_2.b).s(new zp.g_2());
   }
}
