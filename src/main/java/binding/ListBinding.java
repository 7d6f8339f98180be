package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;
import app.core.EmptyRecyclerView;

/** The views of a plain list screen: the list and the view shown while it is empty. */
public final class ListBinding extends ViewsOnlyBinding {
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final View emptyView;

    public ListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyView = root.findViewById(R.id.empty_view);
    }
}
