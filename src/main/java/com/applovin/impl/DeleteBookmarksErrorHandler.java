/*
 * Shows the error's message in a short toast over the bookmarks activity. String.valueOf turns a
 * null message into the text "null" instead of throwing.
 */
package com.applovin.impl;

import android.widget.Toast;

import com.cyvovex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

import app.ui.bookmarks.BrowserBookmarksActivity;
import io.reactivex.rxjava3.functions.Consumer;

/** A failed deletion on the bookmarks screen: says why in a toast. */
public final class DeleteBookmarksErrorHandler implements Consumer<Throwable> {
    public final BrowserBookmarksActivity activity;
    public final List<BrowserBookmark> bookmarks;

    public DeleteBookmarksErrorHandler(BrowserBookmarksActivity activity, List<BrowserBookmark> bookmarks) {
        this.activity = activity;
        this.bookmarks = bookmarks;
    }

    @Override
    public void accept(Throwable error) {
        // Toast.makeText needs a thread with a Looper, normally the main thread, so the error has
        // to be observed there.
        Toast.makeText(activity, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
