/*
 * Collects the movie details layout's views into public fields in two steps. Right after the super
 * call, the nine field initializers below the constructor run in source order and find the resume,
 * action and comments views through getRoot(). The constructor body then finds the rest through
 * root. inflate builds activity_movie_detail without a parent and passes it in with a null
 * component. favoriteIcon and favoriteImage name one and the same view, and rootLayout holds the
 * root itself.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;

/**
 * The views of the movie details screen (activity_movie_detail) that its listeners bind: the
 * favourite icon, and the views the details observer fills: poster, texts, rating, certification,
 * the action buttons, cast and related lists, reviews and the ad containers.
 */
public final class ActivityMovieDetailBinding extends ViewsOnlyBinding {
    /**
     * One of two fields for the same ImageView; favoriteImage holds it too.
     */
    @NonNull
    public final ImageView favoriteIcon;
    /** The favourite icon again, under the name the details observer uses. */
    @NonNull
    public final ImageView favoriteImage;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView imageMoviePoster;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView textMovieTitle;
    @NonNull
    public final TextView textReleaseDate;
    @NonNull
    public final TextView textGenres;
    @NonNull
    public final TextView textOverviewLabel;
    @NonNull
    public final TextView premiumBadge;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView ratingValueText;
    @NonNull
    public final TextView viewsCount;
    @NonNull
    public final LinearLayout certificationLayout;
    @NonNull
    public final TextView certificationText;
    @NonNull
    public final View certificationDivider;
    @NonNull
    public final View playButton;
    @NonNull
    public final View watchNowButton;
    @NonNull
    public final View resumePlayButton;
    @NonNull
    public final View trailerButton;
    @NonNull
    public final LinearLayout downloadButton;
    @NonNull
    public final ImageView downloadIcon;
    @NonNull
    public final LinearLayout favoriteButton;
    @NonNull
    public final View shareButton;
    @NonNull
    public final View reportButton;
    @NonNull
    public final View commentsButton;
    /** Opens the movie's rating sheet (DetailsClickListener 0). */
    @NonNull
    public final View reviewButton;
    @NonNull
    public final RecyclerView castRecycler;
    @NonNull
    public final RecyclerView relatedRecycler;
    @NonNull
    public final LinearLayout reviewsLayout;
    @NonNull
    public final FrameLayout adBannerContainer;
    @NonNull
    public final FrameLayout adMaxContainer;
    @NonNull
    public final FrameLayout adUnityContainer;
    @NonNull
    public final TextView reviewsCount;
    @NonNull
    public final RecyclerView streamsRecyclerView;
    @NonNull
    public final TextView emptyStreamsView;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final View primaryAction;
    @NonNull
    public final View secondaryAction;
    @NonNull
    public final View tertiaryAction;

