/*
 * Builds and runs the home screen: a drawer with a user header, a toolbar, and many horizontal
 * media rows fed by view models. onCreateView wires the injected managers into view models,
 * adapters, the featured carousel and the native ad loaders. It then calls setupViews for the
 * header, account, settings and license state, and loadRows to bind each row to a LiveData list
 * and ask for its content. The featured row scrolls itself through autoScrollHandler and
 * autoScrollRunnable, which share carouselPosition. Receivers, observers and subscriptions are
 * released in onDestroyView and onDestroy.
 */
package app.home

import account.LogoutClickListener
import actions.OpenListListener
import app.settings.listeners.ActionClickListener as OpenScreenListener
import app.settings.listeners.SettingsNavClickListener as RestartClickListener
import app.settings.listeners.SettingsActionClickListener
import app.settings.listeners.SettingsMenuClickListener
import app.ui.actions2.AdRewardManager
import app.ui.actions2.EpisodeDownloader
import adapters.FeaturedAdapter
import adapters.MediaHelper
import adapters.MediaRowAdapter
import adapters.MovieListAdapter
import app.ui.actions2.SectionedMediaAdapter
import ads.NativeAdLoadedListener
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import anime.AnimeEpisodesAdapter
import bindings.FragmentHomeBinding
import bindings.IncludeDrawerHeaderBinding
import app.ui.callbacks.DialogCloseListener
import callbacks.ModelErrorHandler as ErrorConsumer
import app.ui.callbacks.DialogDispatchObserver as NotificationsObserver
import app.ui.listeners2.EpisodeButtonClickListener as CloseVerifyListener
import clicks.SectionClickListener
import com.applovin.impl.a00
import com.applovin.impl.HomeSwipeRefreshListener
import com.applovin.impl.MainThreadSchedulerHelper
import handlers.ErrorHandler as wx_2
import com.applovin.impl.DialogWindowSetup
import com.applovin.impl.DialogWindowParamsCopier
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.appodeal.ads.l5_2
import com.applovin.impl.LiveDataPostConsumer as o0_2
import com.criteo.publisher.r0_2
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.cast.framework.CastButtonFactory
import com.cyvovex.R
import com.cyvovex.data.model.auth.UserAuthInfo
import com.cyvovex.data.model.plans.Plan
import com.cyvovex.di.Injectable
import app.ui.callbacks.DialogDismissListener
import com.cyvovex.ui.streaming.LatestStreamingAdapter
import com.cyvovex.ui.streaming.StreamingGenresHomeAdapter
import com.cyvovex.ui.viewmodels.CastersViewModel
import com.cyvovex.ui.viewmodels.HomeViewModel
import com.cyvovex.ui.viewmodels.LoginViewModel
import com.cyvovex.ui.viewmodels.MoviesListViewModel
import com.cyvovex.ui.viewmodels.SettingsViewModel
import com.cyvovex.ui.viewmodels.StreamingGenresViewModel
import app.ui.callbacks.DialogDispatchObserver
import episodes.EpisodesAdapter
import episodes.MoreClickListener
import events.DialogEvent
import app.home.GenresClickListener
import app.home.AdFailureListener as AdLoadListener
import app.home.GridObserver as GenreMoviesObserver
import app.home.LongPressListener as MultiListObserver
import app.home.NativeAdListener as MaxNativeListener
import app.home.UserInfoObserver as UserAuthObserver
import history.HistoryAdapter
import license.LicenseResponse
import managers.AuthManager
import managers.DeviceManager
import managers.SessionManager
import settings.AppSettings as SettingsManager
import managers.TokenManager
import menu.MenuHandler
import app.player.NotificationClickListener
import plans.PlansAdapter
import playback.PlaybackHelper
import paging.AnimeRepositoryHolder as AppRepository
import paging.FavoriteRepository as AuthRepository
import paging.AnimeRepositoryHolder as MediaRepository
import settings.Settings
import com.paypal.pyplcheckout.ui.feature.home.customviews.AnimeDetailsObserver as PlansObserver
import app.upcoming.UpcomingAdapter
import app.core.AppUtils
import app.core.BooleanStateModel
import app.ui.callbacks.DismissClickListener as CloseClickListener
import com.bumptech.glide.RequestManager as ImageRequests
import util.LicenseState
import app.core.SpacingItemDecoration
import app.core.ToolbarFadeScrollListener
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Objects
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import androidx.paging.PagedList
import com.paypal.pyplcheckout.ui.feature.home.customviews.MultiTargetClickListener
import com.paypal.pyplcheckout.ui.feature.home.customviews.NavigationClickListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Every injected field below is read with !! while the view is built. The injector has to fill
 * viewModelFactory, settingsManager, authManager, tokenManager, mediaRepository, authRepository,
 * licenseState, menuHandler, userState and the preference fields before onCreateView runs, or it
 * throws a NullPointerException. Settings flags are Ints, and most switches count as on only when
 * they are exactly 1.
 */
