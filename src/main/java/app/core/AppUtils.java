package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.cyvovex.ui.trailer.TrailerPreviewActivity;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.UnityAds;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Locale;

import common.AppContextHolder;
import databinding.ActivityStreamingDetailBinding;
import settings.AppSettings;

/**
 * Small screen helpers shared by the app's activities and fragments.
 */
public final class AppUtils {

    /** Ads shown since the counter was last reset; a displayed AppLovin ad resets it to zero. */
    public static int adCounter;

    private AppUtils() {
    }

    /**
     * With fullScreen, lays the activity's content out under the status bar; then adds the given
     * window flags (0 adds none).
     */
    public static void setupWindow(Activity activity, boolean fullScreen, int flags) {
        Window window = activity.getWindow();
        if (fullScreen) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.addFlags(flags);
    }

    /** Makes the status bar see-through, so the content laid out under it shows. */
    public static void setupSystemBars(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /** The given length in dp as whole pixels of this screen's density. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Whether the locale's language is written right to left. */
    public static boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * The id of the profile chosen on this device ("profile_id" in the auth manager's
     * "Preferences" file), 0 when none is. Reads through the context AppContextHolder holds.
     */
    public static int getCurrentProfileId() {
        return AppContextHolder.context.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getInt("profile_id", 0);
    }

    /** The genre the home screen's genre dialog was last opened for; nothing sets it yet. */
    public static String genreQuery;

    /**
     * Makes the toolbar the activity's action bar, without a title (the toolbar shows the logo).
     * The app bar layout that holds it, where given, stays as the layout has it.
     */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, AppBarLayout appBarLayout) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /** A screen's app bar over its tabs: flat, so the bar and the tabs read as one. */
    public static void setupAppBar(android.app.Activity activity, AppBarLayout appBar) {
        appBar.setElevation(0);
    }

    /** Shows the app's icon in the given image view; an app without an icon leaves it empty. */
    public static void setupLogo(Context context, ImageView logo) {
        int icon = context.getApplicationInfo().icon;
        if (icon != 0) {
            logo.setImageResource(icon);
        }
    }

    /** Whether a network connection is up now. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Shows a short message at the bottom of the screen. */
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Rounded, raised cards for the card style the settings name 1 (rounded); flat ones otherwise. */
    public static void applyCardStyle(Context context, CardView card, boolean rounded) {
        card.setRadius(rounded ? dpToPx(context, 8) : 0);
        card.setCardElevation(rounded ? dpToPx(context, 4) : 0);
    }

    /** Loads the image at url into the view; a missing url clears the view. */
    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    /**
     * Opens the trailer screen on the trailer at url, with the title, the image shown before it
     * plays and its subtitle.
     */
    public static void playTrailer(Context context, String url, String title, String poster, AppSettings settings, String subtitle) {
        context.startActivity(new Intent(context, TrailerPreviewActivity.class)
                .putExtra("url", url)
                .putExtra("title", title)
                .putExtra("poster", poster)
                .putExtra("subtitle", subtitle));
    }

    /** Shows the message briefly (the same as showMessage). */
    public static void showToast(Context context, String message) {
        showMessage(context, message);
    }

    /** A count as it is shown: 950, 1.5K, 2.3M. */
    public static String formatViews(Integer count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        if (count < 999950) {
            return String.format(Locale.US, "%.1fK", count / 1000.0);
        }
        return String.format(Locale.US, "%.1fM", count / 1000000.0);
    }

    /**
     * Opens the list screen of one category (key such as "pinned" or "latestmovies", shown under
     * title). The list screen reads the services from the app's graph, so the repositories are
     * not handed on.
     */
    public static void openCategory(Context context, String key, String title, paging.AnimeRepositoryHolder mediaRepository, paging.AnimeRepositoryHolder appRepository) {
        context.startActivity(new Intent(context, com.cyvovex.ui.lists.MediaListActivity.class)
                .putExtra("key", key)
                .putExtra("title", title));
    }

