/*
 * Builds the application-wide object graph in the constructor and hands it out to the rest of the
 * app. Module-backed factories are wrapped in DoubleCheck, so each Provider field memoizes one
 * instance that every consumer shares: one database feeds the nine DAO providers, and those DAOs
 * plus several api, executor and preference providers feed the media repository. Seventeen view
 * model factories go into a class-keyed map behind viewModelFactoryProvider, and one injector
 * factory per screen is created with a reference to this component. androidInjector later maps
 * screen classes to those injector factories, and the two static helpers build repository objects
 * straight from the memoized providers. The constructor assigns providers in dependency order, so
 * each provider is already set when another factory receives it.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import app.analytics.AnalyticsTracker;
import app.billing.BillingManager;
import app.billing.PurchaseHelper;
import app.cast.CastSessionHelper;
import app.connectivity.AppExecutors;
import app.connectivity.ConnectivityMonitor;
import app.data.local.dao.AnimesDao;
import app.data.local.dao.DownloadsDao;
import app.data.local.dao.EpisodesDao;
import app.data.local.dao.HistoryDao;
import app.data.local.dao.MoviesDao;
import app.data.local.dao.ProfilesDao;
import app.data.local.dao.ResumeDao;
import app.data.local.dao.SeriesDao;
import app.data.local.dao.StreamListDao;
import app.interceptors.CommentRepository;
import paging.AnimeRepository;
import app.data.repository.AnimeRepositoryFactory;
import paging.FavoriteRepository;
import app.data.repository.AuthRepositoryFactory;
import paging.AnimeRepositoryHolder;
import app.data.repository.MediaRepositoryFactory;
import paging.EpisodeSourceAdapter;
import app.data.repository.SettingsRepositoryFactory;
import app.di.device.PackageNameFactory;
import app.di.hosts.HostResolverFactory;
import app.di.network.ExternalApiFactory;
import app.di.network.SubtitlesApiFactory;
import app.di.providers.AnalyticsSwitchingFactory;
import app.di.providers.AnimesDaoFactory;
import app.di.providers.ApiInterfaceFactory;
import app.di.providers.ApiKeyFactory;
import app.di.providers.AppExecutorsFactory;
import app.di.providers.AppIdFactory;
import app.di.providers.AppModule;
import app.di.providers.ApplicationInfoFactory;
import app.di.providers.AuthManagerFactory;
import app.di.providers.BaseUrlSwitchingFactory;
import app.di.providers.ConfigSwitchingFactory;
import app.di.providers.ConnectivityMonitorFactory;
import app.di.providers.ConsentManagerFactory;
import app.di.providers.DatabaseFactory;
import app.di.providers.DebugFlagFactory;
import app.di.providers.DeviceManagerFactory;
import app.di.providers.DownloadQueueFactory;
import app.di.providers.DownloadSchedulerFactory;
import app.di.providers.DownloadStorageFactory;
import app.di.providers.DownloadsDaoFactory;
import app.di.providers.EpisodesDaoFactory;
import app.di.providers.FirstLaunchFlagFactory;
import app.di.providers.HistoryDaoFactory;
import app.di.providers.InstallerPackageFactory;
import app.di.providers.JsonConverterFactory;
import app.di.providers.LibraryPreferencesFactory;
import app.di.providers.MediaSessionHelperFactory;
import app.di.providers.MenuHandlerFactory;
import app.di.providers.MoviesDaoFactory;
import app.di.providers.NetworkChangeReceiverFactory;
import app.di.providers.NotificationSchedulerFactory;
import app.di.providers.PackageApplicationInfoFactory;
import app.di.providers.PaymentSwitchingFactory;
import app.di.providers.PlayerApiFactory;
import app.di.providers.PlayerControllerFactory;
import app.di.providers.PreferencesEditorFactory;
import app.di.providers.PreferencesSwitchingFactory;
import app.di.providers.PrivacyPolicyUrlFactory;
import app.di.providers.ProfileAdapterFactory;
import app.di.providers.ProfilesDaoFactory;
import app.di.providers.PurchaseHelperFactory;
import app.di.providers.ResumeDaoFactory;
import app.di.providers.ResumeTrackerFactory;
import app.di.providers.SeriesDaoFactory;
import app.di.providers.SettingsSwitchingFactory;
import app.di.providers.StatusManagerFactory;
import app.di.providers.StreamListDaoFactory;
import app.di.providers.StreamingApiFactory;
import app.di.providers.SubtitleLoaderFactory;
import app.di.providers.SubtitleParserFactory;
import app.di.providers.SuggestionsApiFactory;
import app.di.providers.SupportUrlFactory;
import app.di.providers.TermsUrlFactory;
import app.di.providers.ThemeManagerFactory;
import app.di.providers.TokenStoreFactory;
import app.di.providers.TokenSwitchingFactory;
import app.di.providers.TvChannelHelperFactory;
import app.di.providers.TvDeviceFlagFactory;
import app.di.providers.UpdateCheckerFactory;
import app.di.providers.UserAgentFactory;
import app.di.providers.VersionNameFactory;
import app.di.providers.ViewModelSwitchingFactory;
import app.di.providers.VpnFlagFactory;
import app.di.remote.CountryFactory;
import app.di.remote.DeviceIdFactory;
import app.di.remote.HostExtractorFactory;
import app.di.remote.LocaleHelperFactory;
import app.di.remote.RemoteConfigFactory;
import app.di.viewmodel.ViewModelFactory;
import app.download.config.DownloadConfiguration;
import app.download.manager.DownloadQueue;
import app.download.manager.DownloadScheduler;
import app.download.storage.DownloadStorage;
import app.hosts.HostExtractor;
import app.hosts.HostResolver;
import app.locale.LocaleHelper;
import managers.AuthManager;
import app.manager.ConsentManager;
import managers.DeviceManager;
import menu.MenuHandler;
import settings.AppSettings;
import app.manager.StatusManager;
import managers.TokenManager;
import app.media.MediaSessionHelper;
import app.notifications.NotificationScheduler;
import app.player.PlaybackManager;
import app.player.PlayerController;
import app.resume.ResumeTracker;
import app.serialization.JsonConverter;
import app.subtitles.SubtitleLoader;
import app.subtitles.SubtitleParser;
import app.theme.ThemeManager;
import app.tv.TvChannelHelper;
import app.ui.account.AccountFragment;
import app.ui.account.DevicesFragment;
import app.ui.account.PlansFragment;
import app.ui.account.ProfileFragment;
import app.ui.account.SubscriptionFragment;
import app.ui.dialogs.OptionsDialogFragment;
import app.browse.GenresFragment;
import app.ui.home.AnimesFragment;
import app.home.HomeFragment2;
import app.ui.home.MoviesFragment;
import app.ui.home.SeriesFragment;
import app.ui.library.ContinueWatchingFragment;
import app.ui.library.DownloadsFragment;
import app.ui.library.FavoritesFragment;
import app.ui.library.HistoryFragment;
import app.ui.library.LibraryFragment;
import app.ui.library.LibraryMoviesFragment;
import app.ui.library.LibraryPreferences;
import app.ui.library.LibrarySeriesFragment;
import app.ui.library.WatchlistFragment;
import app.ui.playback.PlaybackFragment;
import app.ui.results.ResultsFragment;
import app.update.UpdateChecker;
import app.auth.TokenStore;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.cyvovex.data.local.EasyPlexDatabase;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.base.BaseActivity;
import com.cyvovex.ui.casts.CastDetailsActivity;
import com.cyvovex.ui.devices.UserDevicesAdapter;
import com.cyvovex.ui.devices.UserDevicesManagement;
import com.cyvovex.ui.login.LoginActivity;
import com.cyvovex.ui.login.PasswordForget;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.notifications.NotificationHandlerService;
import com.cyvovex.ui.notifications.NotificationManager;
import com.cyvovex.ui.payment.Payment;
import com.cyvovex.ui.payment.PaymentDetails;
import com.cyvovex.ui.payment.PaymentPaypal;
import com.cyvovex.ui.payment.PaymentStripe;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.player.activities.EmbedActivity;
import com.cyvovex.ui.profile.EditProfileActivity;
import com.cyvovex.ui.receiver.NetworkChangeReceiver;
import com.cyvovex.ui.register.RegisterActivity;
import com.cyvovex.ui.register.RegistrationSucess;
import com.cyvovex.ui.search.DiscoverFragment;
import com.cyvovex.ui.seriedetails.EpisodeDetailsActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.cyvovex.ui.settings.SettingsActivity;
import com.cyvovex.ui.splash.ConfiigurationFirstLaunch;
import com.cyvovex.ui.splash.SplashActivity;
import com.cyvovex.ui.streaming.StreamingFragment;
import com.cyvovex.ui.streaming.StreamingetailsActivity;
import com.cyvovex.ui.trailer.TrailerPreviewActivity;
import com.cyvovex.ui.upcoming.UpcomingTitlesActivity;
import com.cyvovex.ui.users.PhoneAuthActivity;
import com.cyvovex.ui.users.ProfileAdapter;
import com.cyvovex.ui.users.UserProfiles;
import com.cyvovex.ui.viewmodels.AnimeViewModel;
import com.cyvovex.ui.viewmodels.AnimeViewModel_Factory;
import com.cyvovex.ui.viewmodels.CastersViewModel;
import com.cyvovex.ui.viewmodels.CastersViewModel_Factory;
import com.cyvovex.ui.viewmodels.GenresViewModel;
import com.cyvovex.ui.viewmodels.GenresViewModel_Factory;
import com.cyvovex.ui.viewmodels.HomeViewModel;
import com.cyvovex.ui.viewmodels.HomeViewModel_Factory;
import com.cyvovex.ui.viewmodels.LoginViewModel;
import com.cyvovex.ui.viewmodels.LoginViewModel_Factory;
import com.cyvovex.ui.viewmodels.MovieDetailViewModel;
import com.cyvovex.ui.viewmodels.MovieDetailViewModel_Factory;
import com.cyvovex.ui.viewmodels.MoviesListViewModel;
import com.cyvovex.ui.viewmodels.MoviesListViewModel_Factory;
import com.cyvovex.ui.viewmodels.NetworksViewModel;
import com.cyvovex.ui.viewmodels.NetworksViewModel_Factory;
import com.cyvovex.ui.viewmodels.PlayerViewModel;
import com.cyvovex.ui.viewmodels.PlayerViewModel_Factory;
import com.cyvovex.ui.viewmodels.RegisterViewModel;
import com.cyvovex.ui.viewmodels.RegisterViewModel_Factory;
import com.cyvovex.ui.viewmodels.SearchViewModel;
import com.cyvovex.ui.viewmodels.SearchViewModel_Factory;
import com.cyvovex.ui.viewmodels.SerieDetailViewModel;
import com.cyvovex.ui.viewmodels.SerieDetailViewModel_Factory;
import com.cyvovex.ui.viewmodels.SettingsViewModel;
import com.cyvovex.ui.viewmodels.SettingsViewModel_Factory;
import com.cyvovex.ui.viewmodels.StreamingDetailViewModel;
import com.cyvovex.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.cyvovex.ui.viewmodels.StreamingGenresViewModel;
import com.cyvovex.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.cyvovex.ui.viewmodels.UpcomingViewModel;
import com.cyvovex.ui.viewmodels.UpcomingViewModel_Factory;
import com.cyvovex.ui.viewmodels.UserViewModel;
import com.cyvovex.ui.viewmodels.UserViewModel_Factory;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;

/**
 * Application-wide dependency graph: holds the scoped providers, the view model
 * factories and the per-screen injector factories.
 */
