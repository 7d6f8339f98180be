/*
 * Holds the paged media lists and the genre data behind the genre and browse screens. Each source
 * factory, built from the comment repository and settings, is wrapped by LivePagedListBuilder into
 * a LiveData of PagedList that a screen observes. The sort-order lists are built instead from
 * MediaListSource.Listing with a server list path. Genres come from one Rx call in fetchGenres and
 * are posted into the genres LiveData, while searchResults turns each query into results. Property
 * initializers run top to bottom, so configs and factories must stay above the lists that read
 * them.
 */
package com.cyvovex.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import com.applovin.impl.sdk.ad.FetchGenresConsumer
import com.cyvovex.data.model.genres.GenresByID
import feeds.LatestSourceFactory
import feeds.RecommendedSourceFactory
import feeds.SearchSourceFactory
import feeds.SimilarSourceFactory
import feeds.TrendingListSourceFactory
import app.player.QueryFunction
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import of.AiringSourceFactory
import of.OnTheAirSourceFactory
import of.PopularSourceFactory
import of.TopRatedSourceFactory
import of.UpcomingSourceFactory
import app.interceptors.CommentRepository
import paging.AnimeRepositoryHolder
import settings.AppSettings
import sources.AnimeSourceFactory
import sources.GenreSourceFactory
import sources.MediaListSource
import sources.MovieSourceFactory
import sources.TrendingSourceFactory
import sources.TvSourceFactory

