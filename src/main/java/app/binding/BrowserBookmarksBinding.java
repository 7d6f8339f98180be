/*
 * Looks up three views of an inflated bookmarks layout once, by id, and keeps them in final fields
 * so callers reach them without searching the tree again.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

import app.core.EmptyRecyclerView;

/** The views of the bookmarks screen (activity_browser_bookmarks): its toolbar, list and empty state. */
public final class BrowserBookmarksBinding extends ViewsOnlyBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EmptyRecyclerView bookmarkList;
    @NonNull
    public final TextView emptyView;

    /**
     * The root must already be inflated. Each lookup searches root and its descendants, and an id
     * the layout lacks leaves its field null.
     */
    public BrowserBookmarksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        toolbar = root.findViewById(R.id.toolbar);
        bookmarkList = root.findViewById(R.id.bookmark_list);
        emptyView = root.findViewById(R.id.empty_view);
    }
}
