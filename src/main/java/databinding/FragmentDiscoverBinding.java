package databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;

/**
 * The views of the discover tab (fragment_discover) that its listeners bind: the search field and
 * its suggestions, the results and their empty state, the discover content, the filters and the
 * back button.
 */
public final class FragmentDiscoverBinding extends ViewsOnlyBinding {
    @NonNull
    public final View searchContainer;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final View searchSuggestions;
    @NonNull
    public final RecyclerView searchResults;
    @NonNull
    public final View emptyState;
    @NonNull
    public final View discoverView;
    @NonNull
    public final View filters;
    @NonNull
    public final View backButton;
    /** The search field's button (ViewClickDispatcher clicks it for the user). */
    @NonNull
    public final View searchButton;

    public FragmentDiscoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        searchContainer = root.findViewById(R.id.search_container);
        searchInput = root.findViewById(R.id.search_input);
        searchSuggestions = root.findViewById(R.id.search_suggestions);
        searchResults = root.findViewById(R.id.search_results);
        emptyState = root.findViewById(R.id.empty_state);
        discoverView = root.findViewById(R.id.discover_view);
        filters = root.findViewById(R.id.filters);
        backButton = root.findViewById(R.id.back_button);
        searchButton = root.findViewById(R.id.search_button);
    }
}
