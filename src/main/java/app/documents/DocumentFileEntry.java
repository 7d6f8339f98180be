/*
 * Wraps one DocumentFile of a picked tree as a CachedDocument and forwards each attribute read to
 * it. listFiles and createDirectory wrap their results the same way, so a subtree can be walked
 * entirely as CachedDocuments.
 */
package app.documents;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.util.ArrayList;
import java.util.List;

/** A document of a picked tree, read through the tree's DocumentFile; it can list and make children. */
public final class DocumentFileEntry implements CachedDocument {
    public final DocumentFile file;

    public DocumentFileEntry(Context context, Uri documentUri) {
        // The uri is read as a tree uri; a single-document uri belongs with EmptyDocument instead.
        this(DocumentFile.fromTreeUri(context, documentUri));
    }

    DocumentFileEntry(DocumentFile file) {
        this.file = file;
    }

    public List<CachedDocument> listFiles() {
        List<CachedDocument> children = new ArrayList<>();
        // Each child is wrapped directly, without a new lookup by uri; a folder with no children
        // yields an empty list.
        for (DocumentFile child : file.listFiles()) {
            children.add(new DocumentFileEntry(child));
        }
        return children;
    }

    /** The new folder, or null when the provider made none. */
    public CachedDocument createDirectory(String name) {
        DocumentFile dir = file.createDirectory(name);
        // A failed creation comes back as null rather than an exception, so callers must check
        // before using the folder.
        return dir == null ? null : new DocumentFileEntry(dir);
    }

    public String getName() {
        return file.getName();
    }

    public String getType() {
        return file.getType();
    }

    public long getSize() {
        // Size and the other attributes are asked of the provider on every call, never kept here.
        return file.length();
    }

    public long lastModified() {
        return file.lastModified();
    }

    public boolean isDirectory() {
        return file.isDirectory();
    }

    public Uri getUri() {
        return file.getUri();
    }
}
