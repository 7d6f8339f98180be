/*
 * Holds direct references to the views of the home layout, so callers can use them without looking
 * each one up again. The constructor hands the component and root to the parent first, then wraps
 * the included app bar in its own binding. It then assigns every other field from root, in the
 * same order as the declarations. Nothing here sets text, listeners, adapters or visibility; it
 * only finds views.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvovex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import app.binding.ViewsOnlyBinding;

import me.relex.circleindicator.CircleIndicator2;

/**
 * The views of the home screen (fragment_home): the drawer and its navigation view, the app bar
 * (its own binding), the rows with their "see all" buttons and lists, the notice, the banner and the
 * loading layout that covers the rows until the settings arrive.
 */
public final class FragmentHomeBinding extends ViewsOnlyBinding {
    /**
     * Not a plain view: the constructor builds it from the view with id app_bar, so that layout's
     * inner views are reached through this nested binding.
     */
    @NonNull
    public final IncludeAppBarBinding appBar;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * Only a reference; this class attaches no refresh listener to it or to any other view.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final FrameLayout loadingLayout;
    /**
     * noticeText and noticeClose are looked up from root, not from inside this layout, so their
     * ids must not repeat elsewhere in the inflated tree.
     */
    @NonNull
    public final LinearLayout noticeLayout;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final ImageView noticeClose;
    @NonNull
    public final ImageView bannerImage;
    /**
     * recyclerRow and recyclerRow2 come from the ids recycler_row and recycler_row2; swapping
     * their lookup lines would bind each field to the other list without any error.
     */
    @NonNull
    public final RecyclerView recyclerRow;
    /**
     * Typed as CircleIndicator2, so the view under featured_indicator must be that class, or the
     * assignment throws a ClassCastException when the binding is built.
     */
    @NonNull
    public final CircleIndicator2 featuredIndicator;
    @NonNull
    public final RecyclerView recyclerRow2;
    /**
     * A container reference only; nothing is added to it here.
     */
    @NonNull
    public final FrameLayout nativeAdContainer;
    /**
     * The continue-watching layout, its title and its list are three separate lookups from root,
     * not children taken from this field.
     */
    @NonNull
    public final LinearLayout continueWatchingLayout;
    @NonNull
    public final TextView continueWatchingTitle;
    @NonNull
    public final RecyclerView continueWatchingList;
    /** Clears the watch history (after a confirmation). */
    @NonNull
    public final android.widget.ImageView clearHistory;
    /**
     * listsMore is looked up from root like the others, not from within this section.
     */
    @NonNull
    public final LinearLayout listsSection;
    @NonNull
    public final TextView listsMore;
    /**
     * Declared as a plain View, so any view class under streaming_divider fits without a failing
     * cast.
     */
    @NonNull
    public final View streamingDivider;
    @NonNull
    public final TextView streamingTitle;
    @NonNull
    public final RecyclerView streamingRecycler;
    @NonNull
    public final TextView upcomingTitle;
    @NonNull
    public final RecyclerView upcomingRecycler;
    /**
     * Each see-all TextView from here down is only a reference; its click handling is set outside
     * this class.
     */
    @NonNull
    public final TextView seeAllFeatured;
    @NonNull
    public final TextView seeAllStreaming;
    @NonNull
    public final TextView seeAllUpcoming;
    @NonNull
    public final TextView seeAllMovies;
    @NonNull
    public final TextView seeAllSeries;
    @NonNull
    public final TextView seeAllAnime;
    @NonNull
    public final TextView seeAllTrending;
    @NonNull
    public final TextView seeAllPopular;
    @NonNull
    public final TextView seeAllNew;
    @NonNull
    public final TextView seeAllRecommended;
    @NonNull
    public final TextView seeAllTopRated;
    @NonNull
    public final TextView seeAllPinned;
    @NonNull
    public final TextView seeAllPremium;
    @NonNull
    public final TextView seeAllLatestEpisodes;
    @NonNull
    public final TextView seeAllNetworks;
    @NonNull
    public final TextView seeAllCasters;
    @NonNull
    public final TextView seeAllKids;
    @NonNull
    public final TextView seeAllChoosed;
    @NonNull
    public final TextView seeAllBoxOffice;
    /**
     * The row lists from here to the end are plain RecyclerView references, and none of them gets
     * a layout manager or adapter in this class.
     */
    @NonNull
    public final RecyclerView moviesRecycler;
    @NonNull
    public final RecyclerView seriesRecycler;
    @NonNull
    public final RecyclerView animesRecycler;
    @NonNull
    public final RecyclerView trendingRecycler;
    @NonNull
    public final RecyclerView popularRecycler;
    @NonNull
    public final RecyclerView newRecycler;
    @NonNull
    public final RecyclerView recommendedRecycler;
    @NonNull
    public final RecyclerView topRatedRecycler;
    @NonNull
    public final RecyclerView premiumRecycler;
    @NonNull
    public final RecyclerView latestEpisodesRecycler;
    /**
     * A separate id from latestEpisodesRecycler, so the two fields are always two different lists.
     */
    @NonNull
    public final RecyclerView animeEpisodesRecycler;
    @NonNull
    public final RecyclerView networksRecycler;
    @NonNull
    public final RecyclerView castersRecycler;
    @NonNull
    public final RecyclerView kidsRecycler;
    @NonNull
    public final RecyclerView choosedRecycler;
    @NonNull
    public final RecyclerView boxOfficeRecycler;
    @NonNull
    public final RecyclerView genresRecycler;
    @NonNull
    public final RecyclerView myListRecycler;

