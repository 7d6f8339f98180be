package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

/**
 * The views of one episode of an anime season (item_anime_episode): still, title, overview,
 * download and options buttons, and how far it was watched (a bar and the time left).
 */
public final class ResumeItemBinding extends ViewsOnlyBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView overview;
    @NonNull
    public final View download;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView timeText;

    public ResumeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        image = root.findViewById(R.id.episode_image);
        title = root.findViewById(R.id.episode_title);
        overview = root.findViewById(R.id.episode_overview);
        download = root.findViewById(R.id.episode_download);
        progressBar = root.findViewById(R.id.resume_progress_bar);
        timeText = root.findViewById(R.id.time_remaining);
        options = root.findViewById(R.id.episode_options);
    }

    /** The options button: its popup plays, reports or lists the comments of the episode. */
    @NonNull
    public final View options;

    // Members used by app.ads.ResumeObserver (the player's episode row): the bar and time left, under its names.

    @NonNull
    public final ProgressBar resumeProgressBar = getRoot().findViewById(R.id.resume_progress_bar);
    @NonNull
    public final TextView timeRemaining = getRoot().findViewById(R.id.time_remaining);
}
