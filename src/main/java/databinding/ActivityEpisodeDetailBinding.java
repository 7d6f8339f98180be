/*
 * Holds the four views of an episode's screen, each found by id once in the constructor. inflate
 * builds the layout and hands its root to that constructor with a null component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;

/** The views of an episode's own screen (activity_episode_detail): still, title, overview and play button. */
public final class ActivityEpisodeDetailBinding extends ViewsOnlyBinding {
    @NonNull
    public final ImageView episodeStill;
    @NonNull
    public final TextView episodeTitle;
    @NonNull
    public final TextView episodeOverview;
    @NonNull
    public final Button playButton;

    public ActivityEpisodeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        episodeStill = root.findViewById(R.id.episode_still);
        episodeTitle = root.findViewById(R.id.episode_title);
        episodeOverview = root.findViewById(R.id.episode_overview);
        // The field is named playButton, but the id it reads is episode_play, and the view is
        // typed as Button.
        playButton = root.findViewById(R.id.episode_play);
    }

    /**
     * Inflates activity_episode_detail with no parent and without attaching it, so the returned
     * root sits outside any view tree. The caller still has to place getRoot() on screen.
     */
    public static ActivityEpisodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityEpisodeDetailBinding(null, inflater.inflate(R.layout.activity_episode_detail, null, false));
    }
}
