/*
 * Abstract data binding over the player screen that gathers its views in two ways. A subclass
 * finds most of them and hands them to the constructor, which copies each into a final field. The
 * constructor then looks up the control buttons and the countdown text by id under root itself.
 * Fields are declared with types no narrower, and often wider, than their parameters, so callers
 * that need a layout-specific method must cast. mMetadata is never set in this class.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.cyvovex.R;
import com.cyvovex.ui.player.views.EasyPlexPlayerView;
import com.cyvovex.util.GridItemImageView;

import app.data.season.MediaGroup;
import playback.controller.PlayerMediaMetadata;

/**
 * The player screen's views (activity_easyplex_player) and its bound metadata; PlayerBinding
 * finds them and binds the three texts. The controls of the PlayerControllerView in
 * controller_frame and the next-episode countdown are looked up by id.
 */
public abstract class PlayerBindingBase extends ViewDataBinding {
    /**
     * These are declared as plain View although the constructor receives FrameLayout,
     * LinearLayout, RelativeLayout or CardView for them, so only View methods are reachable
     * without a cast.
     */
    public final View overlayView, btnRetry, exitPlayer, filterBtn, mediaGenres, movieListBtn, genreStreamRelative,
            serieListBtn, serversLoad, playerError, wifiWarning;
    /**
     * Each close image is only stored here; this class attaches no click handling to any of them.
     */
    public final ImageView closeEpisode, closeMoviesList, closeQualities, closeSeriesList, closeStreaming, closeSubstitle;
    public final TextView cuepointIndictor, currentSelectedSeasons, currentStreamingGenre, mGenreStart, captionText,
            titleText, subtitleText, viewTextMovieListGenreName, viewTextSerieListGenreName;
    /**
     * Both close buttons here are GridItemImageView rather than ImageView, so they are kept apart
     * from the close ImageViews above.
     */
    public final GridItemImageView errorBtClose, wifiBtClose;
    /**
     * Panel containers kept at FrameLayout as passed; this class only stores them and changes no
     * visibility.
     */
    public final FrameLayout frameLayoutAdsRemaining, frameLayoutMoviesList, frameLayoutSeasons, frameLayoutSeriesList,
            frameLayoutStreaming, frameQualities, frameSubstitles, framlayoutMediaEnded, nextPlayLayout, viewMediaError,
            viewMediaIsPremuim, viewStatus;
    /**
     * These are raw SmartMaterialSpinner because the constructor takes them raw, so their item
     * type goes unchecked wherever items are read.
     */
    public final SmartMaterialSpinner moviesListSpinner, seriesListSpinner, spinnerMediaStreaming;
    /** The season picker of a series. */
    public final SmartMaterialSpinner<MediaGroup> seasonSpinner;
    /** The episodes, the related titles, the stream links and the subtitles. */
    public final RecyclerView episodesRecycler, recyclerViewStreaming, mediaList, streamList, rvSeriesFeatured, subtitleList;
    /**
     * Kept at its custom type EasyPlexPlayerView, so its own methods can be called without a cast.
     */
    public final EasyPlexPlayerView videoFrame;
    /**
     * Two WebViews stored as passed; this class loads no content into either.
     */
    public final WebView vpaidWebview, webviewPlayer;

    /**
     * Declared TextView and not set from parameters: the constructor fills them with findViewById
     * after the passed views, so they need no constructor argument.
     */
    public final TextView playPause, seekBack, seekForward, aspectRatio, qualityButton, subtitlesButton, episodesButton,
            mediaListButton, nextEpisode, reportStream, nextCountdown;

    /** The metadata whose title, parental guide and edition show. */
    protected PlayerMediaMetadata mMetadata;

