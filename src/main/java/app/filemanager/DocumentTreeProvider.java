/*
 * Answers storage queries about Storage Access Framework document trees through the content
 * resolver. The metadata lookups share StorageManager.documentCache, an LRU keyed by a URI string,
 * so repeated questions about one document reuse its CachedDocument. Each cache-using method calls
 * StorageManager.getInstance before reading the manager's context or the static cache. Free space
 * is read with fstatvfs on a descriptor opened on the tree's root document. Deletion and
 * persistent permission grants go straight to DocumentsContract and ContentResolver.
 */
package app.filemanager;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.system.Os;
import android.system.StructStatVfs;
import android.util.LruCache;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

import app.documents.CachedDocument;
import app.documents.DocumentFileEntry;
import app.documents.EmptyDocument;
import app.text.StringUtils;

public final class DocumentTreeProvider implements DocumentProvider {

    public final Context context;

    public DocumentTreeProvider(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public long getAvailableBytes(@NonNull Uri documentTree) throws IOException {
        ContentResolver cr = context.getContentResolver();
        StorageManager.getInstance(context);
        // The tree URI is turned into the URI of its root document (the tree's own document id),
        // because a bare tree URI cannot be opened. Try-with-resources closes the descriptor on
        // every exit, including the -1 and exception paths.
        try (ParcelFileDescriptor pfd = cr.openFileDescriptor(DocumentsContract.buildDocumentUriUsingTree(documentTree,
                DocumentsContract.getTreeDocumentId(documentTree)), "r")) {
            //noinspection ConstantConditions
            if (pfd == null)
                return -1;
            FileDescriptor fd = pfd.getFileDescriptor();
            try {
                StructStatVfs stat = Os.fstatvfs(fd);
                // The result counts only the blocks available to unprivileged callers, times the
                // block size; for example, 1,000,000 free blocks of 4096 bytes give 4,096,000,000
                // bytes.
                return (long) stat.f_bavail * stat.f_bsize;
            } catch (Exception e) {
                // Any failure from fstatvfs, including ErrnoException, is wrapped, so callers only
                // ever handle IOException.
                throw new IOException(e);
            }
        }
    }

    @Override
    public DocumentSource openDocumentSource(@NonNull Uri documentUri) {
        return new DocumentSource(context, documentUri);
    }

    @Override
    public String getDocumentPath(@NonNull Uri documentUri) {
        StorageManager sm = StorageManager.getInstance(context);
        String key = documentUri.toString();
        LruCache<String, CachedDocument> cache = StorageManager.documentCache;
        CachedDocument document = cache.get(key);
        if (document == null) {
            String treeDocumentId = DocumentsContract.getTreeDocumentId(documentUri);
            Context ctx = sm.context;
            // A document URI carries its own id; a bare tree URI has none, so the tree's root id
            // is used and the entry describes the root.
            String documentId = DocumentsContract.isDocumentUri(ctx, documentUri)
                    ? DocumentsContract.getDocumentId(documentUri) : treeDocumentId;
            document = new DocumentFileEntry(ctx, DocumentsContract.buildDocumentUriUsingTree(documentUri, documentId));
            cache.put(key, document);
        }
        String name = document.getName();
        // The other attributes are read too; only the name is returned
        document.getType();
        document.getSize();
        document.lastModified();
        // Without a name the decoded URI path is returned; for a tree URI for primary:Download
        // that is "/tree/primary:Download".
        return name == null ? documentUri.getPath() : name;
    }

    @Override
    public Uri findChildDocument(@NonNull String name, @NonNull Uri parentUri, boolean create) {
        StorageManager sm = StorageManager.getInstance(context);
        String key = StringUtils.concat(new StringBuilder().append(parentUri), File.separator, name);
        LruCache<String, CachedDocument> cache = StorageManager.documentCache;
        CachedDocument child = cache.get(key);
        if (child == null) {
            String treeDocumentId = DocumentsContract.getTreeDocumentId(parentUri);
            Context ctx = sm.context;
            String documentId = DocumentsContract.isDocumentUri(ctx, parentUri)
                    ? DocumentsContract.getDocumentId(parentUri) : treeDocumentId;
            DocumentFileEntry parent = new DocumentFileEntry(ctx, DocumentsContract.buildDocumentUriUsingTree(parentUri, documentId));
            try {
                // A linear scan with an exact, case-sensitive name match; the first match wins
                // when several children share the name.
                for (CachedDocument file : parent.listFiles()) {
                    if (name.equals(file.getName())) {
                        child = file;
                        break;
                    }
                }
                if (child == null && create)
                    child = parent.createDirectory(name);
                // A child that exists but is a plain file yields null, so only directories are
                // returned.
                if (child == null || !child.isDirectory())
                    child = null;
            } catch (UnsupportedOperationException e) {
                child = null;
            }
            // Only hits are cached, so a missing child is looked up again on every call.
            if (child != null)
                cache.put(key, child);
        }
        return child != null ? child.getUri() : null;
    }

    @Override
    public String getDisplayName(@NonNull Uri documentUri) {
        StorageManager sm = StorageManager.getInstance(context);
        String key = documentUri.toString();
        LruCache<String, CachedDocument> cache = StorageManager.documentCache;
        CachedDocument document = cache.get(key);
        if (document == null) {
            EmptyDocument single = new EmptyDocument();
            document = single;
            single.context = sm.context;
            single.uri = documentUri;
            cache.put(key, document);
        }
        String name = document.getName();
        document.getType();
        document.getSize();
        document.lastModified();
        return name;
    }

    @Override
    public long getDocumentSize(@NonNull Uri documentUri) {
        StorageManager sm = StorageManager.getInstance(context);
        String key = documentUri.toString();
        LruCache<String, CachedDocument> cache = StorageManager.documentCache;
        CachedDocument document = cache.get(key);
        if (document == null) {
            EmptyDocument single = new EmptyDocument();
            document = single;
            single.context = sm.context;
            single.uri = documentUri;
            cache.put(key, document);
        }
        document.getName();
        document.getType();
        long size = document.getSize();
        document.lastModified();
        return size;
    }

    @Override
    public boolean deleteDocument(@NonNull Uri documentUri) throws FileNotFoundException {
        return DocumentsContract.deleteDocument(StorageManager.getInstance(context)
                .context.getContentResolver(), documentUri);
    }

    @Override
    public void grantPersistentAccess(@NonNull Uri treeUri) {
        // Taking both read and write keeps access to the tree across restarts. ContentResolver
        // throws SecurityException if the original grant did not offer these flags as persistable.
        context.getContentResolver().takePersistableUriPermission(treeUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
}