    /**
     * Every field is final, so each must be assigned exactly once here or the class does not
     * compile; a view added to fragment_home needs both a field and a lookup line.
     */
    public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Java requires this call first, so the parent holds the component and root before any
        // field is set.
        super(bindingComponent, root);
        // The app_bar view is passed straight into the nested binding; if the layout lacks that
        // id, findViewById returns null and the nested binding receives null.
        appBar = new IncludeAppBarBinding(bindingComponent, root.findViewById(R.id.app_bar));
        // Each lookup searches the whole tree under root and returns the first view with that id,
        // or null if there is none.
        drawerLayout = root.findViewById(R.id.drawer_layout);
        navView = root.findViewById(R.id.nav_view);
        appBarLayout = root.findViewById(R.id.app_bar_layout);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        scrollView = root.findViewById(R.id.scroll_view);
        loadingLayout = root.findViewById(R.id.loading_layout);
        noticeLayout = root.findViewById(R.id.notice_layout);
        noticeText = root.findViewById(R.id.notice_text);
        noticeClose = root.findViewById(R.id.notice_close);
        bannerImage = root.findViewById(R.id.banner_image);
        // Lookups follow the declaration order, which makes a missing or misplaced line easy to
        // spot against the field list.
        recyclerRow = root.findViewById(R.id.recycler_row);
        featuredIndicator = root.findViewById(R.id.featured_indicator);
        recyclerRow2 = root.findViewById(R.id.recycler_row2);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        continueWatchingLayout = root.findViewById(R.id.continue_watching_layout);
        continueWatchingTitle = root.findViewById(R.id.continue_watching_title);
        continueWatchingList = root.findViewById(R.id.continue_watching_list);
        clearHistory = root.findViewById(R.id.clear_history);
        listsSection = root.findViewById(R.id.lists_section);
        listsMore = root.findViewById(R.id.lists_more);
        streamingDivider = root.findViewById(R.id.streaming_divider);
        streamingTitle = root.findViewById(R.id.streaming_title);
        streamingRecycler = root.findViewById(R.id.streaming_recycler);
        upcomingTitle = root.findViewById(R.id.upcoming_title);
        upcomingRecycler = root.findViewById(R.id.upcoming_recycler);
        seeAllFeatured = root.findViewById(R.id.see_all_featured);
        seeAllStreaming = root.findViewById(R.id.see_all_streaming);
        seeAllUpcoming = root.findViewById(R.id.see_all_upcoming);
        seeAllMovies = root.findViewById(R.id.see_all_movies);
        seeAllSeries = root.findViewById(R.id.see_all_series);
        seeAllAnime = root.findViewById(R.id.see_all_anime);
        seeAllTrending = root.findViewById(R.id.see_all_trending);
        seeAllPopular = root.findViewById(R.id.see_all_popular);
        seeAllNew = root.findViewById(R.id.see_all_new);
        seeAllRecommended = root.findViewById(R.id.see_all_recommended);
        seeAllTopRated = root.findViewById(R.id.see_all_top_rated);
        seeAllPinned = root.findViewById(R.id.see_all_pinned);
        seeAllPremium = root.findViewById(R.id.see_all_premium);
        seeAllLatestEpisodes = root.findViewById(R.id.see_all_latest_episodes);
        seeAllNetworks = root.findViewById(R.id.see_all_networks);
        seeAllCasters = root.findViewById(R.id.see_all_casters);
        seeAllKids = root.findViewById(R.id.see_all_kids);
        seeAllChoosed = root.findViewById(R.id.see_all_choosed);
        seeAllBoxOffice = root.findViewById(R.id.see_all_box_office);
        moviesRecycler = root.findViewById(R.id.movies_recycler);
        seriesRecycler = root.findViewById(R.id.series_recycler);
        animesRecycler = root.findViewById(R.id.animes_recycler);
        trendingRecycler = root.findViewById(R.id.trending_recycler);
        popularRecycler = root.findViewById(R.id.popular_recycler);
        newRecycler = root.findViewById(R.id.new_recycler);
        recommendedRecycler = root.findViewById(R.id.recommended_recycler);
        topRatedRecycler = root.findViewById(R.id.top_rated_recycler);
        premiumRecycler = root.findViewById(R.id.premium_recycler);
        latestEpisodesRecycler = root.findViewById(R.id.latest_episodes_recycler);
        animeEpisodesRecycler = root.findViewById(R.id.anime_episodes_recycler);
        networksRecycler = root.findViewById(R.id.networks_recycler);
        castersRecycler = root.findViewById(R.id.casters_recycler);
        kidsRecycler = root.findViewById(R.id.kids_recycler);
        choosedRecycler = root.findViewById(R.id.choosed_recycler);
        boxOfficeRecycler = root.findViewById(R.id.box_office_recycler);
        genresRecycler = root.findViewById(R.id.genres_recycler);
        // This is the last lookup, and the binding is complete once it returns.
        myListRecycler = root.findViewById(R.id.my_list_recycler);
    }
}
