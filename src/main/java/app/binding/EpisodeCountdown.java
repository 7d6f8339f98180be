/*
 * Keeps the one RecyclerView of its layout, found by id under the root when the binding is built.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;

/** The views of the browse screen's languages tab (layout_languages): its grid. */
public final class EpisodeCountdown extends ViewsOnlyBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public EpisodeCountdown(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Only recycler_view is looked up here; any other view of the layout must be found
        // separately.
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
