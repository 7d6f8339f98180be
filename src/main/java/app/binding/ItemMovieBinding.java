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

import app.core.BooleanStateModel;

/**
 * The views of a title's card in a home screen section (item_movie) and the screen's shared state
 * model, which the adapter sets and the card's style follows.
 */
public final class ItemMovieBinding extends ViewsOnlyBinding {
    @NonNull
    public final CardView itemLayout;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView premiumBadge;
    @NonNull
    public final TextView featuredBadge;
    @NonNull
    public final TextView movieName;
    @NonNull
    public final TextView releaseDate;
    @NonNull
    public final TextView rating;
    @Nullable
    public BooleanStateModel viewModel;

    public ItemMovieBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        itemLayout = root.findViewById(R.id.rootLayout);
        posterImage = root.findViewById(R.id.poster_image);
        premiumBadge = root.findViewById(R.id.premium_badge);
        featuredBadge = root.findViewById(R.id.featured_badge);
        movieName = root.findViewById(R.id.movie_name);
        releaseDate = root.findViewById(R.id.release_date);
        rating = root.findViewById(R.id.rating);
    }

    /** Inflates item_movie under parent, adding it to parent when attachToParent is set. */
    @NonNull
    public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_movie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemMovieBinding(null, root);
    }

    public void setViewModel(@Nullable BooleanStateModel viewModel) {
        this.viewModel = viewModel;
    }

    // The views and model under the names the home screen's kids row reads (app.ui.actions2.MediaAdapter2).

    /** premiumBadge, itemLayout, featuredBadge and releaseDate again; labelText is the title's label. */
    public CardView itemContainer;
    public TextView badgeView;
    public TextView statusView;
    public TextView yearText;
    public TextView labelText;

    {
        itemContainer = getRoot().findViewById(R.id.rootLayout);
        badgeView = getRoot().findViewById(R.id.premium_badge);
        statusView = getRoot().findViewById(R.id.featured_badge);
        yearText = getRoot().findViewById(R.id.release_date);
        labelText = getRoot().findViewById(R.id.label_text);
    }

    /** The same as setViewModel. */
    public void setModel(@Nullable BooleanStateModel viewModel) {
        setViewModel(viewModel);
    }
}
