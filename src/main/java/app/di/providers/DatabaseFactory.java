package app.di.providers;

import android.content.Context;

import androidx.room.Room;

import com.cyvovex.data.local.EasyPlexDatabase;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Opens the app's local database, in a file of the application. Queries may run on the main
 * thread, since the screens call the DAOs directly.
 */
public final class DatabaseFactory implements Factory {
    public static final String DATABASE_NAME = "local.db";

    public final Provider applicationProvider;

    public DatabaseFactory(AppModule module, Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        return Room.databaseBuilder((Context) applicationProvider.get(), EasyPlexDatabase.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .build();
    }
}
