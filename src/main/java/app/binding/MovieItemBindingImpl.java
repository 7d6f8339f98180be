package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

import app.core.BooleanStateModel;

/**
 * The binding of a top-ten card (movie_item): finds its views by id, hands them to
 * MovieItemBinding and also under the names the top-ten adapter reads. The movie model is only
 * kept; no view of the layout is bound to it.
 */
public final class MovieItemBindingImpl extends MovieItemBinding {

    public MovieItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.poster_image),
                root.findViewById(R.id.poster_frame),
                root.findViewById(R.id.rank_number),
                root.findViewById(R.id.poster_overlay),
                root.findViewById(R.id.rating),
                root.findViewById(R.id.premium_badge),
                root.findViewById(R.id.movie_name),
                root.findViewById(R.id.rootLayout),
                root.findViewById(R.id.release_date));
        itemLayout = card;
        movieName = title;
        rankNumber = outline;
        releaseDate = year;
        premiumBadge = subtitle;
        posterImage = poster;
        setRootTag(root);
    }

    @Override
    public void setMovie(@Nullable BooleanStateModel movie) {
        mMovie = movie;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