    /**
     * Needed because seasonSpinner arrives as a raw SmartMaterialSpinner and is assigned to a
     * SmartMaterialSpinner<MediaGroup> field, an unchecked conversion the compiler would otherwise
     * warn about.
     */
    @SuppressWarnings("unchecked")
    protected PlayerBindingBase(@Nullable DataBindingComponent bindingComponent, View root, FrameLayout overlayView,
            LinearLayout btnRetry, ImageView closeEpisode, ImageView closeMoviesList, ImageView closeQualities,
            ImageView closeSeriesList, ImageView closeStreaming, ImageView closeSubstitle, TextView cuepointIndictor,
            TextView currentSelectedSeasons, TextView currentStreamingGenre, GridItemImageView errorBtClose,
            LinearLayout exitPlayer, RelativeLayout filterBtn, FrameLayout frameLayoutAdsRemaining,
            FrameLayout frameLayoutMoviesList, FrameLayout frameLayoutSeasons, FrameLayout frameLayoutSeriesList,
            FrameLayout frameLayoutStreaming, FrameLayout frameQualities, FrameLayout frameSubstitles,
            FrameLayout framlayoutMediaEnded, RelativeLayout genreStreamRelative, TextView mGenreStart,
            LinearLayout mediaGenres, RelativeLayout movieListBtn, SmartMaterialSpinner moviesListSpinner,
            FrameLayout nextPlayLayout, SmartMaterialSpinner seasonSpinner, CardView playerError,
            RecyclerView episodesRecycler, RecyclerView recyclerViewStreaming, RecyclerView mediaList,
            RecyclerView streamList, RecyclerView rvSeriesFeatured, RecyclerView subtitleList, RelativeLayout serieListBtn,
            SmartMaterialSpinner seriesListSpinner, LinearLayout serversLoad, SmartMaterialSpinner spinnerMediaStreaming,
            TextView captionText, EasyPlexPlayerView videoFrame, FrameLayout viewMediaError, FrameLayout viewMediaIsPremuim,
            TextView titleText, TextView subtitleText, FrameLayout viewStatus, TextView viewTextMovieListGenreName,
            TextView viewTextSerieListGenreName, WebView vpaidWebview, WebView webviewPlayer,
            GridItemImageView wifiBtClose, CardView wifiWarning) {
        // Three observed fields: the metadata's title, parental guide and edition.
        super(bindingComponent, root, 3);
        // The assignments only copy references, and none of them reads another field, so their
        // order has no effect.
        this.overlayView = overlayView;
        this.btnRetry = btnRetry;
        this.closeEpisode = closeEpisode;
        this.closeMoviesList = closeMoviesList;
        this.closeQualities = closeQualities;
        this.closeSeriesList = closeSeriesList;
        this.closeStreaming = closeStreaming;
        this.closeSubstitle = closeSubstitle;
        this.cuepointIndictor = cuepointIndictor;
        this.currentSelectedSeasons = currentSelectedSeasons;
        this.currentStreamingGenre = currentStreamingGenre;
        this.errorBtClose = errorBtClose;
        this.exitPlayer = exitPlayer;
        this.filterBtn = filterBtn;
        this.frameLayoutAdsRemaining = frameLayoutAdsRemaining;
        this.frameLayoutMoviesList = frameLayoutMoviesList;
        this.frameLayoutSeasons = frameLayoutSeasons;
        this.frameLayoutSeriesList = frameLayoutSeriesList;
        this.frameLayoutStreaming = frameLayoutStreaming;
        this.frameQualities = frameQualities;
        this.frameSubstitles = frameSubstitles;
        this.framlayoutMediaEnded = framlayoutMediaEnded;
        this.genreStreamRelative = genreStreamRelative;
        this.mGenreStart = mGenreStart;
        this.mediaGenres = mediaGenres;
        this.movieListBtn = movieListBtn;
        this.moviesListSpinner = moviesListSpinner;
        this.nextPlayLayout = nextPlayLayout;
        // Raw to generic: the compiler cannot check that this spinner's items are MediaGroup, so a
        // wrong item type fails only where an item is read as MediaGroup.
        this.seasonSpinner = seasonSpinner;
        this.playerError = playerError;
        this.episodesRecycler = episodesRecycler;
        this.recyclerViewStreaming = recyclerViewStreaming;
        this.mediaList = mediaList;
        this.streamList = streamList;
        this.rvSeriesFeatured = rvSeriesFeatured;
        this.subtitleList = subtitleList;
        this.serieListBtn = serieListBtn;
        this.seriesListSpinner = seriesListSpinner;
        this.serversLoad = serversLoad;
        this.spinnerMediaStreaming = spinnerMediaStreaming;
        this.captionText = captionText;
        this.videoFrame = videoFrame;
        this.viewMediaError = viewMediaError;
        this.viewMediaIsPremuim = viewMediaIsPremuim;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewStatus = viewStatus;
        this.viewTextMovieListGenreName = viewTextMovieListGenreName;
        this.viewTextSerieListGenreName = viewTextSerieListGenreName;
        this.vpaidWebview = vpaidWebview;
        this.webviewPlayer = webviewPlayer;
        this.wifiBtClose = wifiBtClose;
        this.wifiWarning = wifiWarning;
        // These lookups run after super and search root's whole tree. findViewById's generic
        // result is cast to TextView on assignment, so a view with one of these ids but another
        // class throws ClassCastException here, and an absent id leaves the field null.
        playPause = root.findViewById(R.id.play_pause);
        seekBack = root.findViewById(R.id.seek_back);
        seekForward = root.findViewById(R.id.seek_forward);
        aspectRatio = root.findViewById(R.id.aspect_ratio);
        qualityButton = root.findViewById(R.id.quality_button);
        subtitlesButton = root.findViewById(R.id.subtitles_button);
        episodesButton = root.findViewById(R.id.episodes_button);
        mediaListButton = root.findViewById(R.id.media_list_button);
        nextEpisode = root.findViewById(R.id.next_episode);
        reportStream = root.findViewById(R.id.report_stream);
        // nextCountdown is looked up last, but it depends on no earlier field, so the order of
        // these lookups can change freely.
        nextCountdown = root.findViewById(R.id.next_countdown);
    }
}
