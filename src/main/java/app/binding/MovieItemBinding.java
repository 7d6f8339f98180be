/*
 * Abstract data-binding holder for a movie list item. The constructor stores the card, poster,
 * text, frame, overlay and outline views, and subclasses implement setMovie. The static inflate
 * builds a MovieItemBindingImpl around a freshly inflated movie_item layout. A second set of
 * mutable view fields sits beside the final ones for code that reads views under other names.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.BooleanStateModel;

import com.cyvovex.util.Outline;

public abstract class MovieItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final androidx.cardview.widget.CardView card;

    @NonNull
    public final android.widget.FrameLayout frame;

    public BooleanStateModel mMovie;

    @NonNull
    public final Outline outline;

    @NonNull
    public final android.widget.FrameLayout overlay;

    @NonNull
    public final android.widget.ImageView poster;

    @NonNull
    public final android.widget.TextView rating;

    @NonNull
    public final android.widget.TextView subtitle;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView year;

    static {
        NONE = 0;
    }

    public MovieItemBinding(Object _bindingComponent, View _root, android.widget.ImageView poster, android.widget.FrameLayout frame, com.cyvovex.util.Outline outline, android.widget.FrameLayout overlay, android.widget.TextView rating, android.widget.TextView subtitle, android.widget.TextView title, androidx.cardview.widget.CardView card, android.widget.TextView year) {
        // Reserves two observable-field slots for the subclass's change tracking.
        super(_bindingComponent, _root, 2);
        this.card = card;
        this.frame = frame;
        this.outline = outline;
        this.overlay = overlay;
        this.poster = poster;
        this.rating = rating;
        this.subtitle = subtitle;
        this.title = title;
        this.year = year;
    }
    public abstract void setMovie(@Nullable app.core.BooleanStateModel Movie);

    // Added for the home screen's top-ten adapter, which reads the views by these names: the same
    // views as card, title, outline, year, subtitle and poster, set by the binding that finds them.
    public androidx.cardview.widget.CardView itemLayout;
    public android.widget.TextView movieName;
    public android.widget.TextView rankNumber;
    public android.widget.TextView releaseDate;
    public android.widget.TextView premiumBadge;
    public android.widget.ImageView posterImage;

    /** Inflates movie_item under parent, adding it to parent when attachToParent is set. */
    @NonNull
    public static MovieItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout params for the root.
        // Adding the root by hand afterwards gives the same placement as attaching during
        // inflation, so attachToParent only decides whether addView runs. The binding component
        // handed to the implementation is null.
        View root = inflater.inflate(com.cyvovex.R.layout.movie_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MovieItemBindingImpl(null, root);
    }
}
