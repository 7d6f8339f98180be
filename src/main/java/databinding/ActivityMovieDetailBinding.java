package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;

/**
 * The views of the movie details screen (activity_movie_detail) that its listeners bind: the
 * favourite icon.
 */
public final class ActivityMovieDetailBinding extends ViewsOnlyBinding {
    @NonNull
    public final ImageView favoriteIcon;

    public ActivityMovieDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        favoriteIcon = root.findViewById(R.id.favorite_icon);
    }

    /** The resume state of the movie (MovieDetailsActivity.handleResume). */
    @NonNull
    public final android.view.View resumeLinear = getRoot().findViewById(R.id.resume_linear);
    @NonNull
    public final android.widget.TextView resumeTitle = getRoot().findViewById(R.id.resume_title);
    @NonNull
    public final android.widget.ProgressBar resumeProgressBar = getRoot().findViewById(R.id.resume_progress_bar);
    @NonNull
    public final android.widget.TextView timeRemaining = getRoot().findViewById(R.id.time_remaining);
    @NonNull
    public final ImageView resumePlay = getRoot().findViewById(R.id.resume_play);
    /** The screen's main action button (clicked for the user by ViewClickListener kind 0). */
    @NonNull
    public final android.widget.Button actionButton = getRoot().findViewById(R.id.action_button);

    /** The screen's root, where the sign-in bar of the comments shows. */
    @NonNull
    public final View rootLayout = getRoot();
}
