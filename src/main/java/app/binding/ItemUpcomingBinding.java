/*
 * Caches the five views of an upcoming card, found by id under its root, and holds a shared
 * BooleanStateModel reference that is set after construction.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;
import com.cyvovex.util.GridItemImageView;

import app.core.BooleanStateModel;

/**
 * The views of an upcoming title's card (item_upcoming) and the screen's shared state model, which
 * the adapter sets and the card's style follows.
 */
public final class ItemUpcomingBinding extends ViewsOnlyBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final GridItemImageView image;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView releaseDate;
    /**
     * Null until setViewModel is called; the constructor never sets it.
     */
    @Nullable
    public BooleanStateModel viewModel;

    public ItemUpcomingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        card = root.findViewById(R.id.card);
        // image is a GridItemImageView, so the view with id image must be of that type.
        image = root.findViewById(R.id.image);
        label = root.findViewById(R.id.label);
        title = root.findViewById(R.id.title);
        releaseDate = root.findViewById(R.id.release_date);
    }

    /**
     * Only stores the reference and changes no view, so styling code must read viewModel
     * afterwards.
     */
    public void setViewModel(@Nullable BooleanStateModel viewModel) {
        this.viewModel = viewModel;
    }
}