    public static void showCategory(Context context, String key, String title, paging.AnimeRepositoryHolder mediaRepository, paging.AnimeRepositoryHolder appRepository) {
        openCategory(context, key, title, mediaRepository, appRepository);
    }

    public static void launchListScreen(Context context, String key, String title, paging.AnimeRepositoryHolder mediaRepository, paging.AnimeRepositoryHolder appRepository) {
        openCategory(context, key, title, mediaRepository, appRepository);
    }

    /**
     * Starts the ad networks a screen shows ads from: AdMob when the server's settings turn its
     * banner or interstitial on, Unity when the ad settings hold its game id.
     */
    public static void initAds(AppSettings settings, Activity activity, AppSettings adManager) {
        if (settings.getSettings().getEnableAdmobBanner() == 1 || settings.getSettings().getEnableAdmobInterstitial() == 1) {
            MobileAds.initialize(activity, null);
        }
        String unityGameId = adManager.getSettings().getUnityGameId();
        if (unityGameId != null && !unityGameId.isEmpty()) {
            UnityAds.initialize(activity, unityGameId, false, null);
        }
    }

    /**
     * Shows the banner place of the screen whose binding is given: the stream details screen's
     * banner container shows while the server's banner switch is on and hides otherwise. The
     * other bindings belong to screens that pass null here.
     */
    public static void showAds(AppSettings settings, Activity activity, ViewDataBinding first, ViewDataBinding second,
                               ViewDataBinding third, ActivityStreamingDetailBinding streamingBinding, ViewDataBinding last) {
        if (streamingBinding != null) {
            streamingBinding.bannerContainer.setVisibility(settings.getSettings().getBannerEnabled() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows Unity's interstitial at its placement over the activity (once loaded). */
    public static void showUnityInterstitial(Activity activity, String placementId, String bannerPlacementId, AppSettings settings) {
        UnityAds.show(activity, placementId);
    }

    /**
     * Opens the player on the media from a details screen; type names the screen's kind
     * ("streaming", "anime").
     */
    public static void openMedia(Context context, com.cyvovex.data.local.entity.Media media, AppSettings settings, String type) {
        context.startActivity(new Intent(context, com.cyvovex.ui.player.activities.EasyPlexMainPlayer.class)
                .putExtra("movie", media)
                .putExtra("type", type));
    }

    /**
     * Opens the player on an episode of the media: its first link, under title. fromStart starts
     * it at the beginning rather than where it was left.
     */
    public static void startEpisode(Context context, String title, com.cyvovex.data.local.entity.Media media, AppSettings settings,
                                    episodes.Episode episode, boolean fromStart) {
        Intent intent = new Intent(context, com.cyvovex.ui.player.activities.EasyPlexMainPlayer.class)
                .putExtra("movie", media)
                .putExtra("title", title)
                .putExtra("from_start", fromStart);
        if (episode.getItems() != null && !episode.getItems().isEmpty()) {
            intent.putExtra("link", episode.getItems().get(0).getLink());
        }
        context.startActivity(intent);
    }

    /** Loads a title's poster into the view (the same as loadImage); added for the home sections. */
    public static void loadPoster(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    /** Shows a vote average with one decimal, as 7.5; added for the home sections. */
    public static void bindRating(android.widget.TextView view, float voteAverage) {
        view.setText(String.format(Locale.US, "%.1f", voteAverage));
    }

    /** Opens the trailer screen (the same as playTrailer); added for the series details' trailer button. */
    public static void startTrailer(Context context, String url, String title, String poster, AppSettings settings, String subtitle) {
        playTrailer(context, url, title, poster, settings, subtitle);
    }

    /**
     * A title's score from the four bars of the rating sheet (story, characters, motion design,
     * music): their mean. The callers' flag (true while the bars move, false when sending) does
     * not change it. Added for the rating sheet's listeners.
     */
    /** A rating or vote average given as text, as a number; 0 when it is missing or not numeric. */
    public static float parseRating(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException | NullPointerException e) {
            return 0f;
        }
    }

    public static double calculateRating(float story, float characters, float motions, float music, boolean live) {
        return (story + characters + motions + music) / 4.0;
    }

    /**
     * Replaces the owner's observers on data with one that gets only values set after this call:
     * the value data holds now, left from an earlier request, is not handed to it.
     */
    public static <T> void observeNextValue(LiveData<T> data, LifecycleOwner owner, Observer<T> observer) {
        data.removeObservers(owner);
        T held = data.getValue();
        data.observe(owner, value -> {
            if (value != held) {
                observer.onChanged(value);
            }
        });
    }

    /** The same score as calculateRating, under the name two of the rating sheet's listeners call. */
    public static double calculateScore(float story, float characters, float motions, float music, boolean live) {
        return calculateRating(story, characters, motions, music, live);
    }

    /**
     * Opens the player on the media at the chosen link; added for the stream details' link
     * choice. The settings are not needed to start it (callers may pass null).
     */
    public static void startStreaming(Context context, String link, com.cyvovex.data.local.entity.Media media, AppSettings settings) {
        context.startActivity(new Intent(context, com.cyvovex.ui.player.activities.EasyPlexMainPlayer.class)
                .putExtra("movie", media)
                .putExtra("link", link));
    }

    // Members used by the movie details' players (cast, MX Player row, web cast and 1DM rows of the link lists).

    /** Sends the link to the connected cast device under title; a session without a media client gets nothing. */
    public static void castLink(com.google.android.gms.cast.framework.CastSession session, String url, String title) {
        com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(1);
        metadata.putString("com.google.android.gms.cast.metadata.TITLE", title);
        com.google.android.gms.cast.MediaInfo info = new com.google.android.gms.cast.MediaInfo.Builder(url).setStreamType(1).setMetadata(metadata).build();
        com.google.android.gms.cast.framework.media.RemoteMediaClient client = session.getRemoteMediaClient();
        if (client != null) {
            client.queueLoad(new com.google.android.gms.cast.MediaQueueItem[]{new com.google.android.gms.cast.MediaQueueItem.Builder(info).build()}, 0, 0, null);
        }
    }

    /** Opens the link in MX Player, titled with the movie's title (the movie details' player choice). */
    public static void openInExternalPlayer(Context context, String url, com.cyvovex.data.local.entity.Media media) {
        openInPlayerApp(context, url, media.getTitle(), "com.mxtech.videoplayer.ad");
    }

    /** The same as openInPlayerWithSettings, for an episode of media (the server list's web cast row). */
    public static void playInWebVideo(Context context, String url, com.cyvovex.data.local.entity.Media media, AppSettings settings,
                                      episodes.Episode episode, boolean fromServers) {
        openInPlayerWithSettings(context, url, episode, settings);
    }

    /** Hands the link to 1DM, the download manager app, titled as the media (its store page when missing). */
    public static void openLink(Context context, String url, com.cyvovex.data.local.entity.Media media, AppSettings settings,
                                episodes.Episode episode, boolean isEpisode) {
        openInPlayerApp(context, url, media.getTitle(), "idm.internet.download.manager");
    }

    /** Opens the player on one of the latest episodes at its link; added for the latest episodes' dialog. */
    public static void startEpisodeStreaming(Context context, String link, com.cyvovex.data.model.episode.LatestEpisodes episode) {
        context.startActivity(new Intent(context, com.cyvovex.ui.player.activities.EasyPlexMainPlayer.class)
                .putExtra("episode", episode)
                .putExtra("link", link));
    }

    /** A positive id for a notification that came without one (LocalNotificationReceiver). */
    public static int generateId() {
        return java.util.concurrent.ThreadLocalRandom.current().nextInt(1, Integer.MAX_VALUE);
    }

    /**
     * Offers the title to the apps that share text (the details screens' share button): the text
     * names the kind ("serie", "anime", ...) and the title.
     */
    public static void shareMedia(Context context, com.cyvovex.data.local.entity.Media media, AppSettings settings, String type) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, media.getTitle())
                .putExtra(Intent.EXTRA_TEXT, type + ": " + media.getTitle());
        context.startActivity(Intent.createChooser(send, media.getTitle()));
    }

    /**
     * A duration in milliseconds as a clock: "1:05:09" with the hours shown, "65:09" without them
     * (the details screens' remaining time).
     */
    public static String formatTime(long millis, boolean withHours) {
        long seconds = Math.max(0, millis) / 1000;
        if (withHours) {
            return String.format(java.util.Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** The type of the file at the address (a subtitle's, for the player): the content resolver's, else its extension's. */
    public static String resolveUri(Context context, android.net.Uri uri) {
        if ("content".equals(uri.getScheme())) {
            return context.getContentResolver().getType(uri);
        }
        return android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(android.webkit.MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
    }

    /** This device's id (Android's id of the device for this app), as resume positions record it. */
    public static String getDeviceId(Context context) {
        return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    // Members used by DetailsActionClickListener (MX Player title) and SettingsUserInfoObserver (avatar).

    /** The title of what plays now; handed to an external player with its stream. */
    public static String currentTitle;

    /** Loads the user's avatar at url into the view, cropped to a circle. */
    public static void loadAvatar(Context context, String url, ImageView view) {
        Glide.with(context).load(url).circleCrop().into(view);
    }

    /** The signed-in user's id, as resume positions record it (DetailObserver); 0 while nobody is signed in, as the player records it. */
    public static Integer getUuid(Context context) {
        Integer id = new managers.AuthManager(context.getSharedPreferences("Preferences", Context.MODE_PRIVATE)).getUser().getId();
        return id == null ? 0 : id;
    }

    /** Hands the episode's link to the app's download manager, named after the episode (CommentAndEpisodeClickListener). */
    public static void downloadEpisode(Context context, String url, episodes.Episode episode) {
        enqueueDownload(context, url, episode.getEpisodeName());
    }

    /** The same as downloadEpisode; the settings are not needed to queue it. */
    public static void downloadEpisodeWithSettings(Context context, String url, episodes.Episode episode, AppSettings settings) {
        downloadEpisode(context, url, episode);
    }

    /** Queues the chosen video's link with the app's download manager under title (the series screen's episode rows). */
    public static void downloadEpisodeVideo(Context context, String url, String title) {
        enqueueDownload(context, url, title);
    }

    /** Hands url to the app's download manager, saved under title in the download folder. */
    static void enqueueDownload(Context context, String url, String title) {
        com.cyvovex.ui.downloadmanager.service.DownloadService.add(context, url, title);
    }

    /** The path of a file's uri (DispatchRunnable: the downloaded subtitle's local file). */
    public static String getUriInfo(Context context, android.net.Uri uri) {
        return uri.getPath();
    }

    // Members used by app.ui.listeners (HostLinkClickListener, ActionClickListener): a title's download link.

    /** Hands the title's link to an outside download manager (ADM), named after the title; the settings are not needed. */
    public static void startDownload(Context context, String url, com.cyvovex.data.local.entity.Media media, AppSettings settings, Object extra, boolean external) {
        openInPlayerApp(context, url, media.getTitle(), "com.dv.adm");
    }

    /** The same as startDownload. */
    public static void openDownloadLink(Context context, String url, com.cyvovex.data.local.entity.Media media, AppSettings settings, Object extra, boolean external) {
        startDownload(context, url, media, settings, extra, external);
    }

    // Members used by app.listeners.ReportDialogClickListener (the stream and download quality choices).

    /** The episode's video of the chosen quality, or its first video when none has that quality. */
    static episodes.EpisodeItem episodeVideo(episodes.Episode episode, String quality) {
        java.util.List<episodes.EpisodeItem> videos = episode.getVideos();
        for (episodes.EpisodeItem video : videos) {
            if (TextUtils.equals(video.getQuality(), quality)) {
                return video;
            }
        }
        return videos.get(0);
    }

    /**
     * Opens the player on the episode's video of the chosen quality, under the episode's name. The
     * settings are not needed to start it.
     */
    public static void startEpisodePlayback(Context context, String quality, episodes.Episode episode, AppSettings settings) {
        context.startActivity(new Intent(context, com.cyvovex.ui.player.activities.EasyPlexMainPlayer.class)
                .putExtra("title", episode.getName())
                .putExtra("link", episodeVideo(episode, quality).getLink()));
    }

    /**
     * Downloads the episode's video of the chosen quality through the app's download manager,
     * titled with the episode's name and the quality.
     */
    public static void startEpisodeDownload(Context context, String quality, episodes.Episode episode) {
        enqueueDownload(context, episodeVideo(episode, quality).getLink(), episode.getName() + " " + quality);
    }

    // Members used by the history quality choice's player sheet (EpisodeOptionClickListener, PlayFromListClickListener).

    /** Hands the episode's link to an outside video player the user picks, titled after the episode. */
    public static void openEpisodeStream(Context context, String url, episodes.Episode episode) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(android.net.Uri.parse(url), "video/*");
        intent.putExtra("title", episode.getEpisodeName());
        context.startActivity(intent);
    }

    /** The same as openEpisodeStream; the settings are not needed to start it. */
    public static void openEpisodeLink(Context context, String url, episodes.Episode episode, AppSettings settings) {
        openEpisodeStream(context, url, episode);
    }

    // Members used by the player choice sheet of app.playback2.QualitySelectionListener (the
    // listeners of its VLC, MX Player and Web Video Cast rows).

    /** Opens the link in VLC, titled with the episode's name. */
    public static void openInVlc(Context context, String url, episodes.Episode episode) {
        openInPlayerApp(context, url, episode.getName(), "org.videolan.vlc");
    }

    /** Opens the link in MX Player, titled with the episode's name. */
    public static void openInExternalPlayer(Context context, String url, episodes.Episode episode) {
        openInPlayerApp(context, url, episode.getName(), "com.mxtech.videoplayer.ad");
    }

    // Members used by the episode screen's player choices (EpisodeMenuListener, EpisodeLinkListener,
    // EpisodeActionClickListener): one of the latest episodes at the link, in VLC, MX Player or Web Video Cast.

    public static void openLatestEpisode(Context context, String url, com.cyvovex.data.model.episode.LatestEpisodes episode) {
        openInPlayerApp(context, url, episode.getTitle(), "org.videolan.vlc");
    }

    public static void openLatestEpisodeLink(Context context, String url, com.cyvovex.data.model.episode.LatestEpisodes episode) {
        openInPlayerApp(context, url, episode.getTitle(), "com.mxtech.videoplayer.ad");
    }

    public static void openLatestEpisodeStream(Context context, String url, com.cyvovex.data.model.episode.LatestEpisodes episode) {
        openInPlayerApp(context, url, episode.getTitle(), "com.instantbits.cast.webvideo");
    }

    /** Opens the link in Web Video Cast, titled with the episode's name. The settings are not needed to start it. */
    public static void openInPlayerWithSettings(Context context, String url, episodes.Episode episode, AppSettings settings) {
        openInPlayerApp(context, url, episode.getName(), "com.instantbits.cast.webvideo");
    }

    // Members used by the stream details' player sheet (com.cyvovex.ui.streaming's
    // DialogActionClickListener and LinkActionClickListener): the stream's link handed to a player app.

    /** Opens the stream's link in VLC, titled with the stream's name. */
    public static void saveStreamLink(Context context, String url, com.cyvovex.data.local.entity.Media media) {
        openInPlayerApp(context, url, media.getName(), "org.videolan.vlc");
    }

    /** Opens the stream's link in MX Player, titled with the stream's name. */
    public static void saveStreamLinkDirect(Context context, String url, com.cyvovex.data.local.entity.Media media) {
        openInPlayerApp(context, url, media.getName(), "com.mxtech.videoplayer.ad");
    }

    // Members used by the player sheet of the continue-watching cards (app.playback2 Media* listeners).

    /** Opens the title's link in VLC, titled with its name. */
    public static void openMedia(Context context, String url, com.cyvovex.data.local.entity.Media media) {
        openInPlayerApp(context, url, media.getTitle(), "org.videolan.vlc");
    }

    /** Opens the title's link in MX Player, titled with its name; the link's other fields are not needed. */
    public static void openStreamLink(Context context, String url, com.cyvovex.data.local.entity.Media media, streams.StreamLink link) {
        openInPlayerApp(context, url, media.getTitle(), "com.mxtech.videoplayer.ad");
    }

    /**
     * Hands the link to the given player app under title; when that app is not installed, its
     * store page is opened instead.
     */
    public static void openInPlayerApp(Context context, String url, String title, String playerPackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        com.applovin.impl.ExternalPlayerIntentHelper.d(url, intent, "video/*", playerPackage);
        intent.putExtra("title", title);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + playerPackage)));
        }
    }

    // Member used by the episode screen's player sheet for an episode of one video (EpisodePlayClickListener).

    /** Starts the app's player on the episode at the link. */
    public static void streamLatestEpisodeFromDetails(Context context, String link, com.cyvovex.data.model.episode.LatestEpisodes episode) {
        startEpisodeStreaming(context, link, episode);
    }

    // Members used by the player sheets of app.ui.actions2 (the latest episodes' rows and a
    // featured serie's episode): the chosen link handed to the app's player or to a player app.

    /** One of the latest episodes at the link in VLC (the episode list's sheet). */
    public static void downloadLatestEpisode(Context context, String url, com.cyvovex.data.model.episode.LatestEpisodes episode) {
        openLatestEpisode(context, url, episode);
    }

    /** One of the latest episodes at the link in MX Player. */
    public static void openLatestEpisodeUrl(Context context, String url, com.cyvovex.data.model.episode.LatestEpisodes episode) {
        openLatestEpisodeLink(context, url, episode);
    }

    /** One of the latest episodes at the link in VLC. */
    public static void streamLatestEpisode(Context context, String url, com.cyvovex.data.model.episode.LatestEpisodes episode) {
        openLatestEpisode(context, url, episode);
    }

    /** One of the latest episodes at the link in VLC. */
    public static void openEpisode(Context context, String url, com.cyvovex.data.model.episode.LatestEpisodes episode) {
        openLatestEpisode(context, url, episode);
    }

    /** One of the latest episodes at the link in Web Video Cast. */
    public static void openEpisodeLink(Context context, String url, com.cyvovex.data.model.episode.LatestEpisodes episode) {
        openLatestEpisodeStream(context, url, episode);
    }

    /** One of the latest episodes at the link in MX Player (the server choice's MX Player row). */
    public static void downloadEpisode(Context context, String url, com.cyvovex.data.model.episode.LatestEpisodes episode) {
        openLatestEpisodeLink(context, url, episode);
    }

    /** One of the latest episodes at the link in Web Video Cast. */
    public static void startExternalPlayback(Context context, String url, com.cyvovex.data.model.episode.LatestEpisodes episode) {
        openLatestEpisodeStream(context, url, episode);
    }

    /** The episode's link in VLC. */
    public static void startPlayback(Context context, String url, episodes.Episode episode) {
        openInVlc(context, url, episode);
    }

    /** The episode's link in MX Player. */
    public static void startPlaybackOther(Context context, String url, episodes.Episode episode) {
        openInExternalPlayer(context, url, episode);
    }

    /** The episode's link in MX Player. */
    public static void openEpisodeUrl(Context context, String url, episodes.Episode episode) {
        openInExternalPlayer(context, url, episode);
    }

    /** The episode's link in MX Player. */
    public static void playStream(Context context, String url, episodes.Episode episode) {
        openInExternalPlayer(context, url, episode);
    }

    /** The episode's link in Web Video Cast. */
    public static void castEpisodeToWeb(Context context, String url, episodes.Episode episode, AppSettings settings) {
        openInPlayerWithSettings(context, url, episode, settings);
    }

    /** One of the latest episodes at the link in MX Player (an ad-unlocked row's sheet). */
    public static void playEpisode(Context context, String url, com.cyvovex.data.model.episode.LatestEpisodes episode) {
        openLatestEpisodeLink(context, url, episode);
    }

    /** Opens the app's player on a title's own link (the external stream setting), titled as given. */
    public static void startExternalStream(Context context, String link, String title, String type, AppSettings settings, String poster) {
        context.startActivity(new Intent(context, com.cyvovex.ui.player.activities.EasyPlexMainPlayer.class)
                .putExtra("link", link)
                .putExtra("title", title));
    }

    // Member used by the history row's player sheet (app.ui.listeners.ExternalPlayerListener action 1).

    /** Starts the app's player on the episode at the link, under the episode's name. */
    public static void playEpisode(Context context, String link, episodes.Episode episode, AppSettings settings) {
        context.startActivity(new Intent(context, com.cyvovex.ui.player.activities.EasyPlexMainPlayer.class)
                .putExtra("title", episode.getName())
                .putExtra("link", link));
    }

    // Member used by a series episode row's server choice (PlayOptionClickListener).

    /** Starts the app's player on the episode at the link, titled with the episode's name. */
    public static void streamEpisode(Context context, String link, episodes.Episode episode, AppSettings settings) {
        playEpisode(context, link, episode, settings);
    }

    // Member read by app.listeners.ActionClickListener2 (a certification's snackbar).

    /** A shared text state of the app (nothing in the first commit sets it). */
    public static final androidx.lifecycle.MutableLiveData<String> stringState = new androidx.lifecycle.MutableLiveData<>();

    // Members used by the latest anime episodes' player sheets (app.ui.actions2 QualitySelectionCallback's
    // and PlaybackDialogClickListener's rows, app.externalplayer's listeners) and a featured title's.

    /** One of the latest episodes at the link in VLC. */
    public static void launchEpisodeLink(Context context, String url, com.cyvovex.data.model.episode.LatestEpisodes episode) {
        openLatestEpisode(context, url, episode);
    }

    /** One of the latest episodes at the link in Web Video Cast. */
    public static void downloadEpisodes(Context context, String url, com.cyvovex.data.model.episode.LatestEpisodes episode) {
        openLatestEpisodeStream(context, url, episode);
    }

    /** One of the latest episodes at the link in MX Player. */
    public static void playLatestEpisode(Context context, String url, com.cyvovex.data.model.episode.LatestEpisodes episode) {
        openLatestEpisodeLink(context, url, episode);
    }

    /** The episode at the link in the app's player. */
    public static void openEpisodeLink(Context context, String url, episodes.Episode episode) {
        playEpisode(context, url, episode, null);
    }

    /** The episode at the link in MX Player. */
    public static void playEpisodeLink(Context context, String url, episodes.Episode episode) {
        openInExternalPlayer(context, url, episode);
    }

    /** The title at the link in MX Player. */
    public static void playMediaLink(Context context, String url, com.cyvovex.data.local.entity.Media media) {
        openInPlayerApp(context, url, media.getTitle(), "com.mxtech.videoplayer.ad");
    }

    /** The title at the link in Web Video Cast; the stream's other fields are not needed. */
    public static void playMediaStream(Context context, String url, com.cyvovex.data.local.entity.Media media, streams.StreamLink link) {
        openInPlayerApp(context, url, media.getTitle(), "com.instantbits.cast.webvideo");
    }

    // Member used by app.ui.listeners2.StreamOptionClickListener2 (one of the latest episodes' streams).

    /** The same as startEpisodeStreaming. */
    public static void streamLatestEpisodeFromList(Context context, String link, com.cyvovex.data.model.episode.LatestEpisodes episode) {
        startEpisodeStreaming(context, link, episode);
    }

    // Member used by app.ui.actions2.PlayMediaObserver (player mode 1: the featured serie in an outside player).

    /** Offers the title to the outside video players, titled with its name. */
    public static void playMedia(Context context, String id, String name, String poster, AppSettings settings, float rating) {
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("id", id).putExtra("title", name).putExtra("poster", poster);
        context.startActivity(Intent.createChooser(intent, name));
    }
}
