package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.cyvovex.R;

/**
 * The views of the genre screens (layout_genres): the sort spinner and its heading, the filter
 * panel with its open and close buttons, and the grid.
 */
public final class GenresBinding extends ViewsOnlyBinding {
    @NonNull
    public final LinearLayout openFilterButton;
    @NonNull
    public final LinearLayout filterPanel;
    @NonNull
    public final LinearLayout closeFilterButton;
    @NonNull
    public final SmartMaterialSpinner<String> sortSpinner;
    @NonNull
    public final TextView sortTitle;
    @NonNull
    public final RecyclerView recyclerView;

    public GenresBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        openFilterButton = root.findViewById(R.id.open_filter_button);
        filterPanel = root.findViewById(R.id.filter_panel);
        closeFilterButton = root.findViewById(R.id.close_filter_button);
        sortSpinner = root.findViewById(R.id.sort_spinner);
        sortTitle = root.findViewById(R.id.sort_title);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    // The networks screen's views on this layout: its close button, the picker of networks, the
    // picked network's name, the titles list and the view shown while there are none.
    @NonNull
    public final View closeButton;
    @NonNull
    public final SmartMaterialSpinner<com.cyvovex.data.model.genres.Genre> spinner;
    @NonNull
    public final TextView genreTitle;
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final View emptyView;

    {
        closeButton = getRoot().findViewById(R.id.close_button);
        spinner = getRoot().findViewById(R.id.spinner);
        genreTitle = getRoot().findViewById(R.id.genre_title);
        resultsList = getRoot().findViewById(R.id.results_list);
        emptyView = getRoot().findViewById(R.id.empty_view);
    }
}
