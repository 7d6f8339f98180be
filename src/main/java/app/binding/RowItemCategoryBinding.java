/*
 * Holds a network cell's logo image and its row layout, found once by id when the binding is built
 * and never rebound.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

/** The views of one network's cell (row_item_category): its logo in a clickable row. */
public final class RowItemCategoryBinding extends ViewsOnlyBinding {
    /**
     * The layout this binding's views come from, so callers can inflate it without naming the
     * resource themselves.
     */
    public static final int layoutId = R.layout.row_item_category;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout rootLayout;

    public RowItemCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        image = root.findViewById(R.id.image);
        rootLayout = root.findViewById(R.id.rootLayout);
    }
}
