package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

import app.core.EmptyRecyclerView;

/** The views of the user's animes list: the list and the view shown while it is empty. */
public final class AnimeListBinding extends ViewsOnlyBinding {
    @NonNull
    public final EmptyRecyclerView list;
    @NonNull
    public final View emptyView;

    public AnimeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        list = root.findViewById(R.id.list);
        emptyView = root.findViewById(R.id.empty_view);
    }
}
