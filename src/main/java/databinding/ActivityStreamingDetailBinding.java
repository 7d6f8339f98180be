/*
 * Holds direct references to the stream details screen's views, each looked up once by id under
 * the root passed in. The constructor hands the binding component and root to ViewsOnlyBinding
 * first. Three more fields, declared with initializers after the constructor, read their views
 * through getRoot() instead of the root parameter. Every field is final, so the set of views is
 * fixed for the binding's lifetime.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;

/**
 * The views of the stream details screen (activity_streaming_detail): cover, title, overview,
 * genre and views, the action buttons, the ad containers, and the progress bar shown until the
 * content is bound.
 */
public final class ActivityStreamingDetailBinding extends ViewsOnlyBinding {
    @NonNull
    public final ImageView imageCover;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textOverview;
    @NonNull
    public final TextView textGenre;
    @NonNull
    public final TextView textViews;
    @NonNull
    public final ImageView backButton;
    /**
     * Kept as a plain View, so any widget class with this id fits the layout; a caller that needs
     * a subclass has to cast.
     */
    @NonNull
    public final View actionButton;
    @NonNull
    public final View reportButton;
    @NonNull
    public final View watchlistButton;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final View playButton;
    @NonNull
    public final TextView premiumBadge;
    /**
     * The ad containers are FrameLayouts, holders that ad views can be added to at run time.
     */
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final FrameLayout nativeAdContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Java runs the field initializers declared below right after super(...) returns and before
     * this body. So getRoot() is called as soon as ViewsOnlyBinding's constructor finishes, before
     * any assignment here. Each generic findViewById casts to its field's type, so a view of
     * another class throws ClassCastException at this point.
     */
    public ActivityStreamingDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        imageCover = root.findViewById(R.id.image_cover);
        textTitle = root.findViewById(R.id.text_title);
        textOverview = root.findViewById(R.id.text_overview);
        textGenre = root.findViewById(R.id.text_genre);
        textViews = root.findViewById(R.id.text_views);
        backButton = root.findViewById(R.id.back_button);
        actionButton = root.findViewById(R.id.action_button);
        reportButton = root.findViewById(R.id.report_button);
        watchlistButton = root.findViewById(R.id.watchlist_button);
        favoriteIcon = root.findViewById(R.id.favorite_icon);
        playButton = root.findViewById(R.id.play_button);
        premiumBadge = root.findViewById(R.id.premium_badge);
        adContainer = root.findViewById(R.id.ad_container);
        bannerContainer = root.findViewById(R.id.banner_container);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        progressBar = root.findViewById(R.id.progress_bar);
        contentLayout = root.findViewById(R.id.content_layout);
    }

    /** The stream's comments (DataObserver). */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewComments = getRoot().findViewById(R.id.recycler_view_comments);
    /** Shown while the stream has no comments (DataObserver). */
    @NonNull
    public final TextView noCommentsFound = getRoot().findViewById(R.id.no_comments_found);
    /** The watchlist button's icon, the view favoriteIcon names too (WatchlistClickListener). */
    @NonNull
    public final ImageView favoriteButton = getRoot().findViewById(R.id.favorite_icon);
}
