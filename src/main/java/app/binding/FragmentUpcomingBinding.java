/*
 * Caches the list, its no-results view and the progress bar of the upcoming screen, looked up once
 * by id under the root.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;

/** The views of the upcoming titles list (fragment_upcoming). */
public final class FragmentUpcomingBinding extends ViewsOnlyBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View noResults;
    @NonNull
    public final ProgressBar progressBar;

    public FragmentUpcomingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recycler_view);
        // noResults is typed as a plain View, so callers can set its visibility without knowing
        // the layout's type for no_results.
        noResults = root.findViewById(R.id.no_results);
        progressBar = root.findViewById(R.id.progress_bar);
    }
}