public final class AppComponent {
    public final AppComponent self = this;
    /**
     * Wraps the Application passed to the constructor, and is given to every factory below that
     * needs the Application rather than only the module.
     */
    public final InstanceFactory applicationInstance;
    /**
     * Memoized preferences instance. It is shared by the media repository, which receives it in
     * two argument slots, and by the movies-list view model factory.
     */
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<SharedPreferences.Editor> preferencesEditorProvider;
    /**
     * One injector factory per screen starts here and runs through plansFragmentInjectorFactory.
     * Each is created once in the constructor with this component, and androidInjector registers
     * it under the matching screen class.
     */
    public final NotificationHandlerServiceInjectorFactory notificationHandlerServiceInjectorFactory;
    /**
     * Unlike its siblings, this field is declared with type kp.ConfigurationFirstLaunchInjectorFactory. androidInjector registers it
     * under ConfiigurationFirstLaunch.
     */
    public final kp.ConfigurationFirstLaunchInjectorFactory configurationFirstLaunchInjectorFactory;
    public final UserDevicesManagementInjectorFactory userDevicesManagementInjectorFactory;
    public final PhoneAuthActivityInjectorFactory phoneAuthActivityInjectorFactory;
    public final UserProfilesInjectorFactory userProfilesInjectorFactory;
    public final BaseActivityInjectorFactory baseActivityInjectorFactory;
    public final HomeFragmentInjectorFactory homeFragmentInjectorFactory;
    public final PaymentInjectorFactory paymentInjectorFactory;
    public final PaymentPaypalInjectorFactory paymentPaypalInjectorFactory;
    public final PaymentStripeInjectorFactory paymentStripeInjectorFactory;
    public final NotificationManagerInjectorFactory notificationManagerInjectorFactory;
    public final PaymentDetailsInjectorFactory paymentDetailsInjectorFactory;
    public final RegistrationSucessInjectorFactory registrationSucessInjectorFactory;
    public final EditProfileActivityInjectorFactory editProfileActivityInjectorFactory;
    public final MovieDetailsActivityInjectorFactory movieDetailsActivityInjectorFactory;
    public final SerieDetailsActivityInjectorFactory serieDetailsActivityInjectorFactory;
    public final LoginActivityInjectorFactory loginActivityInjectorFactory;
    public final RegisterActivityInjectorFactory registerActivityInjectorFactory;
    public final TrailerPreviewActivityInjectorFactory trailerPreviewActivityInjectorFactory;
    public final UpcomingTitlesActivityInjectorFactory upcomingTitlesActivityInjectorFactory;
    public final AnimeDetailsActivityInjectorFactory animeDetailsActivityInjectorFactory;
    public final SplashActivityInjectorFactory splashActivityInjectorFactory;
    public final EmbedActivityInjectorFactory embedActivityInjectorFactory;
    public final EasyPlexMainPlayerInjectorFactory easyPlexMainPlayerInjectorFactory;
    public final PasswordForgetInjectorFactory passwordForgetInjectorFactory;
    public final CastDetailsActivityInjectorFactory castDetailsActivityInjectorFactory;
    public final StreamingDetailsActivityInjectorFactory streamingDetailsActivityInjectorFactory;
    public final EpisodeDetailsActivityInjectorFactory episodeDetailsActivityInjectorFactory;
    public final OptionsDialogFragmentInjectorFactory optionsDialogFragmentInjectorFactory;
    public final LibraryFragmentInjectorFactory libraryFragmentInjectorFactory;
    public final PlaybackFragmentInjectorFactory playbackFragmentInjectorFactory;
    public final MoviesFragmentInjectorFactory moviesFragmentInjectorFactory;
    public final SeriesFragmentInjectorFactory seriesFragmentInjectorFactory;
    public final AnimesFragmentInjectorFactory animesFragmentInjectorFactory;
    public final ResultsFragmentInjectorFactory resultsFragmentInjectorFactory;
    /**
     * Unlike its siblings, this single instance is registered under nine screen classes in
     * androidInjector, so all nine share one injector factory.
     */
    public final GenresFragmentInjectorFactory genresFragmentInjectorFactory;
    public final DiscoverFragmentInjectorFactory discoverFragmentInjectorFactory;
    public final FavoritesFragmentInjectorFactory favoritesFragmentInjectorFactory;
    public final HistoryFragmentInjectorFactory historyFragmentInjectorFactory;
    public final DownloadsFragmentInjectorFactory downloadsFragmentInjectorFactory;
    public final WatchlistFragmentInjectorFactory watchlistFragmentInjectorFactory;
    public final AccountFragmentInjectorFactory accountFragmentInjectorFactory;
    public final ContinueWatchingFragmentInjectorFactory continueWatchingFragmentInjectorFactory;
    public final StreamingFragmentInjectorFactory streamingFragmentInjectorFactory;
    public final SettingsActivityInjectorFactory settingsActivityInjectorFactory;
    public final ProfileFragmentInjectorFactory profileFragmentInjectorFactory;
    public final SubscriptionFragmentInjectorFactory subscriptionFragmentInjectorFactory;
    public final DevicesFragmentInjectorFactory devicesFragmentInjectorFactory;
    public final LibraryMoviesFragmentInjectorFactory libraryMoviesFragmentInjectorFactory;
    public final LibrarySeriesFragmentInjectorFactory librarySeriesFragmentInjectorFactory;
    public final PlansFragmentInjectorFactory plansFragmentInjectorFactory;
    /**
     * AppSettings instance shared by most view model factories, the settings and anime
     * repositories and the media repository.
     */
    public final Provider<AppSettings> settingsManagerProvider;
    /**
     * Built by BaseUrlSwitchingFactory with the application and index 0. authenticatedApiProvider
     * uses the same factory class with the token manager provider and index 1, and yields a
     * different type.
     */
    public final Provider<String> baseUrlProvider;
    public final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    public final Provider<ConnectivityMonitor> connectivityMonitorProvider;
    /**
     * The single database instance. Every DAO provider below receives this same memoized provider
     * rather than opening its own database.
     */
    public final Provider<EasyPlexDatabase> databaseProvider;
    public final Provider<MoviesDao> moviesDaoProvider;
    public final Provider<SeriesDao> seriesDaoProvider;
    /**
     * One of eight Provider<CommentRepository> fields. Because they share a type, passing the
     * wrong one into a positional factory argument still compiles, so argument order in the
     * factories below matters.
     */
    public final Provider<CommentRepository> apiInterfaceProvider;
    public final Provider<AnimesDao> animesDaoProvider;
    public final Provider<DownloadsDao> downloadsDaoProvider;
    public final Provider<HistoryDao> historyDaoProvider;
    public final Provider<ResumeDao> resumeDaoProvider;
    public final Provider<StreamListDao> streamListDaoProvider;
    public final Provider<AppExecutors> appExecutorsProvider;
    public final Provider<ProfilesDao> profilesDaoProvider;
    public final Provider<EpisodesDao> episodesDaoProvider;
    public final Provider<CommentRepository> externalApiProvider;
    public final Provider<CommentRepository> subtitlesApiProvider;
    public final Provider<TokenManager> tokenManagerProvider;
    public final Provider<AuthManager> authManagerProvider;
    public final Provider<CommentRepository> suggestionsApiProvider;
    public final Provider<String> apiKeyProvider;
    public final Provider<String> appIdProvider;
    public final Provider<CommentRepository> playerApiProvider;
    public final Provider<CommentRepository> streamingApiProvider;
    public final Provider<JsonConverter> jsonConverterProvider;
    /**
     * CommentRepository built from the token manager provider instead of the application. It goes
     * to the media repository in two slots and to the auth repository factory.
     */
    public final Provider<CommentRepository> authenticatedApiProvider;
    /**
     * Memoized AnimeRepositoryHolder that most view models, the user devices adapter, the auth
     * repository factory and the resume tracker depend on.
     */
    public final Provider<AnimeRepositoryHolder> mediaRepositoryProvider;
    public final Provider<ThemeManager> themeManagerProvider;
    public final Provider<StatusManager> statusManagerProvider;
    public final Provider<LocaleHelper> localeHelperProvider;
    /**
     * Comes from TokenSwitchingFactory with index 0 over the media repository. The same factory
     * class with the application and index 1 supplies tokenManagerProvider.
     */
    public final Provider<UserDevicesAdapter> userDevicesAdapterProvider;
    /**
     * Plain factory object that is not wrapped in DoubleCheck. It is handed as a dependency to the
     * user, movie detail, login and register view model factories.
     */
    public final AuthRepositoryFactory authRepositoryFactory;
    public final UserViewModel_Factory userViewModelFactory;
    /**
     * Built by ConfigSwitchingFactory with index 0. The same class with index 1 supplies
     * currencyProvider as a String.
     */
    public final Provider<Boolean> homeFeatureFlagProvider;
    public final HomeViewModel_Factory homeViewModelFactory;
    public final UpcomingViewModel_Factory upcomingViewModelFactory;
    public final MovieDetailViewModel_Factory movieDetailViewModelFactory;
    public final SerieDetailViewModel_Factory serieDetailViewModelFactory;
    public final SearchViewModel_Factory searchViewModelFactory;
    public final LoginViewModel_Factory loginViewModelFactory;
    public final RegisterViewModel_Factory registerViewModelFactory;
    public final GenresViewModel_Factory genresViewModelFactory;
    public final Provider<DeviceManager> deviceManagerProvider;
    public final Provider<CommentRepository> paymentApiProvider;
    public final SettingsRepositoryFactory settingsRepositoryFactory;
    public final SettingsViewModel_Factory settingsViewModelFactory;
    public final MoviesListViewModel_Factory moviesListViewModelFactory;
    public final Provider<AnimeRepository> animeRepositoryProvider;
    public final AnimeViewModel_Factory animeViewModelFactory;
    public final StreamingDetailViewModel_Factory streamingDetailViewModelFactory;
    public final StreamingGenresViewModel_Factory streamingGenresViewModelFactory;
    public final PlayerViewModel_Factory playerViewModelFactory;
    public final CastersViewModel_Factory castersViewModelFactory;
    public final NetworksViewModel_Factory networksViewModelFactory;
    /**
     * Memoized over the class-keyed map of the seventeen view model factories built at the end of
     * the constructor.
     */
    public final Provider<ViewModelFactory> viewModelFactoryProvider;
    public final Provider<ProfileAdapter> profileAdapterProvider;
    public final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;
    public final Provider<ApplicationInfo> applicationInfoProvider;
    /**
     * Separate from applicationInfoProvider. Each comes from its own factory class, so the two may
     * hold different ApplicationInfo objects.
     */
    public final Provider<ApplicationInfo> packageApplicationInfoProvider;
    public final Provider<Boolean> debugFlagProvider;
    public final Provider<Boolean> tvDeviceFlagProvider;
    public final Provider<MenuHandler> menuHandlerProvider;
    /**
     * Comes from PreferencesSwitchingFactory with index 0. The same class with index 1 supplies
     * sharedPreferencesProvider.
     */
    public final Provider<CastSessionHelper> castSessionHelperProvider;
    public final Provider<Boolean> firstLaunchFlagProvider;
    public final Provider<String> deviceIdProvider;
    public final Provider<String> userAgentProvider;
    /**
     * Created by ViewModelSwitchingFactory with the module and index 0. The view model factory
     * provider uses the same class with the map and index 1.
     */
    public final Provider<String> languageProvider;
    public final Provider<String> countryProvider;
    /**
     * PaymentSwitchingFactory with index 0. Index 1 of the same class gives paymentApiProvider.
     */
    public final Provider<BillingManager> billingManagerProvider;
    public final Provider<PlayerController> playerControllerProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<String> packageNameProvider;
    public final Provider<ConsentManager> consentManagerProvider;
    public final Provider<String> versionNameProvider;
    /**
     * Built by AnalyticsSwitchingFactory with index 1. Index 0 gives analyticsTrackerProvider, and
     * this provider in turn feeds the download storage provider.
     */
    public final Provider<DownloadConfiguration> downloadConfigurationProvider;
    public final Provider<DownloadStorage> downloadStorageProvider;
    public final Provider<SubtitleLoader> subtitleLoaderProvider;
    public final Provider<DownloadQueue> downloadQueueProvider;
    public final Provider<DownloadScheduler> downloadSchedulerProvider;
    public final Provider<HostResolver> hostResolverProvider;
    public final Provider<HostExtractor> hostExtractorProvider;
    public final Provider<MediaSessionHelper> mediaSessionHelperProvider;
    public final Provider<SubtitleParser> subtitleParserProvider;
    public final Provider<TvChannelHelper> tvChannelHelperProvider;
    public final Provider<NotificationScheduler> notificationSchedulerProvider;
    public final Provider<UpdateChecker> updateCheckerProvider;
    public final Provider<TokenStore> tokenStoreProvider;
    public final Provider<LibraryPreferences> libraryPreferencesProvider;
    /**
     * SettingsSwitchingFactory with index 0. Index 1 of the same class produces
     * settingsManagerProvider. The resume tracker depends on this provider.
     */
    public final Provider<PlaybackManager> playbackManagerProvider;
    public final Provider<ResumeTracker> resumeTrackerProvider;
    public final Provider<Boolean> vpnFlagProvider;
    public final Provider<PurchaseHelper> purchaseHelperProvider;
    public final Provider<String> currencyProvider;
    public final Provider<String> supportUrlProvider;
    public final Provider<String> privacyPolicyUrlProvider;
    public final Provider<String> termsUrlProvider;
    public final Provider<String> installerPackageProvider;

