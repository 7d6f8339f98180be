package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;

/**
 * The views of the player screen that its listeners bind: the list of stream links.
 */
public final class ActivityEasyplexPlayerBinding extends ViewsOnlyBinding {
    @NonNull
    public final RecyclerView streamList;
    /** The season's episodes, under the video. */
    @NonNull
    public final RecyclerView episodesRecycler;

    public ActivityEasyplexPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        streamList = root.findViewById(R.id.stream_list);
        seasonSpinner = root.findViewById(R.id.season_spinner);
        overlayView = root.findViewById(R.id.overlay_view);
        episodesRecycler = root.findViewById(R.id.episodes_recycler);
        videoFrame = root.findViewById(R.id.video_frame);
        playerTitle = root.findViewById(R.id.player_title);
        playPause = root.findViewById(R.id.play_pause);
        seekBack = root.findViewById(R.id.seek_back);
        seekForward = root.findViewById(R.id.seek_forward);
        aspectRatio = root.findViewById(R.id.aspect_ratio);
        qualityButton = root.findViewById(R.id.quality_button);
        subtitlesButton = root.findViewById(R.id.subtitles_button);
        episodesButton = root.findViewById(R.id.episodes_button);
        mediaListButton = root.findViewById(R.id.media_list_button);
        nextEpisode = root.findViewById(R.id.next_episode);
        nextCountdown = root.findViewById(R.id.next_countdown);
        reportStream = root.findViewById(R.id.report_stream);
        subtitleList = root.findViewById(R.id.subtitle_list);
        mediaList = root.findViewById(R.id.media_list);
    }

    // The player's own video frame, controls and lists (EasyPlexMainPlayer).
    @NonNull
    public final android.widget.FrameLayout videoFrame;
    @NonNull
    public final android.widget.TextView playerTitle, playPause, seekBack, seekForward, aspectRatio, qualityButton,
            subtitlesButton, episodesButton, mediaListButton, nextEpisode, nextCountdown, reportStream;
    @NonNull
    public final RecyclerView subtitleList, mediaList;

    // Views read by the player's observers and listeners (d_2, OptionClickListener).

    /** The season picker of a series. */
    @NonNull
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner<app.data.season.MediaGroup> seasonSpinner;

    /** The view laid over the video, hidden again by its close button. */
    @NonNull
    public final View overlayView;
}