class GenresViewModel(
    val repository: AnimeRepositoryHolder,
    commentRepository: CommentRepository,
    appSettings: AppSettings
) : ViewModel() {

    /**
     * Collects the fetchGenres subscriptions so that onCleared can drop them; each call to
     * fetchGenres adds one more.
     */
    val disposables = CompositeDisposable()

    val genres = MutableLiveData<GenresByID>()
    /**
     * Input for searchResults: each new value set here replaces the previous search.
     */
    @JvmField val query = MutableLiveData<String>()

    // Created but never kept
    init {
        MutableLiveData<Any>()
    }

    /**
     * With these values the first load asks for about 12 items, and once the user scrolls within
     * 12 items of the loaded end the next page of 12 is requested. Without placeholders the list
     * size equals the count loaded so far, for example 24 after two pages.
     */
    val pageConfig = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setInitialLoadSizeHint(12)
        .setPageSize(12)
        .setPrefetchDistance(12)
        .build()

    // Built but never kept
    init {
        PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(12)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .build()
    }

    /**
     * switchMap calls QueryFunction with each new query and follows only the LiveData returned for
     * the latest one, so results of an older query stop reaching observers. Each call makes a new
     * LiveData, so a screen should keep and observe one instance.
     */
    fun searchResults() = query.switchMap(QueryFunction(this, 1))

    private val tvFactory = TvSourceFactory(commentRepository, appSettings)

    private val movieFactory = MovieSourceFactory(commentRepository, appSettings)

    private val animeFactory = AnimeSourceFactory(commentRepository, appSettings)

    private val trendingFactory = TrendingSourceFactory(commentRepository, appSettings)
    private val genreFactory = GenreSourceFactory(commentRepository, appSettings)

    // Created but never kept
    init {
        MutableLiveData<Any>()
    }

    private val popularFactory = PopularSourceFactory(commentRepository, appSettings)
    private val topRatedFactory = TopRatedSourceFactory(commentRepository, appSettings)
    private val upcomingFactory = UpcomingSourceFactory(commentRepository, appSettings)
    private val airingFactory = AiringSourceFactory(commentRepository, appSettings)
    private val onTheAirFactory = OnTheAirSourceFactory(commentRepository, appSettings)
    private val searchFactory = SearchSourceFactory(commentRepository, appSettings)
    private val similarFactory = SimilarSourceFactory(commentRepository, appSettings)
    private val recommendedFactory = RecommendedSourceFactory(commentRepository, appSettings)
    private val latestFactory = LatestSourceFactory(commentRepository, appSettings)
    private val trendingListFactory = TrendingListSourceFactory(commentRepository, appSettings)

    /**
     * sorted reads this while the sort-list properties below initialize, so it must stay declared
     * above them; placed below, it would still be null at that point.
     */
    private val mediaPageConfig = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setInitialLoadSizeHint(12)
        .setPageSize(12)
        .setPrefetchDistance(12)
        .build()

    private val listPageConfig = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setInitialLoadSizeHint(12)
        .setPageSize(12)
        .setPrefetchDistance(12)
        .build()

    // Built but never kept
    init {
        LivePagedListBuilder(genreFactory, mediaPageConfig).build()
    }

    /**
     * Each of these LiveData starts loading from its factory once it gets an active observer, in
     * pages of 12 as set by listPageConfig.
     */
    val topRatedPagedList = LivePagedListBuilder(topRatedFactory, listPageConfig).build()

    val upcomingPagedList = LivePagedListBuilder(upcomingFactory, listPageConfig).build()

    val popularPagedList = LivePagedListBuilder(popularFactory, listPageConfig).build()

    val airingPagedList = LivePagedListBuilder(airingFactory, listPageConfig).build()

    val onTheAirPagedList = LivePagedListBuilder(onTheAirFactory, listPageConfig).build()

    val searchPagedList = LivePagedListBuilder(searchFactory, listPageConfig).build()

    val similarPagedList = LivePagedListBuilder(similarFactory, listPageConfig).build()

    val recommendedPagedList = LivePagedListBuilder(recommendedFactory, listPageConfig).build()

    val latestPagedList = LivePagedListBuilder(latestFactory, listPageConfig).build()

    val trendingListPagedList = LivePagedListBuilder(trendingListFactory, listPageConfig).build()

    val genrePagedList = LivePagedListBuilder(genreFactory, listPageConfig).build()

    // Built but never kept
    init {
        LivePagedListBuilder(genreFactory, listPageConfig).build()
    }

    /**
     * These four use mediaPageConfig, whose values match listPageConfig, so paging behaves the
     * same as in the lists above.
     */
    val animePagedList = LivePagedListBuilder(animeFactory, mediaPageConfig).build()

    val moviePagedList = LivePagedListBuilder(movieFactory, mediaPageConfig).build()

    val tvPagedList = LivePagedListBuilder(tvFactory, mediaPageConfig).build()

    val trendingPagedList = LivePagedListBuilder(trendingFactory, mediaPageConfig).build()

    /**
     * The anime titles in the genre screen's sort orders, by spinner position: all of them, latest
     * added, by rating, by year, by views. Each is a server list (api/lists/anime/{order}).
     */
    @JvmField val animeSortFirst = animeSorted(commentRepository, "animes")

    /**
     * Through animeSorted the path becomes anime/latest, while the first list above becomes
     * anime/animes.
     */
    @JvmField val animeSortSecond = animeSorted(commentRepository, "latest")

    @JvmField val animeSortThird = animeSorted(commentRepository, "top_rated")

    @JvmField val animeSortFourth = animeSorted(commentRepository, "year")

    @JvmField val animeSortFifth = animeSorted(commentRepository, "popular")

    /** The movies in the same sort orders (the movie genres tab, CategorySelectListener). */
    @JvmField val movieSortFirst = sorted(commentRepository, "movie/movies")

    @JvmField val movieSortSecond = sorted(commentRepository, "movie/latest")

    @JvmField val movieSortThird = sorted(commentRepository, "movie/top_rated")

    @JvmField val movieSortFourth = sorted(commentRepository, "movie/year")

    @JvmField val movieSortFifth = sorted(commentRepository, "movie/popular")

    /** The series in the same sort orders (the series tab, GenresSortFragment), by spinner position. */
    @JvmField val serieSorts = listOf("serie/series", "serie/latest", "serie/top_rated", "serie/year", "serie/popular")
        .map { sorted(commentRepository, it) }

    /** The movie sort orders by spinner position (the genre grid tab, GenresGridFragment). */
    @JvmField val movieSorts = listOf(movieSortFirst, movieSortSecond, movieSortThird, movieSortFourth, movieSortFifth)

    /**
     * Adds the anime/ prefix to the order, so "top_rated" becomes anime/top_rated before it
     * reaches sorted.
     */
    private fun animeSorted(api: CommentRepository, order: String) = sorted(api, "anime/$order")

    /**
     * Builds a new paged list on every call over MediaListSource.Listing, with the given path, a
     * null third argument and mediaPageConfig.
     */
    private fun sorted(api: CommentRepository, list: String) =
        LivePagedListBuilder(MediaListSource.Listing(api, list, null), mediaPageConfig).build()

    /**
     * Loads the genres once per call; calling it again starts another request and both results are
     * posted.
     */
    fun fetchGenres() {
        // The request runs on the Rx io scheduler. Nothing moves the result back to the main
        // thread.
        val single = RxJavaPlugins.onAssembly(repository.api().subscribeOn(Schedulers.io()))
        // postValue is needed because the callback runs on an io thread, where setValue would
        // throw. Errors go to FetchGenresConsumer instead of the default Rx error handler.
        disposables.add(single.subscribe(genres::postValue, FetchGenresConsumer(this)))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any request still pending, so it cannot post into genres after the ViewModel is
        // gone.
        disposables.clear()
    }
}
