/*
 * Keeps the one RecyclerView of its layout, found by id under the root once when the binding is
 * built.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;

/** The views of the networks tab (layout_networks): the grid of logos. */
public final class NetworksBinding extends ViewsOnlyBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public NetworksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // No adapter or layout manager is set here; the list is kept as found.
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