class HomeFragment2() : Fragment(), Injectable, EpisodeActionsHost,
    DialogDispatchObserver.Listener {
    @JvmField var maxAd: MaxAd? = null
    /**
     * onCreateView sets it to 2 right after the history adapter is built.
     */
    var adType: Int = 0
    var nativeAd: NativeAd? = null
    /**
     * Created in onCreateView. Every view access here goes through binding!!, so any method that
     * touches views (setupViews, loadRows, the auto-scroll runnable) must run while the view
     * exists.
     */
    @JvmField var binding: FragmentHomeBinding? = null
    /**
     * Inflated with the navigation view as parent but not attached, then added as the drawer's
     * header, so its buttons live inside the drawer.
     */
    @JvmField var drawerHeaderBinding: IncludeDrawerHeaderBinding? = null
    var featuredAdapter: FeaturedAdapter? = null
    var historyAdapter: HistoryAdapter? = null
    var latestStreamingAdapter: LatestStreamingAdapter? = null
    var sectionedAdapter: SectionedMediaAdapter? = null
    var rewardManager: AdRewardManager? = null
    /**
     * Plays the featured items. onCreateView fills its collaborators, calls prepareAds, then hands
     * it to featuredAdapter as its carousel.
     */
    var carouselController: EpisodeDownloader? = null
    var episodesAdapter: EpisodesAdapter? = null
    var animeEpisodesAdapter: AnimeEpisodesAdapter? = null
    var movieListAdapter: MovieListAdapter? = null
    @JvmField var playbackHelper: PlaybackHelper? = null
    @JvmField var mediaHelper: MediaHelper? = null
    @JvmField var userState: BooleanStateModel? = null
    @JvmField var viewModelFactory: ViewModelProvider.Factory? = null
    @JvmField var preferences: SharedPreferences? = null
    @JvmField var mediaRepository: MediaRepository? = null
    @JvmField var licenseState: LicenseState? = null
    @JvmField var appRepository: AppRepository? = null
    @JvmField var menuHandler: MenuHandler? = null
    @JvmField var homeViewModel: HomeViewModel? = null
    @JvmField var moviesViewModel: MoviesListViewModel? = null
    @JvmField var settingsViewModel: SettingsViewModel? = null
    @JvmField var authRepository: AuthRepository? = null
    /**
     * loadRows binds this adapter to the "boxoffice" row.
     */
    var latestAdapter: MediaRowAdapter? = null
    @JvmField var deviceManager: DeviceManager? = null
    var popularAdapter: MediaRowAdapter? = null
    @JvmField var preferencesEditor: SharedPreferences.Editor? = null
    var trendingAdapter: MediaRowAdapter? = null
    @JvmField var sharedPreferences: SharedPreferences? = null
    var recommendedAdapter: MediaRowAdapter? = null
    @JvmField var loginViewModel: LoginViewModel? = null
    var topRatedAdapter: MediaRowAdapter? = null
    var castersViewModel: CastersViewModel? = null
    /**
     * loadRows binds this adapter to the "newreleases" row.
     */
    var newEpisodesAdapter: MediaRowAdapter? = null
    @JvmField var genresViewModel: StreamingGenresViewModel? = null
    var pinnedAdapter: MediaRowAdapter? = null
    @JvmField var genresAdapter: StreamingGenresHomeAdapter? = null
    var seriesAdapter: MediaRowAdapter? = null
    var homeListAdapter: UpcomingAdapter? = null
    var animesAdapter: MediaRowAdapter? = null
    @JvmField var settingsManager: SettingsManager? = null
    var moviesAdapter: MediaRowAdapter? = null
    @JvmField var tokenManager: TokenManager? = null
    var kidsAdapter: MediaRowAdapter? = null
    @JvmField var sessionManager: SessionManager? = null
    var choosedAdapter: MediaRowAdapter? = null
    @JvmField var authManager: AuthManager? = null
    /**
     * The movie, series and anime row views, copied from the binding each time loadRows runs.
     */
    var moviesRecycler: RecyclerView? = null
    var pendingTitle: String? = null
    var seriesRecycler: RecyclerView? = null
    var pendingGenre: String? = null
    var animesRecycler: RecyclerView? = null
    var pendingCategory: String? = null
    var pendingTag: String? = null
    @JvmField var googleSignInClient: GoogleSignInClient? = null
    /**
     * When true, setupViews (on its online path) reveals the scroll view and hides the loading
     * layout. It starts false and onCreateView sets it false again, so the first build keeps the
     * loading layout up.
     */
    var pendingPlanUpdate: Boolean = false
    var dialogDispatcher: DialogDispatchObserver? = null
    /**
     * Main-looper handler that drives the carousel. restartAutoScroll creates it on first use, and
     * startAutoScroll reads it with !!, so startAutoScroll needs restartAutoScroll to have run
     * first.
     */
    var autoScrollHandler: Handler? = null
    /**
     * Created and registered in onViewCreated only when notifications are on (flag 1). The
     * unregister calls rely on that same flag in onDestroy and on a null check in onDestroyView.
     */
    var notificationReceiver: LocalNotificationReceiver? = null
    var reloadReceiver: ReloadReceiver? = null
    /**
     * Set to this in onCreateView before the history adapter is built, since HistoryAdapter
     * receives it as a constructor argument.
     */
    var homeFragment: HomeFragment2? = null
    @JvmField var nativeAdLoader: MaxNativeAdLoader? = null
    // The genre dialogs' two-column paged grid (GridObserver), made by the injector
    @JvmField var subscriptionController: app.browse.GenresAdapter? = null
    // The sign-out clears it with the other stores (OptionClickListener)
    @JvmField var adConfig: TokenManager? = null
    val movieGenres: HashMap<Any?, Any?> = HashMap()
    val serieGenres: HashMap<Any?, Any?> = HashMap()
    val animeGenres: HashMap<Any?, Any?> = HashMap()
    val streamingGenres: HashMap<Any?, Any?> = HashMap()
    /**
     * Holds the title of the genre last opened in showGenreDialog; searchQuery is the same
     * LiveData object under another name.
     */
    val selectedGenre: MutableLiveData<String>
    /**
     * Index of the featured item the carousel last scrolled to. The runnable advances and wraps
     * it, and loadRows does not reset it when the rows reload.
     */
    var carouselPosition: Int
    /**
     * Set after the first license verification request, so setupViews sends that request at most
     * once per fragment instance, however often setupViews is called.
     */
    var configRequested: Boolean
    /**
     * Becomes true when loadRows attaches the snap helper and page indicator to the featured row.
     * onDestroyView checks it before unregistering the indicator's data observer, which
     * onCreateView registered. It then sets the flag back to false, so the next view attaches
     * again.
     */
    var adapterObserverRegistered: Boolean
    /**
     * Holds the notifications subscription. clear() disposes what it holds but leaves the
     * container usable, so a recreated view can add a new subscription to it.
     */
    @JvmField val disposables: CompositeDisposable
    val autoScrollRunnable: Runnable

    init {
        MutableLiveData<String>()
        selectedGenre = MutableLiveData()
        carouselPosition = 0
        configRequested = false
        adapterObserverRegistered = false
        disposables = CompositeDisposable()
        // Advances the featured carousel one item at a time and wraps around at the end
        autoScrollRunnable = object : Runnable {
            override fun run() {
                val fragment = this@HomeFragment2
                // Worked example with 5 featured items: from position 2 it scrolls to 3 and stores
                // 3, and from 3 it goes to 4. At 4 the test 4 >= 4 holds and it goes back to 0.
                // With no items, 0 >= -1 holds, so it keeps scrolling to 0.
                val itemCount = fragment.featuredAdapter!!.itemCount
                var position = fragment.carouselPosition
                if (position >= itemCount - 1) {
                    fragment.binding!!.recyclerRow.scrollToPosition(0)
                    fragment.carouselPosition = 0
                } else {
                    val recycler = fragment.binding!!.recyclerRow
                    position++
                    recycler.scrollToPosition(position)
                    fragment.carouselPosition++
                }
                // Each run reposts itself, so one post starts a cycle that lasts until the
                // callbacks are removed. The delay is the slider setting in seconds: a setting of
                // 5 waits 5000 ms. The run reads featuredAdapter and binding with !!, so it fails
                // if either is null when it fires.
                fragment.autoScrollHandler!!.postDelayed(
                    this,
                    fragment.settingsManager!!.getSettings().getSliderDelay() * 1000L
                )
            }
        }
    }

    /**
     * Dialog events from the dispatcher are accepted and ignored.
     */
    override fun onDialogEvent(event: DialogEvent?, dialog: Dialog?) {
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false: the fragment returns binding.root and the framework adds it to
        // the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false, null)
        // The header needs the navigation view as parent only for its layout parameters;
        // addHeaderView attaches it just below.
        drawerHeaderBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.include_drawer_header,
            binding!!.navView,
            false,
            null
        )
        // The dialog dispatcher is given the context, preferences and settings it works from, and
        // is kept in dialogDispatcher.
        val context = requireContext()
        val prefs = this.sharedPreferences
        val manager = this.settingsManager
        val dispatcher = DialogDispatchObserver()
        dispatcher.context = context
        dispatcher.preferences = prefs
        dispatcher.settingsManager = manager
        dialogDispatcher = dispatcher
        val navView = binding!!.navView
        val headerRoot = drawerHeaderBinding!!.root
        navView.addHeaderView(headerRoot)
        // Zeroes the left, top and right padding of the navigation view's first child and keeps
        // only its bottom padding.
        val menuView = navView.getChildAt(0)
        menuView.setPadding(0, 0, 0, menuView.paddingBottom)
        binding!!.appBar.setMenuHandler(menuHandler)
        // The menu's profile and notification entries and the user state follow their settings
        // flags; any value other than 1 means hidden or off.
        menuHandler!!.profilesVisible.set(settingsManager!!.getSettings().getProfilesEnabled() == 1)
        menuHandler!!.notificationsVisible.set(settingsManager!!.getSettings().getNotificationsEnabled() == 1)
        userState!!.state.set(settingsManager!!.getSettings().getStateEnabled() == 1)
        // The featured row (recyclerRow) and the pinned row (recyclerRow2) get their horizontal
        // layout managers here. showRow later keeps an existing layout manager, so these stay.
        binding!!.recyclerRow.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerRow.addItemDecoration(
            SpacingItemDecoration(1, AppUtils.dpToPx(requireActivity(), 0))
        )
        binding!!.recyclerRow2.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerRow2.addItemDecoration(
            SpacingItemDecoration(3, AppUtils.dpToPx(requireActivity(), 0))
        )
        // The view models are scoped to the fragment, not to its view, so they and their loaded
        // data outlive a view recreation. setupViews reads homeViewModel and moviesViewModel,
        // which is why they are created before setupViews is called.
        this.settingsViewModel =
            ViewModelProvider(this, viewModelFactory!!)[SettingsViewModel::class.java]
        // Plans and settings are requested before the observers below attach. LiveData gives a
        // newly active observer its latest value, so a response that arrives first is not lost.
        settingsViewModel!!.loadPlans()
        settingsViewModel!!.loadSettings()
        this.genresViewModel =
            ViewModelProvider(this, viewModelFactory!!)[StreamingGenresViewModel::class.java]
        this.homeViewModel =
            ViewModelProvider(this, viewModelFactory!!)[HomeViewModel::class.java]
        this.loginViewModel =
            ViewModelProvider(this, viewModelFactory!!)[LoginViewModel::class.java]
        this.moviesViewModel =
            ViewModelProvider(this, viewModelFactory!!)[MoviesListViewModel::class.java]
        this.castersViewModel =
            ViewModelProvider(this, viewModelFactory!!)[CastersViewModel::class.java]
        // Both observers watch the same settings response on the view's lifecycle, so they stop
        // with the view and each receives the latest response when it attaches.
        settingsViewModel!!.settingsResponse.observe(viewLifecycleOwner, PlansObserver(this, 2))
        settingsViewModel!!.settingsResponse.observe(
            viewLifecycleOwner,
            com.paypal.pyplcheckout.ui.feature.home.activities.HomeSettingsObserver(this, 3)
        )
        homeFragment = this
        setHasOptionsMenu(true)
        AppUtils.setupToolbar(
            (requireActivity() as AppCompatActivity),
            binding!!.appBar.toolbar,
            binding!!.appBarLayout
        )
        AppUtils.setupLogo(requireActivity(), binding!!.appBar.castContainer)
        CastButtonFactory.setUpMediaRouteButton(requireActivity(), binding!!.appBar.castButton)
        val nestedScroll = binding!!.scrollView
        val toolbar = binding!!.appBar.toolbar
        // The toolbar fade follows the nested scroll view's scroll position.
        nestedScroll.viewTreeObserver.addOnScrollChangedListener(
            ToolbarFadeScrollListener(
                nestedScroll,
                toolbar
            )
        )
        // The streaming and upcoming sections start shown or hidden according to their flags;
        // loadRows later sets their see-all headers the same way.
        if (settingsManager!!.getSettings().getStreamingEnabled() == 1) {
            binding!!.streamingRecycler.visibility = View.VISIBLE
            binding!!.streamingTitle.visibility = View.VISIBLE
            binding!!.streamingDivider.visibility = View.VISIBLE
        } else {
            binding!!.streamingRecycler.visibility = View.GONE
            binding!!.streamingTitle.visibility = View.GONE
            binding!!.streamingDivider.visibility = View.GONE
        }
        if (settingsManager!!.getSettings().getUpcomingEnabled() == 1) {
            binding!!.upcomingRecycler.visibility = View.VISIBLE
            binding!!.upcomingTitle.visibility = View.VISIBLE
        } else {
            binding!!.upcomingRecycler.visibility = View.GONE
            binding!!.upcomingTitle.visibility = View.GONE
        }
        // The first setupViews call finds featuredAdapter still null and skips loadRows; the
        // adapters are built below and loadRows runs after them. The scroll view stays hidden
        // behind the loading layout until a setupViews call finds pendingPlanUpdate true while the
        // device is online.
        setupViews()
        binding!!.scrollView.visibility = View.GONE
        binding!!.loadingLayout.visibility = View.VISIBLE
        this.latestStreamingAdapter = LatestStreamingAdapter()
        this.sectionedAdapter = SectionedMediaAdapter(this.userState)
        this.rewardManager = AdRewardManager(this.userState)
        this.carouselController = EpisodeDownloader()
        this.episodesAdapter = EpisodesAdapter(this.mediaRepository, this.mediaHelper)
        this.animeEpisodesAdapter = AnimeEpisodesAdapter(this.mediaRepository, this.mediaHelper)
        this.featuredAdapter = FeaturedAdapter()
        // The featured items' play buttons play through the carousel, with its rewarded ads.
        this.carouselController!!.context = requireActivity()
        this.carouselController!!.settingsManager = this.settingsManager
        this.carouselController!!.authManager = this.authManager
        this.carouselController!!.homeCallback = this
        // A featured serie plays from its details, as PlayMediaObserver decides (its web ad, its subscription).
        this.carouselController!!.appSettings = this.settingsManager
        this.carouselController!!.preferences = this.sharedPreferences
        this.carouselController!!.repository = this.mediaRepository
        this.carouselController!!.authState = this.authManager
        this.carouselController!!.adManager = this.authManager
        this.carouselController!!.settings = this.settingsManager
        this.carouselController!!.userSession = this.authManager
        this.carouselController!!.activity = this.authManager
        this.carouselController!!.prefs = this.sharedPreferences
        // A featured anime's my-list button (app.player.ActionClickListener) and its status (FavoriteStatusObserver).
        this.carouselController!!.configHolder = java.util.function.Supplier { settingsManager!!.getSettings() }
        this.carouselController!!.authHolder = java.util.function.Supplier { authManager!! }
        this.carouselController!!.animeRepositoryHolder = EpisodeDownloader.LocalAnimes(this.mediaRepository!!.animeDao)
        this.carouselController!!.favoriteRepository = this.authRepository
        // A featured serie's server on a video host is resolved into its qualities (StreamChoiceListener).
        this.carouselController!!.downloader = downloader.Downloader(requireActivity())
        this.carouselController!!.settingsProvider = this.settingsManager
        this.carouselController!!.userState = this.settingsManager
        // prepareAds is called only after every collaborator above has been assigned.
        this.carouselController!!.prepareAds()
        this.featuredAdapter!!.carousel = this.carouselController
        // The latest episodes' play buttons play through their list, with its ads (PlayButtonClickListener).
        val episodeList = app.ui.actions2.EpisodeListFragment(requireActivity())
        episodeList.settingsManager = this.settingsManager
        episodeList.appSettings = this.settingsManager
        episodeList.settings = this.settingsManager
        episodeList.session = this.authManager
        episodeList.activity = this.authManager
        // The interstitial is preloaded only when the default rewarded network equals the admob
        // string resource; otherwise the shared episode list starts without one.
        if (getString(R.string.admob) == settingsManager!!.getSettings().getDefaultRewardedNetwork()) {
            app.ui.actions2.EpisodeListFragment.EpisodeListCallback(episodeList).loadInterstitial()
        }
        // Both episode adapters share one EpisodeListFragment, so their play buttons go through
        // the same ads.
        this.episodesAdapter!!.list = episodeList
        this.animeEpisodesAdapter!!.list = episodeList
        // The continue-watching adapter receives the repositories, the managers and this fragment
        // through homeFragment; loadRows binds it to continueWatchingList.
        this.historyAdapter = HistoryAdapter(
            this.mediaRepository,
            this.authManager,
            this.settingsManager,
            this.tokenManager,
            requireActivity(),
            this.appRepository,
            this.homeFragment,
            this.sharedPreferences
        )
        this.adType = 2
        this.movieListAdapter = MovieListAdapter(
            requireActivity(),
            this.mediaRepository,
            this.settingsManager,
            this.authManager,
            this.tokenManager,
            this.appRepository,
            this.userState
        )
        this.genresAdapter = StreamingGenresHomeAdapter(requireActivity())
        this.homeListAdapter = UpcomingAdapter(this.userState)
        this.pendingPlanUpdate = false
        // Twelve separate MediaRowAdapter instances, one per field, so each row holds its own
        // items; loadRows decides which recycler each one feeds.
        this.moviesAdapter = MediaRowAdapter(requireContext(), this.userState, this.settingsManager)
        this.seriesAdapter = MediaRowAdapter(requireContext(), this.userState, this.settingsManager)
        this.kidsAdapter = MediaRowAdapter(requireContext(), this.userState, this.settingsManager)
        this.latestAdapter = MediaRowAdapter(requireContext(), this.userState, this.settingsManager)
        this.popularAdapter = MediaRowAdapter(requireContext(), this.userState, this.settingsManager)
        this.trendingAdapter = MediaRowAdapter(requireContext(), this.userState, this.settingsManager)
        this.recommendedAdapter = MediaRowAdapter(requireContext(), this.userState, this.settingsManager)
        this.topRatedAdapter = MediaRowAdapter(requireContext(), this.userState, this.settingsManager)
        this.newEpisodesAdapter = MediaRowAdapter(requireContext(), this.userState, this.settingsManager)
        this.pinnedAdapter = MediaRowAdapter(requireContext(), this.userState, this.settingsManager)
        this.choosedAdapter = MediaRowAdapter(requireContext(), this.userState, this.settingsManager)
        this.animesAdapter = MediaRowAdapter(requireContext(), this.userState, this.settingsManager)
        // The AdMob native ad is requested only when androidx.activity.b_2.c(authManager) is not
        // 1, the AdMob native switch is 1 and a unit id is set. NativeAdLoadedListener receives a
        // loaded ad and AdLoadListener a failure. The container is shown at once, before any ad
        // arrives.
        if (androidx.activity.b_2.c(this.authManager) != 1
            && settingsManager!!.getSettings().getAdmobNativeEnabled() == 1
            && settingsManager!!.getSettings().getAdmobNativeUnitId() != null
        ) {
            val activity = requireActivity()
            val unitId = settingsManager!!.getSettings().getAdmobNativeUnitId()
            val builder = AdLoader.Builder(activity, unitId)
            builder.forNativeAd(NativeAdLoadedListener(this))
            val videoOptions = VideoOptions.Builder().build()
            builder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
            builder.withAdListener(AdLoadListener()).build().loadAd(AdRequest.Builder().build())
            binding!!.nativeAdContainer.visibility = View.VISIBLE
        }
        // With the MAX switch on, the container is shown even when no MAX unit id is set. With it
        // off, the container keeps what the AdMob block above set (the layout hides it).
        if (androidx.activity.b_2.c(this.authManager) != 1
            && settingsManager!!.getSettings().getMaxNativeEnabled() == 1
        ) {
            if (settingsManager!!.getSettings().getMaxNativeUnitId() != null) {
                val unitId = settingsManager!!.getSettings().getMaxNativeUnitId()
                val activity = requireActivity()
                // The loader is kept in nativeAdLoader, and MaxNativeListener receives its result.
                nativeAdLoader = MaxNativeAdLoader(unitId, activity)
                nativeAdLoader!!.setNativeAdListener(MaxNativeListener(this))
                nativeAdLoader!!.loadAd()
            }
            binding!!.nativeAdContainer.visibility = View.VISIBLE
        }
        val toggleActivity = requireActivity()
        val drawerLayout = binding!!.drawerLayout
        val drawerToolbar = binding!!.appBar.toolbar
        // The toggle ties the drawer to the toolbar's navigation button and, once added as a
        // drawer listener, follows the drawer's opening and closing.
        val toggle = ActionBarDrawerToggle(
            toggleActivity, drawerLayout, drawerToolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        binding!!.drawerLayout.addDrawerListener(toggle)
        // Sync the drawer toggle indicator with the current drawer state
        toggle.syncState()
        // Posted to the toolbar's message queue, so it runs after this method returns and after
        // syncState has set the default indicator.
        binding!!.appBar.toolbar.post(com.amazon.device.ads.DrawerMenuIconSetter(this, 5))
        binding!!.navView.setNavigationItemSelectedListener(com.google.firebase.heartbeatinfo.HomeDrawerItemListener(this))
        // Each section's see-all button gets its own listener class, bound to this fragment with
        // an int code.
        binding!!.seeAllFeatured.setOnClickListener(HomeClickListener(this, 0))
        binding!!.seeAllMovies.setOnClickListener(MenuClickListener(this, 0))
        binding!!.seeAllSeries.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(this, 3)
        )
        binding!!.seeAllAnime.setOnClickListener(com.facebook.ProfileAddAndHomeClickListener(this, 5))
        binding!!.seeAllTrending.setOnClickListener(androidx.mediarouter.app.TrendingSeeAllClickListener(this, 5))
        binding!!.seeAllPopular.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.error.PopularSeeAllClickListener(this, 3)
        )
        binding!!.seeAllNew.setOnClickListener(
            com.applovin.impl.mediation.debugger.ui.testmode.NewReleasesSeeAllClickListener(this, 6)
        )
        binding!!.seeAllRecommended.setOnClickListener(PinnedClickListener(this, 0))
        binding!!.seeAllTopRated.setOnClickListener(OpenScreenListener(this, 4))
        binding!!.seeAllPinned.setOnClickListener(SectionClickListener(this, 5))
        binding!!.seeAllPremium.setOnClickListener(com.appodeal.ads.adapters.iab.unified.PremiumSeeAllClickListener(this, 1))
        binding!!.seeAllUpcoming.setOnClickListener(com.renlarix.sdk.mraid.e_2(this, 3))
        binding!!.seeAllLatestEpisodes.setOnClickListener(
            com.appodeal.ads.adapters.iab.unified.LatestEpisodesOrPaypalCloseClickListener(this, 5)
        )
        binding!!.seeAllNetworks.setOnClickListener(GenresClickListener(this, 2))
        binding!!.seeAllCasters.setOnClickListener(OptionClickListener(this, 0))
        binding!!.seeAllKids.setOnClickListener(OpenListListener(this, 2))
        binding!!.seeAllChoosed.setOnClickListener(a00(this, 2))
        binding!!.seeAllBoxOffice.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.BoxOfficeSeeAllClickListener(this, 4)
        )
        binding!!.seeAllStreaming.setOnClickListener(
            NavigationClickListener(this, 3)
        )
        // Registered on every view creation. loadRows, called next, sets
        // adapterObserverRegistered, and that flag is what lets onDestroyView unregister this
        // observer.
        featuredAdapter!!.registerAdapterDataObserver(binding!!.featuredIndicator.adapterDataObserver)
        loadRows()
        // Replaces the LinkClickListener that setupViews gave userLayout earlier in this method,
        // because a view keeps only its last click listener. A later setupViews call puts
        // LinkClickListener back.
        drawerHeaderBinding!!.userLayout.setOnClickListener(
            com.applovin.impl.mediation.debugger.ui.testmode.DrawerUserClickListener(this, 4)
        )
        // Pull-to-refresh is handled by HomeSwipeRefreshListener, and the spinner cycles through
        // the four colours.
        binding!!.swipeRefresh.setOnRefreshListener(HomeSwipeRefreshListener(this, 5))
        binding!!.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_bright),
            ContextCompat.getColor(requireActivity(), android.R.color.holo_green_light),
            ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_light),
            ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light)
        )
        // A Google sign-in client that asks for the account's email on top of the default sign-in.
        val defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN
        val signInOptions = GoogleSignInOptions.Builder(defaultOptions).requestEmail().build()
        this.googleSignInClient = GoogleSignIn.getClient(requireActivity(), signInOptions)
        // setupViews has already observed notifications. observeNotifications drops the previous
        // observer first, so the repeat still leaves one observer.
        if (settingsManager!!.getSettings().getNotificationsEnabled() == 1) {
            observeNotifications()
        }
        val scrollTag = ToolbarFadeScrollListener.TAG
        return binding!!.root
    }

    /**
     * LocalBroadcastManager ignores a receiver it no longer holds, so unregistering the
     * notification receiver again after onDestroyView does nothing. With notifications on,
     * onViewCreated created notificationReceiver, so the !! holds.
     */
    override fun onDestroy() {
        if (settingsManager!!.getSettings().getNotificationsEnabled() == 1) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(this.notificationReceiver!!)
        }
        // The AdMob native ad is released when the fragment is destroyed.
        val ad = this.nativeAd
        if (ad != null) {
            ad.destroy()
        }
        super.onDestroy()
        // The carousel's pending tick is removed only when auto-scroll is on, the same flag under
        // which loadRows starts it.
        if (settingsManager!!.getSettings().getAutoScrollEnabled() == 1) {
            val handler = this.autoScrollHandler
            if (handler != null) {
                handler.removeCallbacks(this.autoScrollRunnable)
            }
        }
        this.disposables.clear()
    }

    /**
     * Tears down what onViewCreated, onCreateView and loadRows set up for this view: both
     * receivers, the featured indicator's data observer, and the notifications subscription held
     * in disposables. The view models and adapters stay, since they belong to the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val broadcasts = LocalBroadcastManager.getInstance(requireContext())
        reloadReceiver?.let { broadcasts.unregisterReceiver(it) }
        notificationReceiver?.let { broadcasts.unregisterReceiver(it) }
        if (this.adapterObserverRegistered) {
            this.featuredAdapter!!.unregisterAdapterDataObserver(binding!!.featuredIndicator.adapterDataObserver)
            this.adapterObserverRegistered = false
        }
        this.disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Marks the drawer item with id 0 as checked each time the screen comes back.
        binding!!.navView.setCheckedItem(0)
        // Notifications are observed again on resume, and the new observer replaces the earlier
        // one.
        if (settingsManager!!.getSettings().getNotificationsEnabled() == 1) {
            observeNotifications()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The receivers exist only with notifications on. They are registered on every view
        // creation and unregistered in onDestroyView, so each view has one pair.
        if (settingsManager!!.getSettings().getNotificationsEnabled() == 1) {
            this.notificationReceiver = LocalNotificationReceiver(this)
            this.reloadReceiver = ReloadReceiver(this)
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                this.reloadReceiver!!,
                IntentFilter("com.example.streamapp.ACTION_NOTIFICATION_PROCESSED")
            )
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                this.notificationReceiver!!,
                IntentFilter("com.example.streamapp.NOTIFICATION_RECEIVED")
            )
        }
    }

    /**
     * Refreshes the drawer header from the access token and fetches the user profile. It fetches
     * the settings twice, into the home view model and into SettingsObserver, and starts
     * notifications. It sets up the lists section, the license state, the banner and the notice,
     * and sends the license verification once. It can run again on a refresh, and most listeners
     * it sets simply replace the earlier ones.
     */
    fun setupViews() {
        binding!!.scrollView.visibility = View.GONE
        // A refresh loads the rows again; the first time, onCreateView loads them once their adapters exist.
        if (featuredAdapter != null) {
            loadRows()
        }
        // editProfileButton gets three listeners in this method. Each call replaces the previous
        // one, so ActionClickListener(this, 1), set last, is the one that stays.
        drawerHeaderBinding!!.editProfileButton.setOnClickListener(OptionClickListener(this, 1))
        drawerHeaderBinding!!.userLayout.setOnClickListener(LinkClickListener(this, 1))
        // Without an access token the header shows only the sign-in button. With one, only the
        // toolbar avatar is switched on here, and the header's user views keep whatever state they
        // already have.
        if (tokenManager!!.getToken().getAccessToken() == null) {
            binding!!.appBar.userAvatar.visibility = View.GONE
            drawerHeaderBinding!!.userLayout.visibility = View.GONE
            drawerHeaderBinding!!.signInButton.visibility = View.VISIBLE
            drawerHeaderBinding!!.userNameText.visibility = View.GONE
            drawerHeaderBinding!!.userEmailText.visibility = View.GONE
            drawerHeaderBinding!!.userEmailText.visibility = View.GONE
            drawerHeaderBinding!!.signOutButton.visibility = View.GONE
            drawerHeaderBinding!!.premiumBadge.visibility = View.GONE
            drawerHeaderBinding!!.userNameText.text = ""
            drawerHeaderBinding!!.editProfileButton.visibility = View.GONE
        } else {
            binding!!.appBar.userAvatar.visibility = View.VISIBLE
        }
        drawerHeaderBinding!!.editProfileButton.setOnClickListener(l5_2(this, 4))
        drawerHeaderBinding!!.settingsButton.setOnClickListener(LinkClickListener(this, 0))
        drawerHeaderBinding!!.downloadsButton.setOnClickListener(SettingsMenuClickListener(this, 1))
        drawerHeaderBinding!!.historyButton.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.auth.b_2(this, 5)
        )
        drawerHeaderBinding!!.aboutButton.setOnClickListener(SettingsActionClickListener(this, 3))
        // The profile request runs on the io scheduler, and UserAuthObserver receives the result
        // on the main thread.
        val userRequest = authRepository!!.authApi.getUserProfile()
        val io = Schedulers.io()
        userRequest.subscribeOn(io).observeOn(AndroidSchedulers.mainThread()).subscribe(UserAuthObserver(this))
        // observeNotifications runs here whatever the flag says, while setupNotifications returns
        // at once when the flag is 0.
        observeNotifications()
        setupNotifications()
        // On success, o0_2 puts the settings into homeViewModel.settingsLiveData; errors go to
        // ErrorConsumer. The subscriber is added to the view model's compositeDisposable, so its
        // lifetime follows the view model rather than this view.
        val model = homeViewModel!!
        val repository = model.repository
        val apiKey = repository.settingsManager.getSettings().getApiKey()
        val settingsRequest = MainThreadSchedulerHelper.b(repository.apiService.fetchSettings(apiKey).subscribeOn(io))
        val settingsLiveData = model.settingsLiveData
        val settingsSetter = o0_2(settingsLiveData, 5)
        val errorConsumer = ErrorConsumer(model, 4)
        val settingsObserver = subscribers.PairSubscriber<Settings>(settingsSetter, errorConsumer)
        settingsRequest.subscribe(settingsObserver)
        model.compositeDisposable.add(settingsObserver)
        val mediaRepository = this.mediaRepository!!
        val mediaApiKey = mediaRepository.settingsManager.getSettings().getApiKey()
        // A second, separate settings request; SettingsObserver hands its result to this fragment.
        mediaRepository.apiService.fetchSettings(mediaApiKey).subscribeOn(io).observeOn(AndroidSchedulers.mainThread()).subscribe(SettingsObserver(this))
        // The lists section shows unless lists are 0 or listsHidden is 1. The movies come from the
        // profile list when profiles are on (flag 1), a profile is selected and main_account is
        // not true; otherwise they come from the account list. For example, profiles 1 with a
        // profile set and main_account missing (read as false) gives profileMoviesLiveData, while
        // main_account true gives moviesLiveData.
        if (settingsManager!!.getSettings().getListsEnabled() != 0
            && settingsManager!!.getSettings().getListsHidden() != 1
        ) {
            (if (settingsManager!!.getSettings().getProfilesEnabled() == 1
                && authManager!!.getAuthInfo().getProfile() != null
                && !sharedPreferences!!.getBoolean("main_account", false)
            ) moviesViewModel!!.profileMoviesLiveData else moviesViewModel!!.moviesLiveData)
                .observe(
                    viewLifecycleOwner,
                    com.paypal.pyplcheckout.ui.feature.home.customviews.f_2(this, 4)
                )
            binding!!.listsMore.setOnClickListener(MoreClickListener(this, 4))
        } else {
            binding!!.listsSection.visibility = View.GONE
        }
        // licenseMatches is true only when the stored license name equals the decoded constant,
        // and a null name gives false. The value is computed now, so a license name written later
        // by the verification response shows up only on a later setupViews call.
        val state = licenseState!!
        val licenseMatches = state.licenseMatches
        val currentLicense = state.licenseName.get()
        val licenseBytes = Base64.decode("UmVndWxhciBMaWNlbnNl".toByteArray(StandardCharsets.UTF_8), 0)
        licenseMatches.set(Objects.equals(currentLicense, String(licenseBytes)))
        // Glide loads the banner image cropped and caches both the source and the result on disk;
        // ActionClickListener code 0 handles taps.
        if (settingsManager!!.getSettings().getBannerEnabled() == 1) {
            val activity = requireActivity()
            Glide.with(activity)
                .load(settingsManager!!.getSettings().getBannerImage()).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding!!.bannerImage)
            binding!!.bannerImage.setOnClickListener(ActionClickListener(this, 0))
        } else {
            binding!!.bannerImage.visibility = View.GONE
        }
        // Offline, the whole block is skipped: no notice, no license verification, no sign-in or
        // sign-out listeners and no reveal of the scroll view.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            if (settingsManager!!.getSettings().getNoticeEnabled() == 1) {
                binding!!.noticeLayout.visibility = View.VISIBLE
                binding!!.noticeText.text = settingsManager!!.getSettings().getNoticeText()
                binding!!.noticeLayout.setOnClickListener(EpisodeButtonClickListener(this, 1))
                binding!!.noticeClose.setOnClickListener(HomeClickListener(this, 1))
            } else {
                binding!!.noticeLayout.visibility = View.GONE
                // The verification runs only when the device is online and the notice is off, and
                // configRequested limits it to one request.
                if (!this.configRequested) {
                    val licenseRepository = this.mediaRepository!!
                    // verify sends the repository's purchaseCode, and the observer below handles
                    // the response on the main thread.
                    licenseRepository.licenseApi.verify(licenseRepository.purchaseCode).subscribeOn(io)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<LicenseResponse> {
                            override fun onNext(o: LicenseResponse) {
                                // The response item's id is compared with a decoded constant id.
                                // On a match, the verification key gets its accepted value, the
                                // receipt is stored under "brx" and licenseName takes the
                                // response's license. On a mismatch, the key gets refusedValue().
                                val itemId = o.getItem().getId()
                                val pageConfig = PAGE_CONFIG
                                val charset = StandardCharsets.UTF_8
                                val idBytes = Base64.decode("Mjg0NjI3OTk=".toByteArray(charset), 0)
                                val expectedId = Integer.parseInt(String(idBytes))
                                val fragment = this@HomeFragment2
                                if (itemId == expectedId) {
                                    val editor = fragment.preferencesEditor!!
                                    val key = verificationKey()
                                    val valueBytes = Base64.decode("MQ==".toByteArray(charset), 0)
                                    // apply() updates the in-memory preferences at once and writes
                                    // them to disk in the background.
                                    editor.putString(key, String(valueBytes)).apply()
                                    fragment.preferencesEditor!!.putString("brx", o.getReceipt()).apply()
                                    fragment.licenseState!!.licenseName.set(o.getLicense())
                                } else {
                                    val editor = fragment.preferencesEditor!!
                                    val key = verificationKey()
                                    editor.putString(key, refusedValue()).apply()
                                }
                            }

                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onComplete() {
                            }

                            @SuppressLint("ClickableViewAccessibility")
                            override fun onError(e: Throwable) {
                                // A failed request writes the same value as an id mismatch: both
                                // are a refused check to the screens that read this key.
                                val editor = this@HomeFragment2.preferencesEditor!!
                                val key = verificationKey()
                                editor.putString(key, refusedValue()).apply()
                            }
                        })
                    // The flag is set right after subscribing, not when the response arrives, so
                    // later setupViews calls do not repeat a failed request either.
                    this.configRequested = true
                }
            }
            // The drawer's sign-in and sign-out buttons are wired only on the online path.
            drawerHeaderBinding!!.signInButton.setOnClickListener(PinnedClickListener(this, 1))
            drawerHeaderBinding!!.signOutButton.setOnClickListener(LogoutClickListener(this, 1))
            // Ends the loading state only when pendingPlanUpdate is set.
            if (this.pendingPlanUpdate) {
                binding!!.scrollView.visibility = View.VISIBLE
                binding!!.loadingLayout.visibility = View.GONE
            }
        }
        drawerHeaderBinding!!.editProfileButton.setOnClickListener(ActionClickListener(this, 1))
        // The toolbar avatar uses EpisodeButtonClickListener code 0, and the notice layout uses
        // code 1.
        binding!!.appBar.userAvatar.setOnClickListener(EpisodeButtonClickListener(this, 0))
    }

    // The networks row (NetworksObserver fills it) and the genres row (SubscriptionListObserver)
    @JvmField var networksAdapter: genres.DialogsGenreAdapter? = null
    @JvmField var genreListAdapter: adapters.GenreListAdapter? = null

    /**
     * Fills the rows: each gets its adapter and the first page of the server list its "see all"
     * opens, asked through the home view models. A section the settings turn off is hidden and not
     * asked for. Each live list keeps one observer, however often the rows load.
     */
    fun loadRows() {
        val b = binding!!
        val settings = settingsManager!!.getSettings()
        val model = homeViewModel!!
        val animeOn = settings.getEnableAnime() == 1
        val networksOn = settings.getEnableNetworks() == 1
        moviesRecycler = b.moviesRecycler
        seriesRecycler = b.seriesRecycler
        animesRecycler = b.animesRecycler
        // linkedMapOf keeps insertion order, so the rows are filled and their names passed to
        // loadLists in this order. Anime and streaming are appended when on, and rows.keys +
        // "kids" puts kids last. For example, "trending" binds trendingRecycler to trendingAdapter
        // and observes model.list("trending").
        val rows = linkedMapOf<String, Pair<RecyclerView, adapters.ItemsAdapter<com.cyvovex.data.local.entity.Media>>>(
            "featured" to (b.recyclerRow to featuredAdapter!!), "pinned" to (b.recyclerRow2 to pinnedAdapter!!),
            "latestmovies" to (b.moviesRecycler to moviesAdapter!!), "latestseries" to (b.seriesRecycler to seriesAdapter!!),
            "trending" to (b.trendingRecycler to trendingAdapter!!), "popular" to (b.popularRecycler to popularAdapter!!),
            "newreleases" to (b.newRecycler to newEpisodesAdapter!!), "recommended" to (b.recommendedRecycler to recommendedAdapter!!),
            "top_rated" to (b.topRatedRecycler to topRatedAdapter!!),
            "choosed" to (b.choosedRecycler to choosedAdapter!!), "boxoffice" to (b.boxOfficeRecycler to latestAdapter!!),
            "premium" to (b.premiumRecycler to movieListAdapter!!)
        )
        if (animeOn) {
            rows["latestanimes"] = b.animesRecycler to animesAdapter!!
        }
        if (settings.getStreamingEnabled() == 1) {
            rows["streaming"] = b.streamingRecycler to latestStreamingAdapter!!
        }
        // Each row first gets its adapter and then its list observer; every later value of that
        // name's list reaches setItems on the same adapter.
        for ((name, row) in rows) {
            showRow(row.first, row.second)
            observeRow(model.list(name)) { row.second.setItems(it) }
        }
        // The kids row shows the movie cards (MediaAdapter2: badges, label, year; a tap opens the title's details)
        val kidsRow = app.ui.actions2.MediaAdapter2(userState!!, settingsManager!!)
        kidsRow.context = requireActivity()
        showRow(b.kidsRecycler, kidsRow)
        // The kids row is a new MediaAdapter2 on each load. Its items are replaced whole and the
        // full list is redrawn.
        observeRow(model.list("kids")) { kidsRow.items = it; kidsRow.notifyDataSetChanged() }
        model.loadLists(rows.keys + "kids")
        // The page indicator and the snapping follow the featured row; they are attached once per view.
        if (!adapterObserverRegistered) {
            val snapHelper = androidx.recyclerview.widget.PagerSnapHelper()
            snapHelper.attachToRecyclerView(b.recyclerRow)
            b.featuredIndicator.attachToRecyclerView(b.recyclerRow, snapHelper)
            adapterObserverRegistered = true
        }
        // restartAutoScroll removes a pending tick before posting, so repeated loads keep a single
        // cycle. carouselPosition carries over: with 4 new items and an old position of 7, the
        // next tick sees 7 >= 3 and goes back to 0.
        if (settings.getAutoScrollEnabled() == 1) {
            restartAutoScroll()
        }
        showRow(b.latestEpisodesRecycler, episodesAdapter!!)
        showRow(b.animeEpisodesRecycler, animeEpisodesAdapter!!)
        // The two episode rows and the upcoming row share one request, loadEpisodesAndUpcoming,
        // which is told whether anime and upcoming are on.
        observeRow(model.latestEpisodes) { episodesAdapter!!.setItems(it) }
        observeRow(model.latestAnimeEpisodes) { animeEpisodesAdapter!!.setItems(it) }
        // The upcoming adapter gets settingsManager as its listener.
        homeListAdapter!!.listener = settingsManager
        showRow(b.upcomingRecycler, homeListAdapter!!)
        observeRow(model.upcoming) {
            homeListAdapter!!.items = it
            homeListAdapter!!.notifyDataSetChanged()
        }
        model.loadEpisodesAndUpcoming(animeOn, settings.getUpcomingEnabled() == 1)
        showRow(b.continueWatchingList, historyAdapter!!)
        // The history's clear button asks first; its confirm button clears it (ActionClickListener2 code 4).
        b.clearHistory.setOnClickListener {
            val dialog = android.app.Dialog(requireActivity())
            dialog.setContentView(R.layout.dialog_clear_confirm)
            dialog.findViewById<View>(R.id.bt_clear)!!.setOnClickListener(app.ui.callbacks.ActionClickListener2(4, this, dialog))
            dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
        // A new cast adapter is made on each load. observeRow replaces the old observer, so only
        // the newest adapter receives the casters.
        val casters = app.ui.listeners.CastAdapter(settingsManager, requireActivity())
        showRow(b.castersRecycler, casters)
        observeRow(castersViewModel!!.casters) { casters.setCasts(it) }
        castersViewModel!!.loadCasters()
        // genreListAdapter is replaced on each load with this fragment set as its fragment, and
        // the genres stream is subscribed to again each time.
        genreListAdapter = adapters.GenreListAdapter()
        genreListAdapter!!.fragment = this
        showRow(b.genresRecycler, genreListAdapter!!)
        model.genres().subscribe(SubscriptionListObserver(this))
        // The networks row is built and requested only when networks are on (flag 1), and its
        // adapter is given mediaRepository and settingsManager.
        if (networksOn) {
            networksAdapter = genres.DialogsGenreAdapter()
            networksAdapter!!.repository = mediaRepository
            networksAdapter!!.settings = settingsManager
            // A network's row fills the width, so the networks stand one under the other.
            b.networksRecycler.layoutManager = LinearLayoutManager(requireActivity())
            showRow(b.networksRecycler, networksAdapter!!)
            model.networks().subscribe(NetworksObserver(this))
        }
        // My list: the signed-in user's favourites, in the lists section (hidden with it when lists are off).
        val userId: Int? = authManager!!.getUserData().getId()
        if (tokenManager!!.getToken().getAccessToken() != null && userId != null) {
            val myList = MediaRowAdapter(requireContext(), userState, settingsManager)
            showRow(b.myListRecycler, myList)
            observeRow(model.favorites) { myList.setItems(it) }
            model.loadFavorites(userId.toString())
        }
        // Sets the visibility of whole sections: the anime row, its see-all button's parent and
        // its episodes row; the networks row and its see-all parent; and the streaming and
        // upcoming see-all parents.
        shown(animeOn, b.animesRecycler, b.seeAllAnime.parent as View, b.animeEpisodesRecycler)
        shown(networksOn, b.networksRecycler, b.seeAllNetworks.parent as View)
        shown(settings.getStreamingEnabled() == 1, b.seeAllStreaming.parent as View)
        shown(settings.getUpcomingEnabled() == 1, b.seeAllUpcoming.parent as View)
    }

    // A horizontal row showing the adapter's items
    private fun showRow(row: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        // Rows that already have a layout manager (featured, pinned, networks) keep it; every
        // other row gets a horizontal one on first use.
        if (row.layoutManager == null) {
            row.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        }
        row.adapter = adapter
    }

    // Replaces the live list's observer on the view's lifecycle with one that shows its value
    private fun <T> observeRow(data: LiveData<T>, show: (T) -> Unit) {
        // removeObservers drops every observer this LiveData has for the view's lifecycle owner,
        // so each list keeps one observer across repeated loads.
        data.removeObservers(viewLifecycleOwner)
        data.observe(viewLifecycleOwner) { show(it) }
    }

    /**
     * Shows every given view when on and hides every one otherwise; GONE also frees the space they
     * took.
     */
    private fun shown(on: Boolean, vararg views: View) {
        for (view in views) {
            view.visibility = if (on) View.VISIBLE else View.GONE
        }
    }

    /**
     * Unlike the other checks, this one returns only when the flag is exactly 0. A flag of 2
     * passes here, although onViewCreated registers receivers only for 1.
     */
    fun setupNotifications() {
        if (settingsManager!!.getSettings().getNotificationsEnabled() == 0) {
            return
        }
        // The notification table is read on the io scheduler and delivered to r0_2 on the main
        // thread. BackpressureStrategy.DROP discards updates that arrive while the subscriber has
        // no outstanding request. Errors go to wx_2. The subscription joins disposables, which
        // onDestroyView clears.
        val notificationsFlow = mediaRepository!!.notificationDao.getAll().toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.DROP)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val onNext = r0_2(this, 4)
        val onError = wx_2()
        val subscriber = notificationsFlow.subscribe(onNext, onError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
        this.disposables.add(subscriber)
        // A long press on the notification button goes to MultiListObserver, and a tap goes to
        // NotificationClickListener code 2.
        binding!!.appBar.notificationButton.setOnLongClickListener(MultiListObserver(this))
        binding!!.appBar.notificationButton.setOnClickListener(NotificationClickListener(this, 2))
        observeNotifications()
    }

    /**
     * Opens a full-screen dialog listing the titles of a genre. The title is shown and posted to
     * selectedGenre, and GridObserver fills the dialog's grid from liveData while the dialog is
     * open. Dismissing the dialog removes that observer, so a closed dialog gets no updates.
     */
    fun showGenreDialog(title: String?, liveData: LiveData<*>) {
        val dialog = Dialog(requireActivity())
        val params = androidx.fragment.app.DialogWindowHelper.c(
            DialogWindowSetup.a(dialog, 1, R.layout.dialog_movies_by_genres, false),
            0
        )
        DialogWindowParamsCopier.g(dialog, params)
        // A width and height of -1 are MATCH_PARENT, so the window covers the screen, anchored at
        // the bottom.
        params.gravity = Gravity.BOTTOM
        params.width = -1
        params.height = -1
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.rv_movies_genres)
        (dialog.findViewById<View>(R.id.movietitle) as TextView).text = title
        val selectedGenre = this.selectedGenre
        val genreQuery = AppUtils.genreQuery
        try {
            // The decoded title is only printed. A null title or a malformed percent sequence
            // makes URLDecoder throw; both are caught here, so the dialog still opens.
            val decodedString = URLDecoder.decode(title, "UTF-8")
            println("Decoded String: $decodedString")
        } catch (e: Exception) {
            System.err.println("Could not decode: " + e.message)
        }
        selectedGenre.setValue(title)
        val genreObserver = GenreMoviesObserver(this, recyclerView)
        liveData.observe(viewLifecycleOwner, genreObserver)
        dialog.setOnDismissListener { liveData.removeObserver(genreObserver) }
        dialog.show()
        dialog.window!!.setAttributes(params)
        dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(DialogCloseListener(dialog, 1))
        dialog.show()
        dialog.window!!.setAttributes(params)
    }

    /**
     * Shows the email-verification notice as a full-screen bottom dialog. The resend button's
     * MultiTargetClickListener gets the restart, resend and close buttons to switch, and the
     * restart button gets RestartClickListener. The casts to LinearLayout, Button and ImageButton
     * throw if the layout's views are of other types.
     */
    fun showEmailVerifyDialog() {
        val dialog = Dialog(requireActivity())
        val params = androidx.fragment.app.DialogWindowHelper.c(
            DialogWindowSetup.a(dialog, 1, R.layout.dialog_email_verify_notice, false),
            0
        )
        DialogWindowParamsCopier.g(dialog, params)
        params.gravity = Gravity.BOTTOM
        params.width = -1
        params.height = -1
        val mailTitle: TextView = dialog.findViewById<View>(R.id.mailTitle) as TextView
        val resendButton: View = dialog.findViewById<View>(R.id.resendTokenButton) as LinearLayout
        val buttonClose: ImageButton =
            dialog.findViewById<View>(R.id.bt_close) as ImageButton
        val restartButton: View = dialog.findViewById<View>(R.id.btnRestart) as Button
        resendButton.setOnClickListener(
            MultiTargetClickListener(
                this,
                restartButton,
                resendButton,
                buttonClose,
                1
            )
        )
        // bt_close first gets CloseVerifyListener, and DialogDismissListener replaces it further
        // down; a tap reaches whichever listener was set last.
        dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(
            CloseVerifyListener(mailTitle, restartButton, buttonClose, 1)
        )
        dialog.show()
        dialog.window!!.setAttributes(params)
        restartButton.setOnClickListener(RestartClickListener(this, 1))
        dialog.show()
        dialog.window!!.setAttributes(params)
        dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(DialogDismissListener(dialog, 4))
        dialog.show()
        dialog.window!!.setAttributes(params)
    }

    /**
     * Posts one tick after the slider delay without removing a pending one. restartAutoScroll is
     * the variant that clears the pending tick first and creates the handler.
     */
    fun startAutoScroll() {
        val handler = this.autoScrollHandler
        val delay = settingsManager!!.getSettings().getSliderDelay() * 1000L
        handler!!.postDelayed(this.autoScrollRunnable, delay)
    }

    /**
     * Cancels any pending tick, creates the main-looper handler on first use and posts the first
     * tick. A slider delay of 4 posts it 4000 ms from now; a delay of 0 makes each tick follow the
     * previous one as soon as the main loop allows.
     */
    fun restartAutoScroll() {
        val handler = this.autoScrollHandler
        val runnable = this.autoScrollRunnable
        if (handler != null) {
            handler.removeCallbacks(runnable)
        }
        if (this.autoScrollHandler == null) {
            this.autoScrollHandler = Handler(Looper.getMainLooper())
        }
        val delay = settingsManager!!.getSettings().getSliderDelay() * 1000L
        this.autoScrollHandler!!.postDelayed(runnable, delay)
    }

    /**
     * Observes the movies view model's notifications with NotificationsObserver code 5, after
     * first dropping any earlier observer for the view. viewLifecycleOwner exists only while the
     * view does, so calling this without a view throws IllegalStateException.
     */
    fun observeNotifications() {
        val notifications = moviesViewModel!!.notificationsLiveData
        notifications.removeObservers(viewLifecycleOwner)
        notifications.observe(viewLifecycleOwner, NotificationsObserver(this, 5))
    }

    /**
     * Receives the result of an email resend. On success it shows the restart and close buttons,
     * hides the resend button and shows the confirmation message with the user's email appended.
     * On error it shows a short toast. The subscription itself is not kept.
     */
    class ResendMailObserver(
        val fragment: HomeFragment2,
        val restartButton: Button,
        val resendButton: LinearLayout,
        val closeButton: ImageButton
    ) : Observer<UserAuthInfo> {
        override fun onNext(o: UserAuthInfo) {
            restartButton.visibility = View.VISIBLE
            resendButton.visibility = View.GONE
            closeButton.visibility = View.VISIBLE
            val fragment = this.fragment
            AppUtils.showMessage(
                fragment.requireActivity(),
                fragment.requireActivity().getString(R.string.rest_confirmation_mail)
                        + fragment.authManager!!.getUserData().getEmail()
            )
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onComplete() {
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onError(e: Throwable) {
            Toast.makeText(
                fragment.requireActivity(),
                R.string.error_sending_the_email,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * An observer of UserAuthInfo that ignores every event.
     */
    class AuthInfoObserver : Observer<UserAuthInfo> {
        @SuppressLint("NotifyDataSetChanged")
        override fun onNext(o: UserAuthInfo) {
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
        }
    }

    companion object {
        /**
         * Paging setup with pages of 12 and no placeholders. The first load asks for 12, and a new
         * page is requested once the view is within 12 items of the loaded end, so a first page of
         * 12 already sits within that distance.
         */
        @JvmField
        val PAGE_CONFIG: PagedList.Config

        init {
            val builder = PagedList.Config.Builder()
            builder.setEnablePlaceholders(false)
            builder.setPageSize(12)
            builder.setPrefetchDistance(12)
            builder.setInitialLoadSizeHint(12)
            PAGE_CONFIG = builder.build()
        }

        /**
         * Static, so a caller holding the fragment and a settings response can open it. Plans come
         * from the given Settings, while the header image comes from the fragment's
         * settingsManager. The plans list is horizontal with zero spacing, and the dialog closes
         * through CloseClickListener code 1.
         */
        @JvmStatic
        fun showPlansDialog(fragment: HomeFragment2, settings: Settings) {
            val dialog = Dialog(fragment.requireActivity())
            val params = androidx.fragment.app.DialogWindowHelper.c(
                DialogWindowSetup.a(dialog, 1, R.layout.dialog_plans_display, true),
                0
            )
            DialogWindowParamsCopier.g(dialog, params)
            params.gravity = Gravity.BOTTOM
            params.width = -1
            params.height = -1
            val recyclerView = dialog.findViewById<RecyclerView>(R.id.recycler_view_plans)!!
            val plansAdapter = PlansAdapter()
            recyclerView.layoutManager =
                LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            recyclerView.addItemDecoration(
                SpacingItemDecoration(1, AppUtils.dpToPx(fragment.requireActivity(), 0))
            )
            recyclerView.adapter = plansAdapter
            val plans: List<Plan> = settings.getPlans()
            val settingsManager = fragment.settingsManager
            plansAdapter.plans = plans
            plansAdapter.settingsManager = settingsManager
            plansAdapter.notifyDataSetChanged()
            val splashImage = dialog.findViewById<ImageView>(R.id.splash_image)!!
            val activity = fragment.requireActivity()
            (Glide.with(activity) as ImageRequests).asDrawable()
                .load(fragment.settingsManager!!.getSettings().getPlansImage()).centerCrop().transition(DrawableTransitionOptions.withCrossFade())
                .into(splashImage)
            dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(CloseClickListener(dialog, 1))
            dialog.show()
            dialog.window!!.setAttributes(params)
        }

        /**
         * Decodes the constant preference key that the verification writes to; the value stored
         * under it is either the accepted value or refusedValue().
         */
        @JvmStatic
        fun verificationKey(): String {
            val bytes = Base64.decode("TEVHSVQ=".toByteArray(StandardCharsets.UTF_8), 0)
            return String(bytes)
        }

        /** The value stored under verificationKey() for a mismatched or failed check. */
        @JvmStatic
        fun refusedValue(): String {
            val bytes = Base64.decode("MA==".toByteArray(StandardCharsets.UTF_8), 0)
            return String(bytes)
        }

        // Read by the home screen's listeners (app.ui.listeners2.EpisodeButtonClickListener,
        // DialogDismissClickListener2).
        /** The home screen's shared state. */
        @JvmField
        val screenState = playback.PlaybackData.ScreenStateCompanion()
    }

    /** The notifications list that the dialog dispatcher fills (its items and selection). */
    @JvmField var notificationAdapter: adapters.NotificationAdapter? = null

    // Members used by app.account.ui.MultiActionClickListener (a genre card of the home genres row).

    /** The picked genre, under the name the genre cards read (selectedGenre). */
    @JvmField val searchQuery: MutableLiveData<String> = selectedGenre

    /** Shows the movies of the genre in the movies-by-genre dialog (showGenreDialog). */
    fun showMoviesByGenre(title: String?, liveData: LiveData<*>) = showGenreDialog(title, liveData)
}