    /**
     * Java runs the field initializers below before this body starts, so the resume, action and
     * comments fields and rootLayout are already set by then. The body assigns every remaining
     * field from root.
     */
    public ActivityMovieDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Both this lookup and the next use R.id.favorite_icon on the same root, so they return
        // the same ImageView. An image set through either field shows through both.
        favoriteIcon = root.findViewById(R.id.favorite_icon);
        favoriteImage = root.findViewById(R.id.favorite_icon);
        toolbar = root.findViewById(R.id.toolbar);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        // The field is named appBar, but the id it reads is app_bar.
        appBar = root.findViewById(R.id.app_bar);
        // A plain android.widget.ScrollView, whereas the anime and series bindings use
        // NestedScrollView. The two types are unrelated, so code written for one cannot reach the
        // other through a cast.
        scrollView = root.findViewById(R.id.scroll_view);
        imageMoviePoster = root.findViewById(R.id.image_movie_poster);
        backgroundImage = root.findViewById(R.id.background_image);
        backButton = root.findViewById(R.id.back_button);
        textMovieTitle = root.findViewById(R.id.text_movie_title);
        textReleaseDate = root.findViewById(R.id.text_release_date);
        textGenres = root.findViewById(R.id.text_genres);
        textOverviewLabel = root.findViewById(R.id.text_overview_label);
        premiumBadge = root.findViewById(R.id.premium_badge);
        ratingBar = root.findViewById(R.id.rating_bar);
        ratingValueText = root.findViewById(R.id.rating_value_text);
        viewsCount = root.findViewById(R.id.views_count);
        certificationLayout = root.findViewById(R.id.certification_layout);
        certificationText = root.findViewById(R.id.certification_text);
        certificationDivider = root.findViewById(R.id.certification_divider);
        // playButton, watchNowButton, resumePlayButton and trailerButton are four separate views
        // with their own ids. resumePlay, further down, is yet another view.
        playButton = root.findViewById(R.id.play_button);
        watchNowButton = root.findViewById(R.id.watch_now_button);
        resumePlayButton = root.findViewById(R.id.resume_play_button);
        trailerButton = root.findViewById(R.id.trailer_button);
        // downloadButton and favoriteButton are LinearLayouts, while downloadIcon and favoriteIcon
        // are separate ImageViews with their own ids.
        downloadButton = root.findViewById(R.id.download_button);
        downloadIcon = root.findViewById(R.id.download_icon);
        favoriteButton = root.findViewById(R.id.favorite_button);
        shareButton = root.findViewById(R.id.share_button);
        reportButton = root.findViewById(R.id.report_button);
        commentsButton = root.findViewById(R.id.comments_button);
        reviewButton = root.findViewById(R.id.review_button);
        // Cast and related titles are two separate RecyclerViews, each needing its own adapter and
        // layout manager.
        castRecycler = root.findViewById(R.id.cast_recycler);
        relatedRecycler = root.findViewById(R.id.related_recycler);
        reviewsLayout = root.findViewById(R.id.reviews_layout);
        // Three ad slots, each a FrameLayout with its own id.
        adBannerContainer = root.findViewById(R.id.ad_banner_container);
        adMaxContainer = root.findViewById(R.id.ad_max_container);
        adUnityContainer = root.findViewById(R.id.ad_unity_container);
        reviewsCount = root.findViewById(R.id.reviews_count);
        // The streams list and the text meant for its empty state are separate views; the binding
        // sets neither one's visibility.
        streamsRecyclerView = root.findViewById(R.id.streams_recycler_view);
        emptyStreamsView = root.findViewById(R.id.empty_streams_view);
        loader = root.findViewById(R.id.loader);
        contentContainer = root.findViewById(R.id.content_container);
        bottomBar = root.findViewById(R.id.bottom_bar);
        // Three generic action views found by primary_action, secondary_action and
        // tertiary_action; the binding gives them no roles.
        primaryAction = root.findViewById(R.id.primary_action);
        secondaryAction = root.findViewById(R.id.secondary_action);
        tertiaryAction = root.findViewById(R.id.tertiary_action);
    }

    /** The resume state of the movie (MovieDetailsActivity.handleResume). */
    @NonNull
    public final android.view.View resumeLinear = getRoot().findViewById(R.id.resume_linear);
    /**
     * Runs as a field initializer, right after the super call and before the constructor body. It
     * therefore relies on getRoot() already returning the layout once the super constructor
     * returns.
     */
    @NonNull
    public final android.widget.TextView resumeTitle = getRoot().findViewById(R.id.resume_title);
    @NonNull
    public final android.widget.ProgressBar resumeProgressBar = getRoot().findViewById(R.id.resume_progress_bar);
    @NonNull
    public final android.widget.TextView timeRemaining = getRoot().findViewById(R.id.time_remaining);
    /**
     * A different view from resumePlayButton, since the ids resume_play and resume_play_button
     * differ.
     */
    @NonNull
    public final ImageView resumePlay = getRoot().findViewById(R.id.resume_play);
    /** The screen's main action button (clicked for the user by ViewClickListener kind 0). */
    @NonNull
    public final android.widget.Button actionButton = getRoot().findViewById(R.id.action_button);

    /** The comments block and its count (CommentCountObserver). */
    @NonNull
    public final LinearLayout commentsLayout = getRoot().findViewById(R.id.comments_layout);
    /**
     * Set in declaration order after actionButton and commentsLayout. Sitting below the
     * constructor does not delay it, because every initializer runs before the constructor body.
     */
    @NonNull
    public final TextView commentsSize = getRoot().findViewById(R.id.comments_size);

    /**
     * Inflates with no parent and attachToRoot false, then wraps the root with a null component.
     * The returned binding's root is not on screen until the caller adds it.
     */
    public static ActivityMovieDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return new ActivityMovieDetailBinding(null, inflater.inflate(R.layout.activity_movie_detail, null, false));
    }

    /** The screen's root, where the sign-in bar of the comments shows. */
    @NonNull
    public final View rootLayout = getRoot();
}
