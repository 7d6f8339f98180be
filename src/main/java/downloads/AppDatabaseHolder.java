/*
 * Holds one AppDatabase, set at construction and exposed as a final field, with no other logic.
 */
package downloads;

import androidx.annotation.NonNull;

import com.cyvovex.ui.downloadmanager.core.storage.AppDatabase;

public final class AppDatabaseHolder {

    public final AppDatabase database;

    public AppDatabaseHolder(@NonNull AppDatabase database) {
        this.database = database;
    }
}
