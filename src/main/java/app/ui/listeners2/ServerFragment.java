package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.player.activities.EmbedActivity;
import com.cyvovex.ui.seriedetails.EpisodeDetailsActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.Consumer;

import app.binding.EpisodeItemBinding;
import app.core.AppUtils;
import app.core.ErrorDialogs;
import app.data.season.MediaGroup;
import episodes.Episode;
import episodes.EpisodeItem;
import managers.AuthManager;
import managers.TokenManager;
import paging.AnimeRepositoryHolder;
import settings.AppSettings;
import settings.Settings;

/**
 * The episodes of the season chosen on the series screen (SerieDetailsActivity), one row each
 * (item_episode): still, number and name, overview, and its play, download and details buttons.
 * The first-commit code names this adapter ServerFragment and its row MediaListHolder (this$0,
 * outer and fragment are the adapter).
 *
 * <p>A play or a download goes through the ad gate first: a premium episode needs a subscription;
 * with "watch ads to unlock" on, an unsubscribed user sees dialog_subscribe (Go Pro, or watch a
 * rewarded ad of the settings' network through RewardedAdClickListener). Then the user picks
 * the server, then the quality where the server has several, then (with player choice on) the
 * player: the app's (EasyPlexMainPlayer), VLC, MX Player or Web Video Cast. With a cast session
 * connected the link goes to the cast device instead. A download hands the chosen link to the
 * system's download manager.
 */
public final class ServerFragment extends RecyclerView.Adapter<ServerFragment.MediaListHolder> {
    /** The series screen the list is on (its context). */
    public final SerieDetailsActivity activity;
    public Context context;
    public AppSettings appSettings;
    /** The same settings holder as appSettings, under the names the row listeners read. */
    public AppSettings settingsManager;
    public AppSettings settings;
    public SharedPreferences sharedPreferences;
    public AnimeRepositoryHolder mediaRepository;
    public AuthManager authManager;
    /** The same account holder as authManager, under the name the download button reads. */
    public AuthManager accountHolder;
    public TokenManager tokenManager;
    /** The comments of an episode, a new list each time its comments open. */
    public app.ui.actions2.CommentsAdapter commentsAdapter;
    /** The series the episodes belong to. */
    public final Media media;
    public final String seriesTitle;
    public final String seasonId;
    public final String seasonNumber;
    public final List<Episode> episodes = new ArrayList<>();

    // The rewarded ads RewardedAdClickListener (kind 0) shows, null while none is loaded.
    public com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;
    public com.applovin.mediation.ads.MaxRewardedAd maxRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;

    public ServerFragment(SerieDetailsActivity activity, Media media, MediaGroup season) {
        this.activity = activity;
        this.context = activity;
        this.appSettings = activity.settingsManager;
        this.settingsManager = activity.settingsManager;
        this.settings = activity.settingsManager;
        this.sharedPreferences = activity.sharedPreferences;
        this.mediaRepository = activity.mediaRepository;
        this.authManager = accountHolder = activity.authManager;
        this.tokenManager = activity.tokenManager;
        this.accountState = adUnlocker = activity.authManager;
        this.accessMode = media.getPremium();
        this.repository = commentsSort = activity.mediaRepository;
        this.commentsPage = activity.authManager;
        this.media = media;
        this.seriesTitle = media.getName();
        this.seasonId = String.valueOf(season.getId());
        this.seasonNumber = season.getSeasonNumber() != null ? season.getSeasonNumber() : season.getNumber();
        if (season.getEpisodes() != null) {
            episodes.addAll(season.getEpisodes());
        }
        loadRewardedAds();
    }

