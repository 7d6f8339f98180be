package com.cyvovex.ui.downloadmanager.ui.browser.bookmarks;

import androidx.annotation.NonNull;

import com.cyvovex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.Objects;

/** A row of the bookmarks list: the bookmark itself, equal to another of the same name and URL (the selection's key). */
public final class BrowserBookmarkItem extends BrowserBookmark {

    public BrowserBookmarkItem(@NonNull BrowserBookmark bookmark) {
        super(bookmark.name, bookmark.url);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BrowserBookmark && url.equals(((BrowserBookmark) other).url)
                && Objects.equals(name, ((BrowserBookmark) other).name);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
