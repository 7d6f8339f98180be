/*
 * Caches a favourite row's four views, and inflate builds the row from item_fav and binds it in
 * one step.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

/**
 * The views of a favourite's row (item_fav): its card, poster, name and more button.
 */
public final class ItemFavBinding extends ViewsOnlyBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imagePoster;
    @NonNull
    public final TextView movieName;
    @NonNull
    public final ImageView moreButton;

    public ItemFavBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        cardView = root.findViewById(R.id.card_view);
        imagePoster = root.findViewById(R.id.image_poster);
        movieName = root.findViewById(R.id.movie_name);
        moreButton = root.findViewById(R.id.more_button);
    }

    /** Inflates item_fav under parent, adding it to parent when attachToParent is set. */
    @NonNull
    public static ItemFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent to create the right layout params,
        // but leaves adding the view to the code below.
        View root = inflater.inflate(R.layout.item_fav, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns a binding over the new row root, with no binding component.
        return new ItemFavBinding(null, root);
    }
}