    /**
     * Assigns every field in dependency order and needs no further setup call before use. Java
     * rejects reading a blank final field by its simple name before it is assigned, so moving a
     * provider below its first consumer fails to compile. A read through this. would instead pass
     * null.
     */
    public AppComponent(AppModule appModule, Application application) {
        // The create result is cast to InstanceFactory so that it can be stored in the field and
        // passed on as a provider of the Application.
        applicationInstance = (InstanceFactory) InstanceFactory.create(application);
        // Read later through this.sharedPreferencesProvider by the media repository and the local
        // alias further down.
        this.sharedPreferencesProvider = DoubleCheck.provider(new PreferencesSwitchingFactory(appModule, applicationInstance, 1));
        preferencesEditorProvider = DoubleCheck.provider(new PreferencesEditorFactory(appModule, applicationInstance));
        // Each injector factory receives this while later fields still hold null. Anything such a
        // factory read from the component inside its own constructor would therefore be null.
        // Reads made later, after the constructor returns, see the final values.
        notificationHandlerServiceInjectorFactory = new NotificationHandlerServiceInjectorFactory(this);
        configurationFirstLaunchInjectorFactory = new kp.ConfigurationFirstLaunchInjectorFactory(this, 1);
        userDevicesManagementInjectorFactory = new UserDevicesManagementInjectorFactory(this);
        phoneAuthActivityInjectorFactory = new PhoneAuthActivityInjectorFactory(this, 0);
        userProfilesInjectorFactory = new UserProfilesInjectorFactory(this);
        baseActivityInjectorFactory = new BaseActivityInjectorFactory(this);
        homeFragmentInjectorFactory = new HomeFragmentInjectorFactory(this);
        paymentInjectorFactory = new PaymentInjectorFactory(this);
        paymentPaypalInjectorFactory = new PaymentPaypalInjectorFactory(this);
        paymentStripeInjectorFactory = new PaymentStripeInjectorFactory(this);
        notificationManagerInjectorFactory = new NotificationManagerInjectorFactory(this);
        paymentDetailsInjectorFactory = new PaymentDetailsInjectorFactory(this);
        registrationSucessInjectorFactory = new RegistrationSucessInjectorFactory(this);
        editProfileActivityInjectorFactory = new EditProfileActivityInjectorFactory(this);
        movieDetailsActivityInjectorFactory = new MovieDetailsActivityInjectorFactory(this);
        serieDetailsActivityInjectorFactory = new SerieDetailsActivityInjectorFactory(this);
        loginActivityInjectorFactory = new LoginActivityInjectorFactory(this);
        registerActivityInjectorFactory = new RegisterActivityInjectorFactory(this);
        trailerPreviewActivityInjectorFactory = new TrailerPreviewActivityInjectorFactory(this);
        upcomingTitlesActivityInjectorFactory = new UpcomingTitlesActivityInjectorFactory(this);
        animeDetailsActivityInjectorFactory = new AnimeDetailsActivityInjectorFactory(this);
        splashActivityInjectorFactory = new SplashActivityInjectorFactory(this);
        embedActivityInjectorFactory = new EmbedActivityInjectorFactory(this);
        easyPlexMainPlayerInjectorFactory = new EasyPlexMainPlayerInjectorFactory(this);
        passwordForgetInjectorFactory = new PasswordForgetInjectorFactory(this);
        castDetailsActivityInjectorFactory = new CastDetailsActivityInjectorFactory(this);
        streamingDetailsActivityInjectorFactory = new StreamingDetailsActivityInjectorFactory(this);
        episodeDetailsActivityInjectorFactory = new EpisodeDetailsActivityInjectorFactory(this);
        optionsDialogFragmentInjectorFactory = new OptionsDialogFragmentInjectorFactory(this);
        libraryFragmentInjectorFactory = new LibraryFragmentInjectorFactory(this);
        playbackFragmentInjectorFactory = new PlaybackFragmentInjectorFactory(this);
        moviesFragmentInjectorFactory = new MoviesFragmentInjectorFactory(this);
        seriesFragmentInjectorFactory = new SeriesFragmentInjectorFactory(this);
        animesFragmentInjectorFactory = new AnimesFragmentInjectorFactory(this);
        resultsFragmentInjectorFactory = new ResultsFragmentInjectorFactory(this);
        genresFragmentInjectorFactory = new GenresFragmentInjectorFactory(this);
        discoverFragmentInjectorFactory = new DiscoverFragmentInjectorFactory(this);
        favoritesFragmentInjectorFactory = new FavoritesFragmentInjectorFactory(this);
        historyFragmentInjectorFactory = new HistoryFragmentInjectorFactory(this);
        downloadsFragmentInjectorFactory = new DownloadsFragmentInjectorFactory(this);
        watchlistFragmentInjectorFactory = new WatchlistFragmentInjectorFactory(this);
        accountFragmentInjectorFactory = new AccountFragmentInjectorFactory(this);
        continueWatchingFragmentInjectorFactory = new ContinueWatchingFragmentInjectorFactory(this);
        streamingFragmentInjectorFactory = new StreamingFragmentInjectorFactory(this);
        settingsActivityInjectorFactory = new SettingsActivityInjectorFactory(this);
        profileFragmentInjectorFactory = new ProfileFragmentInjectorFactory(this);
        subscriptionFragmentInjectorFactory = new SubscriptionFragmentInjectorFactory(this);
        devicesFragmentInjectorFactory = new DevicesFragmentInjectorFactory(this);
        libraryMoviesFragmentInjectorFactory = new LibraryMoviesFragmentInjectorFactory(this, 0);
        librarySeriesFragmentInjectorFactory = new LibrarySeriesFragmentInjectorFactory(this, 0);
        plansFragmentInjectorFactory = new PlansFragmentInjectorFactory(this);
        // Settings must be assigned here because the media repository, the settings and anime
        // repositories and many view model factories receive it below.
        settingsManagerProvider = DoubleCheck.provider(new SettingsSwitchingFactory(appModule, applicationInstance, 1));
        baseUrlProvider = DoubleCheck.provider(new BaseUrlSwitchingFactory(appModule, applicationInstance, 0));
        remoteConfigProvider = DoubleCheck.provider(new RemoteConfigFactory(appModule, 1));
        connectivityMonitorProvider = DoubleCheck.provider(new ConnectivityMonitorFactory(appModule, applicationInstance));
        // Assigned before the nine DAO providers that take it. As it is memoized, all of them draw
        // from one database object.
        databaseProvider = DoubleCheck.provider(new DatabaseFactory(appModule, applicationInstance));
        // Each DAO gets its own DoubleCheck wrapper, so each DAO provider yields one DAO instance,
        // all created from the shared database provider.
        moviesDaoProvider = DoubleCheck.provider(new MoviesDaoFactory(appModule, databaseProvider));
        seriesDaoProvider = DoubleCheck.provider(new SeriesDaoFactory(appModule, databaseProvider));
        // Needs only the module. It also feeds the auth, settings and anime repository factories
        // and the genres view model factory.
        apiInterfaceProvider = DoubleCheck.provider(new ApiInterfaceFactory(appModule));
        animesDaoProvider = DoubleCheck.provider(new AnimesDaoFactory(appModule, databaseProvider));
        downloadsDaoProvider = DoubleCheck.provider(new DownloadsDaoFactory(appModule, databaseProvider));
        historyDaoProvider = DoubleCheck.provider(new HistoryDaoFactory(appModule, databaseProvider));
        resumeDaoProvider = DoubleCheck.provider(new ResumeDaoFactory(appModule, databaseProvider));
        streamListDaoProvider = DoubleCheck.provider(new StreamListDaoFactory(appModule, databaseProvider));
        // Memoized executors. The media repository receives this same provider in two argument
        // slots.
        appExecutorsProvider = DoubleCheck.provider(new AppExecutorsFactory(appModule));
        profilesDaoProvider = DoubleCheck.provider(new ProfilesDaoFactory(appModule, databaseProvider));
        episodesDaoProvider = DoubleCheck.provider(new EpisodesDaoFactory(appModule, databaseProvider));
        // The external api needs only the module and index 1. It is shared by the media, settings
        // and anime repository factories.
        externalApiProvider = DoubleCheck.provider(new ExternalApiFactory(appModule, 1));
        subtitlesApiProvider = DoubleCheck.provider(new SubtitlesApiFactory(appModule, 2));
        // Must be assigned before the authenticated api provider, which takes it as its source,
        // and before the media and auth repository factories.
        tokenManagerProvider = DoubleCheck.provider(new TokenSwitchingFactory(appModule, applicationInstance, 1));
        authManagerProvider = DoubleCheck.provider(new AuthManagerFactory(appModule, applicationInstance, 0));
        suggestionsApiProvider = DoubleCheck.provider(new SuggestionsApiFactory(appModule));
        apiKeyProvider = DoubleCheck.provider(new ApiKeyFactory(appModule, applicationInstance));
        appIdProvider = DoubleCheck.provider(new AppIdFactory(appModule, applicationInstance));
        playerApiProvider = DoubleCheck.provider(new PlayerApiFactory(appModule, 0));
        streamingApiProvider = DoubleCheck.provider(new StreamingApiFactory(appModule, 0));
        jsonConverterProvider = DoubleCheck.provider(new JsonConverterFactory(appModule));
        // The second argument is the token manager provider rather than the application, and this
        // is what distinguishes it from baseUrlProvider despite the shared factory class.
        authenticatedApiProvider = DoubleCheck.provider(new BaseUrlSwitchingFactory(appModule, tokenManagerProvider, 1));
        // This is a local alias for the same provider object as apiInterfaceProvider. The media
        // repository's own api is the signed-in one (posting a comment names its author by the
        // token); the licence check gets this one.
        Provider<CommentRepository> apiInterface = apiInterfaceProvider;
        // The arguments are positional and must follow MediaRepositoryFactory's parameter order.
        // authenticatedApiProvider, appExecutorsProvider and sharedPreferencesProvider each fill two
        // slots, and the same memoized instance reaches both. Several providers share the
        // ApiInterface type, so swapping two of them still compiles but hands a different
        // ApiInterface to that parameter. Every provider listed is assigned above this line.
        mediaRepositoryProvider = DoubleCheck.provider(new MediaRepositoryFactory(moviesDaoProvider, seriesDaoProvider, authenticatedApiProvider, apiInterface, animesDaoProvider, downloadsDaoProvider, historyDaoProvider, resumeDaoProvider, streamListDaoProvider, appExecutorsProvider, profilesDaoProvider, this.sharedPreferencesProvider, episodesDaoProvider, externalApiProvider, subtitlesApiProvider, settingsManagerProvider, tokenManagerProvider, authManagerProvider, suggestionsApiProvider, appExecutorsProvider,
                apiKeyProvider, appIdProvider, playerApiProvider, streamingApiProvider, jsonConverterProvider, authenticatedApiProvider, this.sharedPreferencesProvider));
        // Everything from here on may depend on mediaRepositoryProvider, which is assigned just
        // above through MediaRepositoryFactory.
        themeManagerProvider = DoubleCheck.provider(new ThemeManagerFactory(appModule));
        statusManagerProvider = DoubleCheck.provider(new StatusManagerFactory(appModule, applicationInstance));
        localeHelperProvider = DoubleCheck.provider(new LocaleHelperFactory(appModule, 1));
        // Depends on the media repository, so it must stay below that assignment.
        userDevicesAdapterProvider = DoubleCheck.provider(new TokenSwitchingFactory(appModule, mediaRepositoryProvider, 0));
        // The seven arguments are positional, and three providers appear twice.
        // apiInterfaceProvider fills slots 1 and 3, tokenManagerProvider slots 2 and 6, and
        // mediaRepositoryProvider slots 4 and 7, while authenticatedApiProvider fills slot 5.
        authRepositoryFactory = new AuthRepositoryFactory(apiInterfaceProvider, tokenManagerProvider, apiInterfaceProvider, mediaRepositoryProvider, authenticatedApiProvider, tokenManagerProvider, mediaRepositoryProvider);
        // The auth repository factory is passed unwrapped, so no memoization is added around it
        // here, unlike the DoubleCheck providers beside it.
        userViewModelFactory = new UserViewModel_Factory(authRepositoryFactory, mediaRepositoryProvider, settingsManagerProvider);
        homeFeatureFlagProvider = DoubleCheck.provider(new ConfigSwitchingFactory(appModule, 0));
        // Must come after the feature flag provider it reads. The view model factories themselves
        // are not wrapped in DoubleCheck.
        homeViewModelFactory = new HomeViewModel_Factory(mediaRepositoryProvider, settingsManagerProvider, homeFeatureFlagProvider);
        upcomingViewModelFactory = new UpcomingViewModel_Factory(mediaRepositoryProvider, settingsManagerProvider);
        // The movie detail factory combines media, settings and the auth repository factory, which
        // makes it one of four consumers of that factory object.
        movieDetailViewModelFactory = new MovieDetailViewModel_Factory(mediaRepositoryProvider, settingsManagerProvider, authRepositoryFactory);
        serieDetailViewModelFactory = new SerieDetailViewModel_Factory(mediaRepositoryProvider, settingsManagerProvider);
        searchViewModelFactory = new SearchViewModel_Factory(mediaRepositoryProvider);
        loginViewModelFactory = new LoginViewModel_Factory(authRepositoryFactory);
        registerViewModelFactory = new RegisterViewModel_Factory(authRepositoryFactory);
        // Receives the plain api provider directly, in addition to the media repository and
        // settings.
        genresViewModelFactory = new GenresViewModel_Factory(mediaRepositoryProvider, apiInterfaceProvider, settingsManagerProvider);
        // Assigned before the settings repository factory, which takes it as its fourth argument.
        deviceManagerProvider = DoubleCheck.provider(new DeviceManagerFactory(appModule, applicationInstance));
        paymentApiProvider = DoubleCheck.provider(new PaymentSwitchingFactory(appModule, 1));
        // Local alias of apiInterfaceProvider. It is the same provider object, passed twice so
        // that it fills the first two positional slots.
        Provider<CommentRepository> settingsApiInterface = apiInterfaceProvider;
        // Six positional slots: api twice, then settings, device manager, external api and payment
        // api, in that order.
        settingsRepositoryFactory = new SettingsRepositoryFactory(settingsApiInterface, settingsApiInterface, settingsManagerProvider, deviceManagerProvider, externalApiProvider, paymentApiProvider);
        // These locals alias existing provider fields and create no new providers or instances.
        // They only shorten the argument lists below.
        Provider<AnimeRepositoryHolder> mediaRepository = mediaRepositoryProvider;
        Provider<AppSettings> settingsManager = settingsManagerProvider;
        settingsViewModelFactory = new SettingsViewModel_Factory(settingsRepositoryFactory, mediaRepository, settingsManager);
        Provider<StatusManager> statusManager = statusManagerProvider;
        Provider<AuthManager> authManager = authManagerProvider;
        Provider<SharedPreferences> sharedPreferences = this.sharedPreferencesProvider;
        Provider<TokenManager> tokenManager = tokenManagerProvider;
        // Ten positional arguments with repeats. Media is 1, status manager 2 and 6, auth manager
        // 3 and 10, preferences 4 and 8, settings 5 and 7, and token manager 9. Reordering
        // same-typed entries still compiles.
        moviesListViewModelFactory = new MoviesListViewModel_Factory(mediaRepository, statusManager, authManager, sharedPreferences, settingsManager, statusManager, settingsManager, sharedPreferences, tokenManager, authManager);
        // Seven providers, including the settings and token aliases. It must precede the anime and
        // player view model factories that take it.
        animeRepositoryProvider = DoubleCheck.provider(new AnimeRepositoryFactory(apiInterfaceProvider, moviesDaoProvider, streamListDaoProvider, externalApiProvider, settingsManager, tokenManager, animesDaoProvider));
        // Further aliases pointing to the same media repository and settings provider objects as
        // the fields.
        Provider<AnimeRepositoryHolder> animeMediaRepository = mediaRepositoryProvider;
        Provider<AppSettings> animeSettingsManager = settingsManagerProvider;
        // One of two view model factories that take both the media repository and
        // animeRepositoryProvider. The other is the player view model factory.
        animeViewModelFactory = new AnimeViewModel_Factory(animeMediaRepository, animeSettingsManager, animeRepositoryProvider);
        streamingDetailViewModelFactory = new StreamingDetailViewModel_Factory(animeMediaRepository, animeSettingsManager);
        streamingGenresViewModelFactory = new StreamingGenresViewModel_Factory(animeMediaRepository);
        // Shares the anime repository provider with the anime view model, so both receive the same
        // memoized AnimeRepository.
        playerViewModelFactory = new PlayerViewModel_Factory(animeMediaRepository, animeRepositoryProvider);
        castersViewModelFactory = new CastersViewModel_Factory(animeMediaRepository);
        networksViewModelFactory = new NetworksViewModel_Factory(animeMediaRepository);
        // View model classes mapped to their factories
        MapProviderFactory.Builder viewModelMapBuilder = MapProviderFactory.builder(17);
        // Seventeen class keys are added, matching the size passed to the builder. Each key is a
        // view model class and each value is that model's factory.
        viewModelMapBuilder.put(UserViewModel.class, userViewModelFactory);
        viewModelMapBuilder.put(HomeViewModel.class, homeViewModelFactory);
        viewModelMapBuilder.put(UpcomingViewModel.class, upcomingViewModelFactory);
        viewModelMapBuilder.put(MovieDetailViewModel.class, movieDetailViewModelFactory);
        viewModelMapBuilder.put(SerieDetailViewModel.class, serieDetailViewModelFactory);
        viewModelMapBuilder.put(SearchViewModel.class, searchViewModelFactory);
        viewModelMapBuilder.put(LoginViewModel.class, loginViewModelFactory);
        viewModelMapBuilder.put(RegisterViewModel.class, registerViewModelFactory);
        viewModelMapBuilder.put(GenresViewModel.class, genresViewModelFactory);
        viewModelMapBuilder.put(SettingsViewModel.class, settingsViewModelFactory);
        viewModelMapBuilder.put(MoviesListViewModel.class, moviesListViewModelFactory);
        viewModelMapBuilder.put(AnimeViewModel.class, animeViewModelFactory);
        viewModelMapBuilder.put(StreamingDetailViewModel.class, streamingDetailViewModelFactory);
        viewModelMapBuilder.put(StreamingGenresViewModel.class, streamingGenresViewModelFactory);
        viewModelMapBuilder.put(PlayerViewModel.class, playerViewModelFactory);
        viewModelMapBuilder.put(CastersViewModel.class, castersViewModelFactory);
        viewModelMapBuilder.put(NetworksViewModel.class, networksViewModelFactory);
        // Freezes the class-to-factory entries into one map factory that the view model factory
        // provider wraps.
        MapProviderFactory viewModelMapFactory = viewModelMapBuilder.build();
        // ViewModelSwitchingFactory with the map and index 1. Because it is memoized, every
        // consumer receives the same ViewModelFactory over this map.
        viewModelFactoryProvider = DoubleCheck.provider(new ViewModelSwitchingFactory(viewModelMapFactory, 1));
        profileAdapterProvider = DoubleCheck.provider(new ProfileAdapterFactory(appModule, 0));
        networkChangeReceiverProvider = DoubleCheck.provider(new NetworkChangeReceiverFactory(appModule));
        // Built from the application. packageApplicationInfoProvider on the next line comes from a
        // different factory class.
        applicationInfoProvider = DoubleCheck.provider(new ApplicationInfoFactory(appModule, applicationInstance));
        packageApplicationInfoProvider = DoubleCheck.provider(new PackageApplicationInfoFactory(appModule, applicationInstance));
        // Needs only the module. The TV device flag on the next line also needs the application.
        debugFlagProvider = DoubleCheck.provider(new DebugFlagFactory(appModule));
        tvDeviceFlagProvider = DoubleCheck.provider(new TvDeviceFlagFactory(appModule, applicationInstance));
        menuHandlerProvider = DoubleCheck.provider(new MenuHandlerFactory(appModule, applicationInstance));
        // Index 0 of the same factory class whose index 1 supplies sharedPreferencesProvider.
        castSessionHelperProvider = DoubleCheck.provider(new PreferencesSwitchingFactory(appModule, applicationInstance, 0));
        firstLaunchFlagProvider = DoubleCheck.provider(new FirstLaunchFlagFactory(appModule, applicationInstance));
        // Device id, country and locale helper all come from factories in the remote package and
        // are chosen by trailing integer arguments.
        deviceIdProvider = DoubleCheck.provider(new DeviceIdFactory(appModule, 1));
        userAgentProvider = DoubleCheck.provider(new UserAgentFactory(appModule));
        // Shares its factory class with the view model factory provider but is built with the
        // module and index 0.
        languageProvider = DoubleCheck.provider(new ViewModelSwitchingFactory(appModule, 0));
        countryProvider = DoubleCheck.provider(new CountryFactory(appModule, 2));
        // Shares PaymentSwitchingFactory with paymentApiProvider, with index 0 here and index 1
        // there.
        billingManagerProvider = DoubleCheck.provider(new PaymentSwitchingFactory(appModule, 0));
        playerControllerProvider = DoubleCheck.provider(new PlayerControllerFactory(appModule, applicationInstance));
        // Index 0 of AnalyticsSwitchingFactory. Index 1 gives the download configuration four
        // lines below.
        analyticsTrackerProvider = DoubleCheck.provider(new AnalyticsSwitchingFactory(appModule, 0));
        packageNameProvider = DoubleCheck.provider(new PackageNameFactory(appModule, applicationInstance, 1));
        consentManagerProvider = DoubleCheck.provider(new ConsentManagerFactory(appModule, applicationInstance));
        versionNameProvider = DoubleCheck.provider(new VersionNameFactory(appModule, applicationInstance));
        // Must precede the storage provider, which is built from it.
        downloadConfigurationProvider = DoubleCheck.provider(new AnalyticsSwitchingFactory(appModule, 1));
        // Queue and scheduler both receive this memoized provider, so they share one
        // DownloadStorage instance.
        downloadStorageProvider = DoubleCheck.provider(new DownloadStorageFactory(appModule, downloadConfigurationProvider));
        subtitleLoaderProvider = DoubleCheck.provider(new SubtitleLoaderFactory(appModule));
        // Depends on the storage assigned two lines above, and so must stay below it.
        downloadQueueProvider = DoubleCheck.provider(new DownloadQueueFactory(appModule, downloadStorageProvider));
        downloadSchedulerProvider = DoubleCheck.provider(new DownloadSchedulerFactory(appModule, downloadStorageProvider));
        // Host resolver and extractor both come from module factories with index 1, each in its
        // own package.
        hostResolverProvider = DoubleCheck.provider(new HostResolverFactory(appModule, 1));
        hostExtractorProvider = DoubleCheck.provider(new HostExtractorFactory(appModule, 1));
        mediaSessionHelperProvider = DoubleCheck.provider(new MediaSessionHelperFactory(appModule));
        subtitleParserProvider = DoubleCheck.provider(new SubtitleParserFactory(appModule));
        tvChannelHelperProvider = DoubleCheck.provider(new TvChannelHelperFactory(appModule));
        notificationSchedulerProvider = DoubleCheck.provider(new NotificationSchedulerFactory(appModule));
        updateCheckerProvider = DoubleCheck.provider(new UpdateCheckerFactory(appModule));
        // Needs the application, like the library preferences on the next line.
        tokenStoreProvider = DoubleCheck.provider(new TokenStoreFactory(appModule, applicationInstance));
        libraryPreferencesProvider = DoubleCheck.provider(new LibraryPreferencesFactory(appModule, applicationInstance));
        // Must be assigned before the resume tracker below, which is built from both this provider
        // and the media repository.
        playbackManagerProvider = DoubleCheck.provider(new SettingsSwitchingFactory(appModule, applicationInstance, 0));
        // Both inputs are memoized, so the tracker shares the same media repository and playback
        // manager as the rest of the graph.
        resumeTrackerProvider = DoubleCheck.provider(new ResumeTrackerFactory(appModule, mediaRepositoryProvider, playbackManagerProvider));
        vpnFlagProvider = DoubleCheck.provider(new VpnFlagFactory(appModule, applicationInstance));
        purchaseHelperProvider = DoubleCheck.provider(new PurchaseHelperFactory(appModule));
        // Index 1 of the same factory class that supplies the home feature flag with index 0.
        currencyProvider = DoubleCheck.provider(new ConfigSwitchingFactory(appModule, 1));
        supportUrlProvider = DoubleCheck.provider(new SupportUrlFactory(appModule));
        privacyPolicyUrlProvider = DoubleCheck.provider(new PrivacyPolicyUrlFactory(appModule));
        termsUrlProvider = DoubleCheck.provider(new TermsUrlFactory(appModule));
        // The last assignment, and it needs the application. No other field depends on it here.
        installerPackageProvider = DoubleCheck.provider(new InstallerPackageFactory(appModule, applicationInstance));
    }

