/*
 * Looks up the bookmark editor's four views once, in the constructor, after the base class has
 * tagged the root; each text field is kept beside the TextInputLayout that wraps it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;
import com.google.android.material.textfield.TextInputLayout;

/** The views of the bookmark editor (dialog_edit_bookmark): name and URL, each in its input layout. */
public final class RowHolder extends ViewsOnlyBinding {
    @NonNull
    public final TextInputLayout layoutBookmarkName;
    @NonNull
    public final EditText bookmarkName;
    @NonNull
    public final TextInputLayout layoutBookmarkUrl;
    @NonNull
    public final EditText bookmarkUrl;

    public RowHolder(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // These ids must be in the inflated layout, because findViewById returns null for a
        // missing one even though the fields are @NonNull.
        layoutBookmarkName = root.findViewById(R.id.layout_bookmark_name);
        bookmarkName = root.findViewById(R.id.bookmark_name);
        layoutBookmarkUrl = root.findViewById(R.id.layout_bookmark_url);
        bookmarkUrl = root.findViewById(R.id.bookmark_url);
    }
}
