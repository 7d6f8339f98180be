/*
 * Builds one text from all the given bookmarks and hands it to the system share sheet, started
 * from the given activity.
 */
package com.applovin.impl;

import android.app.Activity;
import android.content.Intent;

import com.cyvovex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/** Shares the selected bookmarks (kind 6): their names and URLs as plain text, a line each. */
public final class ShareBookmarksConsumer implements Consumer<List<BrowserBookmark>> {
    public final Activity activity;
    public final int kind;

    public ShareBookmarksConsumer(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(List<BrowserBookmark> bookmarks) {
        StringBuilder text = new StringBuilder();
        for (BrowserBookmark bookmark : bookmarks) {
            // For bookmarks A at x and B at y, the text is A, x, B and y on four lines, followed
            // by a trailing newline.
            text.append(bookmark.name).append('\n').append(bookmark.url).append('\n');
        }
        // trim() drops that trailing newline; an empty list shares an empty string.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString().trim());
        activity.startActivity(Intent.createChooser(share, null));
    }
}