    /**
     * Builds a FavoriteRepository directly from the component's memoized providers, without going
     * through authRepositoryFactory. Each call returns a new repository that shares singleton
     * dependencies. A null component throws NullPointerException on the first field access.
     */
    public static FavoriteRepository newAuthRepository(AppComponent component) {
        // The first get on a memoized provider creates its instance, and later calls return that
        // same object.
        CommentRepository apiInterface = component.apiInterfaceProvider.get();
        TokenManager tokenManager = component.tokenManagerProvider.get();
        CommentRepository secondApiInterface = component.apiInterfaceProvider.get();
        AnimeRepositoryHolder mediaRepository = component.mediaRepositoryProvider.get();
        // Both api arguments come from the same memoized provider, so the constructor receives one
        // instance twice along with the media repository.
        FavoriteRepository authRepository = new FavoriteRepository(apiInterface, secondApiInterface, mediaRepository);
        // Set after construction. The authenticated api is a separate provider from the two plain
        // api instances passed to the constructor.
        authRepository.authenticatedApi = component.authenticatedApiProvider.get();
        TokenManager injectedTokenManager = component.tokenManagerProvider.get();
        // The same memoized instance already passed to the constructor is assigned to the field.
        authRepository.mediaRepository = component.mediaRepositoryProvider.get();
        return authRepository;
    }

