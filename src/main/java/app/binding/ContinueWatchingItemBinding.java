/*
 * Caches the five views of a continue-watching card, found by id under its root once, so an
 * adapter can set the poster, title and progress without further lookups.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;
import com.cyvovex.util.GridItemImageView;

/** The views of a continue-watching card (item_continue_watching): poster, title and the progress left. */
public final class ContinueWatchingItemBinding extends ViewsOnlyBinding {
    @NonNull
    public final GridItemImageView imageView;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView timeRemaining;

    /**
     * Each field is matched to its layout id. imageView is a GridItemImageView, so the view with
     * id image_view must be of that type or the assignment throws ClassCastException.
     */
    public ContinueWatchingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        imageView = root.findViewById(R.id.image_view);
        title = root.findViewById(R.id.title);
        progressLayout = root.findViewById(R.id.progress_layout);
        progressBar = root.findViewById(R.id.progress_bar);
        timeRemaining = root.findViewById(R.id.time_remaining);
    }
}
