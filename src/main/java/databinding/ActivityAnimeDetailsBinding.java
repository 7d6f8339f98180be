/*
 * Finds each view of the anime details layout once, by id under the given root, and keeps it in a
 * public final field. Screen code then reads views straight from the binding instead of searching
 * the view tree again. The constructor hands the component and root to ViewsOnlyBinding first,
 * then fills every field, and nothing here runs after that. Each lookup stands alone, so the order
 * of the assignments carries no meaning.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;

/**
 * The views of the anime details screen (activity_anime_details): the header, the anime's details
 * and buttons (y_2 kind 2 binds them), how far the user watched (a bar and the time reached, in one
 * container), the seasons and a season's episodes, the comments and the ad containers.
 */
public final class ActivityAnimeDetailsBinding extends ViewsOnlyBinding {
    /**
     * The class comment puts the watched bar and the time reached in this one container, so
     * setting its visibility shows or hides both together.
     */
    @NonNull
    public final View progressContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView resumeText;
    /** The header over the details; its background fades in as the details scroll (ScrollTitleListener). */
    @NonNull
    public final View headerLayout;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /** The title the header shows once the details scrolled away. */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View closeButton;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final ImageView imageBackdrop;
    @NonNull
    public final ImageView imageBackdropSecondary;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textReleaseYear;
    @NonNull
    public final TextView textGenre;
    @NonNull
    public final TextView textSeasonsCount;
    @NonNull
    public final View certificationDivider;
    @NonNull
    public final View certificationIcon;
    @NonNull
    public final TextView textCertification;
    @NonNull
    public final View enabledIndicator;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView textRating;
    @NonNull
    public final TextView textVoteAverage;
    @NonNull
    public final TextView textViews;
    @NonNull
    public final TextView textOverview;
    @NonNull
    public final View playButton;
    @NonNull
    public final ImageView favoriteImage;
    @NonNull
    public final View mediaActionButton;
    @NonNull
    public final View optionsButton;
    @NonNull
    public final View detailsButton;
    @NonNull
    public final View commentsButton;
    @NonNull
    public final View reviewButton;
    @NonNull
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner seasonsSpinner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewEpisodes;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewComments;
    @NonNull
    public final TextView noCommentsFound;
    @NonNull
    public final View relatedLayout;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final FrameLayout nativeAdContainer;
    @NonNull
    public final FrameLayout maxAdContainer;
    /** Opens the anime's comments (AnimeDetailsActivity.showComments). */
    @NonNull
    public final View commentsListButton;

    /**
     * Works from a root that is already inflated, and the component may be null. Unlike the
     * episode, list, movie and series bindings, this class has no inflate helper, so the caller
     * inflates activity_anime_details and passes its root in.
     */
    public ActivityAnimeDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // findViewById searches root and its descendants for the first view with the id and
        // returns null when none matches. Every field here therefore depends on
        // activity_anime_details carrying the matching id.
        progressContainer = root.findViewById(R.id.progress_container);
        progressBar = root.findViewById(R.id.progress_bar);
        resumeText = root.findViewById(R.id.resume_text);
        headerLayout = root.findViewById(R.id.header_layout);
        // The field name and the id differ: appBarLayout reads R.id.app_bar, the same id the movie
        // and series bindings use for their app bars.
        appBarLayout = root.findViewById(R.id.app_bar);
        toolbar = root.findViewById(R.id.toolbar);
        titleView = root.findViewById(R.id.title_view);
        closeButton = root.findViewById(R.id.close_button);
        scrollView = root.findViewById(R.id.scroll_view);
        // The two backdrop images are separate ImageViews with distinct ids, so loading an image
        // into one leaves the other as it was.
        imageBackdrop = root.findViewById(R.id.image_backdrop);
        imageBackdropSecondary = root.findViewById(R.id.image_backdrop_secondary);
        textTitle = root.findViewById(R.id.text_title);
        textReleaseYear = root.findViewById(R.id.text_release_year);
        textGenre = root.findViewById(R.id.text_genre);
        textSeasonsCount = root.findViewById(R.id.text_seasons_count);
        certificationDivider = root.findViewById(R.id.certification_divider);
        certificationIcon = root.findViewById(R.id.certification_icon);
        textCertification = root.findViewById(R.id.text_certification);
        enabledIndicator = root.findViewById(R.id.enabled_indicator);
        ratingBar = root.findViewById(R.id.rating_bar);
        textRating = root.findViewById(R.id.text_rating);
        textVoteAverage = root.findViewById(R.id.text_vote_average);
        textViews = root.findViewById(R.id.text_views);
        textOverview = root.findViewById(R.id.text_overview);
        playButton = root.findViewById(R.id.play_button);
        favoriteImage = root.findViewById(R.id.favorite_image);
        mediaActionButton = root.findViewById(R.id.media_action_button);
        optionsButton = root.findViewById(R.id.options_button);
        detailsButton = root.findViewById(R.id.details_button);
        commentsButton = root.findViewById(R.id.comments_button);
        reviewButton = root.findViewById(R.id.review_button);
        // Assigned here, between reviewButton and seasonsSpinner, although it is declared last. A
        // final field only has to be set once before the constructor ends, so where the assignment
        // sits does not matter.
        commentsListButton = root.findViewById(R.id.comments_list_button);
        // Typed as the library's SmartMaterialSpinner rather than a plain Spinner, so callers
        // reach it through that class's own API. The series screen uses android.widget.Spinner
        // instead.
        seasonsSpinner = root.findViewById(R.id.seasons_spinner);
        // The episodes list and the comments list are two separate RecyclerViews. Each needs its
        // own adapter and layout manager before it shows anything, and this binding sets neither.
        recyclerViewEpisodes = root.findViewById(R.id.recycler_view_episodes);
        recyclerViewComments = root.findViewById(R.id.recycler_view_comments);
        noCommentsFound = root.findViewById(R.id.no_comments_found);
        relatedLayout = root.findViewById(R.id.related_layout);
        // Four distinct ad slots, each a FrameLayout with its own id, so filling one leaves the
        // other three as the layout defines them.
        adContainer = root.findViewById(R.id.ad_container);
        bannerContainer = root.findViewById(R.id.banner_container);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        maxAdContainer = root.findViewById(R.id.max_ad_container);
    }
}