    /**
     * Creates an EpisodeSourceAdapter with its no-argument constructor and then fills its fields
     * from the component's memoized providers. Each call yields a new adapter around shared
     * instances.
     */
    public static EpisodeSourceAdapter newSettingsRepository(AppComponent component) {
        CommentRepository apiInterface = component.apiInterfaceProvider.get();
        EpisodeSourceAdapter settingsRepository = new EpisodeSourceAdapter();
        settingsRepository.apiInterface = apiInterface;
        settingsRepository.apiInterface = component.apiInterfaceProvider.get();
        // Settings come from the same memoized AppSettings that the view model factories receive.
        settingsRepository.settingsManager = component.settingsManagerProvider.get();
        DeviceManager deviceManager = component.deviceManagerProvider.get();
        // The payment api comes from index 1 of PaymentSwitchingFactory, not from the plain api
        // provider.
        settingsRepository.paymentApiInterface = component.paymentApiProvider.get();
        // The external api is the same instance that the media and anime repositories receive.
        settingsRepository.externalApiInterface = component.externalApiProvider.get();
        return settingsRepository;
    }

    /** Builds the injector that maps each activity, fragment and service to its injector factory. */
    public final DispatchingAndroidInjector<Object> androidInjector() {
        // A new map and injector are built on every call. Nothing here caches the result.
        ImmutableMap.Builder builder = ImmutableMap.builder();
        // Each key is a screen class and each value is the injector factory field created for it
        // in the constructor.
        builder.put(NotificationHandlerService.class, notificationHandlerServiceInjectorFactory);
        // The key is ConfiigurationFirstLaunch as spelled, and the value is the kp.ConfigurationFirstLaunchInjectorFactory field.
        builder.put(ConfiigurationFirstLaunch.class, configurationFirstLaunchInjectorFactory);
        builder.put(UserDevicesManagement.class, userDevicesManagementInjectorFactory);
        builder.put(PhoneAuthActivity.class, phoneAuthActivityInjectorFactory);
        builder.put(UserProfiles.class, userProfilesInjectorFactory);
        builder.put(BaseActivity.class, baseActivityInjectorFactory);
        // Registered under HomeFragment2 with homeFragmentInjectorFactory as its value.
        builder.put(HomeFragment2.class, homeFragmentInjectorFactory);
        builder.put(Payment.class, paymentInjectorFactory);
        builder.put(PaymentPaypal.class, paymentPaypalInjectorFactory);
        builder.put(PaymentStripe.class, paymentStripeInjectorFactory);
        builder.put(NotificationManager.class, notificationManagerInjectorFactory);
        builder.put(PaymentDetails.class, paymentDetailsInjectorFactory);
        builder.put(RegistrationSucess.class, registrationSucessInjectorFactory);
        builder.put(EditProfileActivity.class, editProfileActivityInjectorFactory);
        builder.put(MovieDetailsActivity.class, movieDetailsActivityInjectorFactory);
        builder.put(SerieDetailsActivity.class, serieDetailsActivityInjectorFactory);
        builder.put(LoginActivity.class, loginActivityInjectorFactory);
        builder.put(RegisterActivity.class, registerActivityInjectorFactory);
        builder.put(TrailerPreviewActivity.class, trailerPreviewActivityInjectorFactory);
        builder.put(UpcomingTitlesActivity.class, upcomingTitlesActivityInjectorFactory);
        builder.put(AnimeDetailsActivity.class, animeDetailsActivityInjectorFactory);
        builder.put(SplashActivity.class, splashActivityInjectorFactory);
        builder.put(EmbedActivity.class, embedActivityInjectorFactory);
        builder.put(EasyPlexMainPlayer.class, easyPlexMainPlayerInjectorFactory);
        builder.put(PasswordForget.class, passwordForgetInjectorFactory);
        builder.put(CastDetailsActivity.class, castDetailsActivityInjectorFactory);
        // The key is StreamingetailsActivity as spelled, and the value is
        // streamingDetailsActivityInjectorFactory.
        builder.put(StreamingetailsActivity.class, streamingDetailsActivityInjectorFactory);
        builder.put(EpisodeDetailsActivity.class, episodeDetailsActivityInjectorFactory);
        builder.put(OptionsDialogFragment.class, optionsDialogFragmentInjectorFactory);
        builder.put(LibraryFragment.class, libraryFragmentInjectorFactory);
        builder.put(PlaybackFragment.class, playbackFragmentInjectorFactory);
        builder.put(MoviesFragment.class, moviesFragmentInjectorFactory);
        builder.put(SeriesFragment.class, seriesFragmentInjectorFactory);
        builder.put(AnimesFragment.class, animesFragmentInjectorFactory);
        builder.put(ResultsFragment.class, resultsFragmentInjectorFactory);
        // This line and the eight after it register nine classes, all mapped to the single
        // genresFragmentInjectorFactory instance.
        builder.put(GenresFragment.class, genresFragmentInjectorFactory);
        builder.put(app.browse.GenresListFragment.class, genresFragmentInjectorFactory);
        builder.put(app.browse.BrowseFragment.class, genresFragmentInjectorFactory);
        builder.put(app.upcoming.UpcomingFragment.class, genresFragmentInjectorFactory);
        builder.put(app.browse.GenresSortFragment.class, genresFragmentInjectorFactory);
        builder.put(app.browse.GenresGridFragment.class, genresFragmentInjectorFactory);
        builder.put(app.browse.NetworksFilterFragment.class, genresFragmentInjectorFactory);
        builder.put(app.browse.NetworksFragment.class, genresFragmentInjectorFactory);
        builder.put(app.browse.LanguagesFragment.class, genresFragmentInjectorFactory);
        builder.put(DiscoverFragment.class, discoverFragmentInjectorFactory);
        builder.put(FavoritesFragment.class, favoritesFragmentInjectorFactory);
        builder.put(HistoryFragment.class, historyFragmentInjectorFactory);
        builder.put(DownloadsFragment.class, downloadsFragmentInjectorFactory);
        builder.put(WatchlistFragment.class, watchlistFragmentInjectorFactory);
        builder.put(AccountFragment.class, accountFragmentInjectorFactory);
        builder.put(ContinueWatchingFragment.class, continueWatchingFragmentInjectorFactory);
        builder.put(StreamingFragment.class, streamingFragmentInjectorFactory);
        builder.put(SettingsActivity.class, settingsActivityInjectorFactory);
        builder.put(ProfileFragment.class, profileFragmentInjectorFactory);
        builder.put(SubscriptionFragment.class, subscriptionFragmentInjectorFactory);
        builder.put(DevicesFragment.class, devicesFragmentInjectorFactory);
        builder.put(LibraryMoviesFragment.class, libraryMoviesFragmentInjectorFactory);
        builder.put(LibrarySeriesFragment.class, librarySeriesFragmentInjectorFactory);
        builder.put(PlansFragment.class, plansFragmentInjectorFactory);
        // The map holds 59 keys that point to 51 injector factories. Guava's buildOrThrow throws
        // IllegalArgumentException if the same class key was put twice, while repeated values such
        // as the genres factory are allowed.
        ImmutableMap map = builder.buildOrThrow();
        // The second map, keyed by strings, is left empty, so every lookup goes through the
        // class-keyed map.
        ImmutableMap stringKeyedMap = ImmutableMap.of();
        // The returned injector looks up the class of the object being injected in the class-keyed
        // map, so a screen class missing from the map gets no injector from it.
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(map, stringKeyedMap);
    }
}
