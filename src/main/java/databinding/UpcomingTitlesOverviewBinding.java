/*
 * Holds direct references to four views of the upcoming title screen, each found once by id under
 * the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;

/**
 * The views of the upcoming title screen (upcoming_titles_overview): backdrop, title, label and
 * release date.
 */
public final class UpcomingTitlesOverviewBinding extends ViewsOnlyBinding {
    @NonNull
    public final ImageView backdrop;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView releaseDate;

    /**
     * Runs after ViewsOnlyBinding's constructor; each generic lookup casts to its field's type, so
     * a mismatched view class fails here.
     */
    public UpcomingTitlesOverviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        backdrop = root.findViewById(R.id.backdrop);
        title = root.findViewById(R.id.title);
        label = root.findViewById(R.id.label);
        releaseDate = root.findViewById(R.id.release_date);
    }
}
