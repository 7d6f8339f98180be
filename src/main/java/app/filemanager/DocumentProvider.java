/*
 * Declares the uri-based operations on a folder tree picked through the system picker, for
 * implementations to supply. Some work on the whole tree and others on one document.
 */
package app.filemanager;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

/** The operations on a folder tree that the user picked through the system picker. */
public interface DocumentProvider {

    long getAvailableBytes(@NonNull Uri documentTree) throws IOException;

    DocumentSource openDocumentSource(@NonNull Uri documentUri);

    String getDocumentPath(@NonNull Uri documentUri);

    Uri findChildDocument(@NonNull String name, @NonNull Uri parentUri, boolean create);

    String getDisplayName(@NonNull Uri documentUri);

    long getDocumentSize(@NonNull Uri documentUri);

    /**
     * A document that no longer exists can surface as FileNotFoundException, which callers must
     * handle.
     */
    boolean deleteDocument(@NonNull Uri documentUri) throws FileNotFoundException;

    void grantPersistentAccess(@NonNull Uri treeUri);
}
