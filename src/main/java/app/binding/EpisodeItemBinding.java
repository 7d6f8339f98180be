package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

/**
 * The views of one episode row of the series screen (item_episode): still, title, overview, the
 * resume bar and the play, download and details buttons.
 */
public final class EpisodeItemBinding extends ViewsOnlyBinding {
    @NonNull
    public final ImageView episodeStill;
    @NonNull
    public final TextView episodeTitle;
    @NonNull
    public final TextView episodeOverview;
    @NonNull
    public final LinearLayout resumeContainer;
    @NonNull
    public final ProgressBar resumeIndicator;
    @NonNull
    public final Button playButton;
    @NonNull
    public final Button downloadButton;
    @NonNull
    public final Button detailsButton;
    /** Opens the row's options (play dialog, report, comments). */
    @NonNull
    public final Button optionsButton;

    public EpisodeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        episodeStill = root.findViewById(R.id.episode_still);
        episodeTitle = root.findViewById(R.id.episode_title);
        episodeOverview = root.findViewById(R.id.episode_overview);
        resumeContainer = root.findViewById(R.id.resume_container);
        resumeIndicator = root.findViewById(R.id.resume_indicator);
        playButton = root.findViewById(R.id.episode_play);
        downloadButton = root.findViewById(R.id.episode_download);
        detailsButton = root.findViewById(R.id.episode_details);
        optionsButton = root.findViewById(R.id.episode_options);
        resumeLayout = resumeContainer;
        resumeProgressBar = resumeIndicator;
        timeRemaining = root.findViewById(R.id.episode_time_remaining);
    }

    public static EpisodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return new EpisodeItemBinding(null, inflater.inflate(R.layout.item_episode, parent, false));
    }

    // Views the row's resume observer (app.ui.listeners2.LiveDispatchObserver kind 0) fills: the
    // resume views above under its names, and the time left.

    @NonNull
    public final LinearLayout resumeLayout;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final TextView timeRemaining;
}