    /** Loads the rewarded ad RewardedAdClickListener (kind 0) shows where the settings' network keeps one loaded: AdMob's or Wortise's. */
    public void loadRewardedAds() {
        Settings config = settingsManager.getSettings();
        if (context.getString(R.string.admob).equals(config.getRewardedAdNetwork())) {
            com.google.android.gms.ads.rewarded.RewardedAd.load(context, config.getAdmobRewardedUnitId(), new com.google.android.gms.ads.AdRequest.Builder().build(),
                    new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull com.google.android.gms.ads.rewarded.RewardedAd ad) {
                            rewardedAd = ad;
                        }
                    });
        } else if (context.getString(R.string.wortise).equals(config.getRewardedAdNetwork())) {
            wortiseRewardedAd = new com.wortise.ads.rewarded.RewardedAd(context, config.getWortiseRewardedId());
            wortiseRewardedAd.loadAd();
        }
    }

    @NonNull
    @Override
    public MediaListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaListHolder(this, EpisodeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaListHolder holder, int position) {
        Episode episode = episodes.get(position);
        EpisodeItemBinding binding = holder.binding;
        binding.episodeTitle.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        binding.episodeOverview.setText(episode.getOverview());
        AppUtils.loadImage(context, episode.getStillPath(), binding.episodeStill);
        binding.playButton.setOnClickListener(v -> holder.onPlay(episode, holder.getBindingAdapterPosition(), false));
        binding.getRoot().setOnClickListener(v -> holder.onPlay(episode, holder.getBindingAdapterPosition(), false));
        binding.downloadButton.setVisibility(settingsManager.getSettings().getEnableDownload() == 0 ? View.GONE : View.VISIBLE);
        binding.downloadButton.setOnClickListener(new DownloadClickListener(holder, episode, position));
        binding.detailsButton.setOnClickListener(v -> holder.openDetails(episode));
        binding.optionsButton.setOnClickListener(new MediaOptionsClickListener(holder, episode, position, 0));
        // Where this device stopped the episode shows on its row (LiveDispatchObserver kind 0).
        if (holder.resumeData != null) {
            holder.resumeData.removeObserver(holder.resumeObserver);
        }
        holder.resumeData = mediaRepository.resumeDao.getResumeById(episode.getId());
        holder.resumeObserver = new LiveDispatchObserver(0, holder, episode);
        holder.resumeData.observe(activity, holder.resumeObserver);
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    /** The episode's title on the player: "S1 E2 : name". */
    public String playerTitle(Episode episode) {
        return "S" + seasonNumber + " E" + episode.getEpisodeNumber() + " : " + episode.getName();
    }

    /**
     * Plays the episode (after its ad gate): the user picks its server and quality, then the
     * player, or the cast device takes it. The ad listeners that call it name no row, so a row of
     * the episode is made for it: the chosen video goes its playVideo way (a video host's link is
     * resolved first).
     */
    public static void playEpisode(ServerFragment fragment, Episode episode) {
        MediaListHolder row = new MediaListHolder(fragment, EpisodeItemBinding.inflate(LayoutInflater.from(fragment.context), null));
        fragment.chooseVideo(episode, video -> row.playVideo(episode, fragment.episodes.indexOf(episode), video));
    }

    /** Plays the chosen video (label: its server): an embedded one on its page, else in the player the user picks. */
    public void startStream(Episode episode, String label, EpisodeItem source) {
        if (source.getEmbed() == 1) {
            context.startActivity(new Intent(context, EmbedActivity.class).putExtra("link", source.getLink()));
        } else {
            choosePlayer(episode, source.getLink());
        }
    }

    /**
     * Asks which of the episode's videos: its server first (when it has several), then the quality
     * among that server's videos (when there are several). An episode without videos plays its
     * stream_url; one without either shows that nothing plays.
     */
    public void chooseVideo(Episode episode, Consumer<EpisodeItem> chosen) {
        List<EpisodeItem> videos = episode.getVideos() != null ? episode.getVideos() : new ArrayList<>();
        if (videos.isEmpty()) {
            if (episode.getStreamUrl() != null) {
                chosen.accept(new Gson().fromJson("{\"server\":\"\",\"link\":" + new Gson().toJson(episode.getStreamUrl()) + "}", EpisodeItem.class));
            } else {
                ErrorDialogs.showNoStreamDialog(context);
            }
            return;
        }
        List<String> servers = new ArrayList<>(new LinkedHashSet<>(serverNames(videos)));
        if (servers.size() == 1) {
            chooseQuality(videosOf(videos, servers.get(0)), chosen);
            return;
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_server)
                .setItems(servers.toArray(new CharSequence[0]), (dialog, which) -> chooseQuality(videosOf(videos, servers.get(which)), chosen))
                .show();
    }

    private static List<String> serverNames(List<EpisodeItem> videos) {
        List<String> names = new ArrayList<>();
        for (EpisodeItem video : videos) {
            names.add(String.valueOf(video.getServer()));
        }
        return names;
    }

    private static List<EpisodeItem> videosOf(List<EpisodeItem> videos, String server) {
        List<EpisodeItem> of = new ArrayList<>();
        for (EpisodeItem video : videos) {
            if (server.equals(String.valueOf(video.getServer()))) {
                of.add(video);
            }
        }
        return of;
    }

    private void chooseQuality(List<EpisodeItem> videos, Consumer<EpisodeItem> chosen) {
        if (videos.size() == 1) {
            chosen.accept(videos.get(0));
            return;
        }
        CharSequence[] qualities = new CharSequence[videos.size()];
        for (int i = 0; i < qualities.length; i++) {
            qualities[i] = videos.get(i).getQuality();
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(qualities, (dialog, which) -> chosen.accept(videos.get(which)))
                .show();
    }

    /**
     * Hands the link to the connected cast device; otherwise, with player choice on (the
     * settings' player_choice_mode 1), offers the players (dialog_bottom_stream), else starts the
     * app's player.
     */
    public void choosePlayer(Episode episode, String url) {
        Session session = activity.castSession;
        if (session instanceof CastSession && session.isConnected()) {
            castEpisode((CastSession) session, episode, url);
            return;
        }
        if (settingsManager.getSettings().getPlayerChoiceMode() != 1) {
            startPlayer(episode, url);
            return;
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        String title = playerTitle(episode);
        dialog.findViewById(R.id.vlc).setOnClickListener(v -> {
            AppUtils.openInPlayerApp(context, url, title, "org.videolan.vlc");
            dialog.dismiss();
        });
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> {
            AppUtils.openInPlayerApp(context, url, title, "com.mxtech.videoplayer.ad");
            dialog.dismiss();
        });
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
            startPlayer(episode, url);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.webCast).setOnClickListener(v -> {
            AppUtils.openInPlayerApp(context, url, title, "com.instantbits.cast.webvideo");
            dialog.dismiss();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissListener(dialog, 0));
        dialog.show();
    }

    /** Starts the app's player on the link, with the series and the episode's title and id. */
    public void startPlayer(Episode episode, String url) {
        context.startActivity(new Intent(context, EasyPlexMainPlayer.class)
                .putExtra("movie", media)
                .putExtra("title", playerTitle(episode))
                .putExtra("link", url)
                .putExtra("episode_id", String.valueOf(episode.getId()))
                .putExtra("season_id", seasonId)
                .putExtra("type", "serie"));
    }

    /** Queues the link on the cast device, titled with the episode's name over the series' name. */
    public void castEpisode(CastSession session, Episode episode, String url) {
        RemoteMediaClient client = session.getRemoteMediaClient();
        if (client == null) {
            return;
        }
        MediaMetadata metadata = new MediaMetadata(1);
        metadata.putString("com.google.android.gms.cast.metadata.TITLE", playerTitle(episode));
        metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", seriesTitle);
        MediaInfo info = new MediaInfo.Builder(url).setStreamType(1).setMetadata(metadata).build();
        client.queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(info).setAutoplay(true).build()}, 0, 0, null);
    }

    /** The episode as the episode screen takes it (its "episode" extra): id, title, link and videos. */
    public LatestEpisodes latestEpisode(Episode episode) {
        JsonObject json = new JsonObject();
        json.addProperty("episode_id", episode.getId());
        json.addProperty("title", seriesTitle + " - " + episode.getName());
        json.addProperty("type", "serie");
        json.addProperty("premium", media.getPremium());
        List<EpisodeItem> videos = episode.getVideos();
        String link = videos != null && !videos.isEmpty() ? videos.get(0).getLink() : episode.getStreamUrl();
        json.addProperty("link", link);
        Gson gson = new Gson();
        json.add("videos", videos != null ? gson.toJsonTree(videos) : new JsonArray());
        return gson.fromJson(json, LatestEpisodes.class);
    }

    /** A row: one episode, with the adapter it belongs to. */
    public static final class MediaListHolder extends RecyclerView.ViewHolder {
        /** Read and dropped by the ad listeners before they act; nothing sets it. */
        public static int STATIC_FLAG;
        public final ServerFragment outer;
        public final ServerFragment this$0;
        public final ServerFragment fragment;
        public final ServerFragment owner;
        public final EpisodeItemBinding binding;
        /** The resume progress the row shows now, and its observer. */
        private androidx.lifecycle.LiveData resumeData;
        private androidx.lifecycle.Observer resumeObserver;

        public MediaListHolder(ServerFragment outer, EpisodeItemBinding binding) {
            super(binding.getRoot());
            this.outer = outer;
            this.this$0 = outer;
            this.fragment = outer;
            this.owner = outer;
            this.binding = binding;
            this.adapter = outer;
        }

        /**
         * A tap on play (download: on download): a premium episode needs a subscription; with
         * "watch ads to unlock" on, an unsubscribed user first sees the ad gate.
         */
        public void onPlay(Episode episode, int position, boolean download) {
            ServerFragment adapter = outer;
            Settings settings = adapter.settingsManager.getSettings();
            boolean subscribed = androidx.activity.b_2.c(adapter.authManager) == 1;
            if (adapter.media.getPremium() == 1 && !subscribed) {
                Toast.makeText(adapter.context, R.string.premium_only, Toast.LENGTH_SHORT).show();
            } else if (settings.getWatchAdsToUnlock() == 1 && !subscribed) {
                showAdGate(episode, position, download);
            } else {
                proceed(episode, position, download);
            }
        }

        private void proceed(Episode episode, int position, boolean download) {
            if (download) {
                startDownload(episode, position);
            } else {
                outer.chooseVideo(episode, video -> playVideo(episode, position, video));
            }
        }

        /** dialog_subscribe: Go Pro opens the settings, the ad row shows a rewarded ad, then plays. */
        public void showAdGate(Episode episode, int position, boolean download) {
            SerieDetailsActivity activity = outer.activity;
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(activity, dialog));
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, episode, position, download, dialog, 0));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissListener(dialog, 0));
            dialog.show();
        }

        /**
         * Downloads the episode: the user picks its server and quality, and the chosen video's link
         * goes to the system's download manager, titled with the episode's name and quality.
         */
        public void startDownload(Episode episode, int position) {
            ServerFragment.startDownload(outer, episode);
        }

        /** What a row's rewarded ad leads to once the reward is granted: the download, or the episode's play. */
        public void afterReward(boolean isDownload, Episode episode, int position) {
            if (isDownload) {
                startDownload(episode, position);
            } else {
                outer.chooseVideo(episode, video -> playVideo(episode, position, video));
            }
        }

        /**
         * A download asked by the row's download button (DownloadClickListener): the button's second
         * check (DownloadClickListener2: the settings' download access) decides whether it starts,
         * needs a subscription or an ad first.
         */
        public void requestDownload(Episode episode, int position) {
            new DownloadClickListener2(this, episode, position).onClick(binding.downloadButton);
        }

        /** The ad gate (showAdGate) before an unsubscribed user plays (forPlay) or downloads the episode. */
        public void unlockWithAd(Episode episode, int position, boolean forPlay) {
            showAdGate(episode, position, !forPlay);
        }

        /** Opens the episode's own screen (EpisodeDetailsActivity) with the episode. */
        public void openDetails(Episode episode) {
            Context context = outer.context;
            context.startActivity(new Intent(context, EpisodeDetailsActivity.class).putExtra("episode", outer.latestEpisode(episode)));
        }

        // Members used by the row's quality and server listeners (QualityClickListener, PlayOptionClickListener, ResumeProgressObserver2).

        /** The adapter again, under the name those listeners read. */
        public final ServerFragment adapter;

        /** Starts the app's player on the chosen link of the episode (index and video are the picked ones). */
        public void playStream(int index, String url, Episode episode, EpisodeItem video) {
            outer.startPlayer(episode, url);
        }

        // Members used by the quality choice of a video host's episode (QualitySelectionCallback and its rows).

        /** Plays the chosen video: a video host's link once its qualities are looked up (QualitySelectionCallback), any other as startStream does. */
        public void playVideo(Episode episode, int position, EpisodeItem video) {
            if (video.getSupportedHosts() != 1) {
                outer.startStream(episode, video.getServer(), video);
                return;
            }
            downloader.Downloader resolver = new downloader.Downloader(outer.context);
            resolver.callback = new QualitySelectionCallback(this, episode, position);
            resolver.resolve(video.getLink());
        }

        public void startCasting(Episode episode, CastSession session, String url) {
            outer.castEpisode(session, episode, url);
        }

        /** The same as playStream. */
        public void startPlayer(int index, String url, Episode episode, EpisodeItem video) {
            playStream(index, url, episode, video);
        }

        /** Downloads the quality picked (at url) of the episode's video. */
        public void startDownload(int index, String url, Episode episode, EpisodeItem video) {
            outer.downloadEpisode(episode, url, video);
        }
    }

    // Member used by app.ui.listeners2.QualitySelectionCallback2 and QualityPickerListener (kind 0).

    /** Plays the quality picked among the episode's video's qualities, in the player the user picks (choosePlayer). */
    public void playEpisodeLink(Episode episode, String url, EpisodeItem video) {
        choosePlayer(episode, url);
    }

    // Member used by app.ui.listeners2.StreamQualityCallback and QualityPickListener.

    /** Downloads the link (the episode's video, or a quality of it), titled with the episode's name and the video's quality. */
    public void downloadEpisode(Episode episode, String url, EpisodeItem video) {
        AppUtils.downloadEpisodeVideo(context, url, seriesTitle + " " + playerTitle(episode) + (video.getQuality() != null ? " " + video.getQuality() : ""));
    }

    // Members used by the episode comments dialog's observers (CommentsObserver2, CommentSubmitObserver, CommentPostedObserver).

    /** The media repository again (mediaRepository), under the names those observers read. */
    public AnimeRepositoryHolder repository;
    public AnimeRepositoryHolder commentsSort;
    /** The account again (authManager), which the comments list is given with its comments. */
    public AuthManager commentsPage;

    // Members used by the row's download access check (DownloadClickListener2).

    /** The series' premium flag (0 or 1). */
    public int accessMode;
    /** The account again (authManager): whether the user is subscribed, and read as a paying user's download starts. */
    public AuthManager accountState;
    public AuthManager adUnlocker;

    /**
     * Downloads the episode: the user picks its server and quality, and the chosen video's link
     * goes to the system's download manager, titled with the episode's name and quality.
     */
    public static void startDownload(ServerFragment adapter, Episode episode) {
        if (adapter.settingsManager.getSettings().getEnableDownload() == 0) {
            Toast.makeText(adapter.context, R.string.download_disabled, Toast.LENGTH_SHORT).show();
            return;
        }
        adapter.chooseVideo(episode, video -> {
            if (video.getSupportedHosts() != 1) {
                adapter.downloadEpisode(episode, video.getLink(), video);
                return;
            }
            // A video host's link: its qualities are looked up first (StreamQualityCallback).
            downloader.Downloader resolver = new downloader.Downloader(adapter.context);
            resolver.callback = new StreamQualityCallback(adapter, episode, java.util.Collections.singletonList(video), 0);
            resolver.resolve(video.getLink());
        });
    }
}
