/*
 * Gathers the series details layout's views into public final fields, each found by id under the
 * given root in the constructor. inflate builds activity_serie_detail without a parent and hands
 * its root over with a null component. The fields cover the header and text views, the action
 * buttons, the resume bar, and the season picker with its episodes list. The binding itself sets
 * no text, listener or adapter.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.google.android.material.appbar.AppBarLayout;

import app.binding.ViewsOnlyBinding;

/**
 * The views of the series details screen (activity_serie_detail): the series' backdrop, name,
 * rating, dates, genres, views and overview; its play, favourite, share and report buttons; the
 * resume bar; the season choice and the chosen season's episodes.
 */
public final class ActivitySerieDetailBinding extends ViewsOnlyBinding {
    /**
     * The field is named appBarLayout, but the id it reads is app_bar.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * A NestedScrollView, as on the anime screen; the movie screen uses a plain ScrollView
     * instead.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView backdropImage;
    @NonNull
    public final TextView serieTitle;
    @NonNull
    public final TextView premiumLabel;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView releaseDateText;
    @NonNull
    public final TextView genresText;
    @NonNull
    public final TextView viewsText;
    @NonNull
    public final TextView overviewText;
    /**
     * watchButton and the share, report, review, trailer and comments buttons are typed as Button
     * here, so Button methods need no cast.
     */
    @NonNull
    public final Button watchButton;
    /**
     * favoriteButton, a LinearLayout, and favoriteIcon, an ImageView, are two separate views with
     * their own ids.
     */
    @NonNull
    public final LinearLayout favoriteButton;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final Button shareButton;
    @NonNull
    public final Button reportButton;
    @NonNull
    public final Button reviewButton;
    /** Plays the series' trailer (DetailsClickListener 3). */
    @NonNull
    public final Button trailerButton;
    /** Opens the series' comments (dialog_comments). */
    @NonNull
    public final Button commentsButton;
    /**
     * The resume bar's container. Hiding it hides whichever of resumeTitle, resumeProgressBar and
     * timeRemaining the layout puts inside it.
     */
    @NonNull
    public final LinearLayout resumeLinear;
    @NonNull
    public final TextView resumeTitle;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final TextView timeRemaining;
    /**
     * A TextView of its own, separate from the spinner, so it does not update when the spinner's
     * choice changes.
     */
    @NonNull
    public final TextView seasonsCount;
    /**
     * A plain android.widget.Spinner, unlike the anime screen's SmartMaterialSpinner. It shows no
     * seasons until someone gives it an adapter.
     */
    @NonNull
    public final Spinner seasonsSpinner;
    /**
     * The episodes list needs an adapter and a layout manager set elsewhere; this binding sets
     * neither.
     */
    @NonNull
    public final RecyclerView recyclerViewEpisodes;
    /** Where the cast queue's popup opens. */
    @NonNull
    public final View popupAnchor;

    /**
     * Assigns every field from root in declaration order, and each lookup stands alone.
     * findViewById returns null for an id the layout lacks.
     */
    public ActivitySerieDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        appBarLayout = root.findViewById(R.id.app_bar);
        toolbar = root.findViewById(R.id.toolbar);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        scrollView = root.findViewById(R.id.scroll_view);
        backdropImage = root.findViewById(R.id.backdrop_image);
        serieTitle = root.findViewById(R.id.serie_title);
        premiumLabel = root.findViewById(R.id.premium_label);
        ratingBar = root.findViewById(R.id.rating_bar);
        ratingText = root.findViewById(R.id.rating_text);
        releaseDateText = root.findViewById(R.id.release_date_text);
        genresText = root.findViewById(R.id.genres_text);
        viewsText = root.findViewById(R.id.views_text);
        overviewText = root.findViewById(R.id.overview_text);
        watchButton = root.findViewById(R.id.watch_button);
        favoriteButton = root.findViewById(R.id.favorite_button);
        favoriteIcon = root.findViewById(R.id.favorite_icon);
        shareButton = root.findViewById(R.id.share_button);
        reportButton = root.findViewById(R.id.report_button);
        reviewButton = root.findViewById(R.id.review_button);
        trailerButton = root.findViewById(R.id.trailer_button);
        commentsButton = root.findViewById(R.id.comments_button);
        resumeLinear = root.findViewById(R.id.resume_linear);
        resumeTitle = root.findViewById(R.id.resume_title);
        resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        timeRemaining = root.findViewById(R.id.time_remaining);
        seasonsCount = root.findViewById(R.id.seasons_count);
        seasonsSpinner = root.findViewById(R.id.seasons_spinner);
        recyclerViewEpisodes = root.findViewById(R.id.recycler_view_episodes);
        // The anchor view, found by R.id.popup_anchor, that the class comment names as the place
        // the cast queue's popup opens.
        popupAnchor = root.findViewById(R.id.popup_anchor);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to the
     * screen.
     */
    public static ActivitySerieDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivitySerieDetailBinding(null, inflater.inflate(R.layout.activity_serie_detail, null, false));
    }
}
