package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.List;

import app.binding.ResumeItemBinding;
import app.core.AppConfig;
import app.core.AppUtils;
import downloader.Downloader;
import episodes.Episode;
import episodes.EpisodeItem;
import managers.AuthManager;
import managers.TokenManager;
import paging.AnimeRepositoryHolder;
import quality.QualityOption;
import settings.AppSettings;

/**
 * The episodes of one season of an anime (the anime screen's episode list): a row per episode
 * with its resume progress. A row's play button checks sign-in and the episode's stream flag, then
 * the premium and ad rules, then offers the episode's servers; its download button offers them for
 * a download. Its listeners reach the section through the row holder, under several names.
 */
public final class CommentsSection extends PagedListAdapter<Episode, CommentsSection.CommentsSectionHolder> {
    public final Context context;
    public final Media media;
    public final AppSettings settings;

    // Members used by the comments observers (CommentsLoadObserver, CommentPostObserver,
    // CommentScrollObserver) and MultiActionClickListener's post case.

    /** The list that shows the section's comments. */
    public app.ui.actions2.CommentsAdapter commentsAdapter;
    /** The settings the comment rows are shown with (CommentsAdapter.setComments' third argument). */
    public AppSettings mediaId;
    /** The repository the comments are loaded and posted through. */
    public paging.AnimeRepositoryHolder repository;
    /** The session whose user's token goes with a comments reload. */
    public AppSettings userSession;

    /** The server's settings and session, under the other names the episode listeners use. */
    public final AppSettings settingsManager;
    public final AppSettings appSettings;
    /** The signed-in account, whose token lets the episode menu open the comments. */
    public final AuthManager authSession;
    public final AppSettings sessionState;
    public final TokenManager tokenManager;
    public final AnimeRepositoryHolder appRepository;
    /** The account whose premium flag lets a premium episode play and skips the ads. */
    public final AuthManager account;
    /** The anime's id, name and premium flag, and the season's name, id and number ("S0" + season in reports). */
    public final String animeId;
    public final String animeTitle;
    public final int premium;
    public final String seasonName;
    public final String seasonId;
    public final String season;
    /** Resolves a link whose server needs it (extractor_type 1) into its qualities. */
    public Downloader downloader;
    /** The rewarded ads of the networks that keep one loaded (the ad gate's RewardedAdClickListener). */
    public com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;
    public com.applovin.mediation.ads.MaxRewardedAd maxRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;

    public CommentsSection(String animeId, String seasonName, String seasonId, String seasonNumber, AuthManager userManager,
                           SharedPreferences preferences, AppSettings settingsManager, AnimeRepositoryHolder repository,
                           String animeTitle, int premium, AuthManager playbackHelper, Context context, String externalId,
                           Media media, AppSettings adsManager, String backdrop, TokenManager downloadHelper) {
        super(BY_ID);
        this.context = context;
        this.media = media;
        this.settings = this.settingsManager = appSettings = mediaId = userSession = sessionState = settingsManager;
        this.authSession = userManager;
        this.repository = appRepository = repository;
        this.tokenManager = downloadHelper;
        this.account = playbackHelper;
        this.animeId = animeId;
        this.animeTitle = animeTitle;
        this.premium = premium;
        this.seasonName = seasonName;
        this.seasonId = seasonId;
        this.season = seasonNumber;
        this.commentsAdapter = new app.ui.actions2.CommentsAdapter();
        loadRewardedAds();
    }

    @NonNull
    @Override
    public CommentsSectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentsSectionHolder(this, new ResumeItemBinding(null, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_anime_episode, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentsSectionHolder holder, int position) {
        Episode episode = getItem(position);
        ResumeItemBinding binding = holder.binding;
        binding.title.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        binding.overview.setText(episode.getOverview());
        AppUtils.loadImage(context, episode.getStillPath(), binding.image);
        binding.getRoot().setOnClickListener(new app.ui.listeners2.MediaOptionsClickListener(holder, episode, position, 1));
        binding.download.setOnClickListener(new EpisodeClickListener(holder, episode, position));
        binding.options.setOnClickListener(v -> {
            androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(v.getContext(), v);
            popup.inflate(R.menu.episode_item_popup);
            popup.getMenu().findItem(R.id.episode_comments).setVisible(settings.getSettings().getEnableComments() != 0);
            ((androidx.appcompat.view.menu.MenuBuilder) popup.getMenu()).setOptionalIconsVisible(true);
            popup.setOnMenuItemClickListener(new EpisodeMenuClickListener(holder, episode, position));
            popup.show();
        });
        // Where the signed-in user stopped the episode shows on its row (DataObserver kind 0).
        if (holder.resumeData != null) {
            holder.resumeData.removeObserver(holder.resumeObserver);
        }
        holder.resumeData = repository.resumeDao.getResumeById(episode.getId());
        holder.resumeObserver = new DataObserver(0, holder, episode);
        holder.resumeData.observe((androidx.lifecycle.LifecycleOwner) context, holder.resumeObserver);
    }

    /** Plays the episode's first link from its start (the ads after which no server is offered). */
    public static void startEpisode(CommentsSection section, Episode episode) {
        AppUtils.startEpisode(section.context, episode.getName(), section.media, section.settings, episode, true);
    }

    /** The same as startEpisode, under the name the Vungle listener calls. */
    public static void playEpisode(CommentsSection section, Episode episode) {
        startEpisode(section, episode);
    }

    /** Downloads url, the picked link of the episode's item (the download's server and quality choice). */
    public void onSourceSelected(Episode episode, String url, EpisodeItem item) {
        AppUtils.downloadEpisode(context, url, episode);
    }

    /** Loads the AdMob rewarded ad the ad gate shows next. */
    public void loadRewardedAd() {
        com.google.android.gms.ads.rewarded.RewardedAd.load(context, userSession.getUser().getAdUnitId(),
                new com.google.android.gms.ads.AdRequest.Builder().build(), new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.rewarded.RewardedAd ad) {
                        rewardedAd = ad;
                    }
                });
    }

    // The ad gate's rewarded ads (RewardedAdClickListener kind 1 shows them).

    /** Loads the rewarded ad of the network the settings name, where the gate shows a loaded one: AdMob's or Wortise's. */
    public void loadRewardedAds() {
        settings.Settings config = settings.getSettings();
        if (context.getString(R.string.admob).equals(config.getRewardedAdNetwork())) {
            loadRewardedAd();
        } else if (context.getString(R.string.wortise).equals(config.getRewardedAdNetwork())) {
            wortiseRewardedAd = new com.wortise.ads.rewarded.RewardedAd(context, config.getWortiseRewardedId());
            wortiseRewardedAd.loadAd();
        }
    }

    /** Offers the episode's servers by name; picked tells which one. */
    static void showServers(Context context, Episode episode, android.content.DialogInterface.OnClickListener picked) {
        List<EpisodeItem> videos = episode.getVideos();
        CharSequence[] servers = new CharSequence[videos.size()];
        for (int i = 0; i < servers.length; i++) {
            servers[i] = videos.get(i).getServer();
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.anime_select_server)
                .setCancelable(true)
                .setItems(servers, picked)
                .show();
    }

    /** A row of the list; host, section, outer, owner, this$0 and commentsSection all name its section. */
    public static final class CommentsSectionHolder extends RecyclerView.ViewHolder {
        public final CommentsSection host;
        public final CommentsSection section;
        public final CommentsSection outer;
        public final CommentsSection owner;
        public final CommentsSection this$0;
        public final CommentsSection commentsSection;
        public final ResumeItemBinding binding;
        /** The resume progress the row shows, and its observer (replaced when the row is bound again). */
        private androidx.lifecycle.LiveData resumeData;
        private androidx.lifecycle.Observer resumeObserver;

        public CommentsSectionHolder(CommentsSection host, ResumeItemBinding binding) {
            super(binding.getRoot());
            this.host = section = outer = owner = this$0 = commentsSection = host;
            this.binding = binding;
        }

        // Member used by app.playback2.PlayerSourceClickListener (the in-app player row).

        /** Plays the chosen link of the episode in the app's player (index and item name the video item picked). */
        public void playEpisodeLink(int index, String url, episodes.Episode episode, episodes.EpisodeItem item) {
            host.context.startActivity(new android.content.Intent(host.context, com.cyvovex.ui.player.activities.EasyPlexMainPlayer.class)
                    .putExtra("movie", host.media)
                    .putExtra("title", episode.getName())
                    .putExtra("link", url));
        }

        /** The same as playEpisodeLink, under the names the server, quality and player choices call. */
        public void startPlayer(int index, String url, Episode episode, EpisodeItem item) {
            playEpisodeLink(index, url, episode, item);
        }

        public void playStream(int index, String url, Episode episode, EpisodeItem item) {
            playEpisodeLink(index, url, episode, item);
        }

        public void onLinkSelected(int index, String url, Episode episode, EpisodeItem item) {
            playEpisodeLink(index, url, episode, item);
        }

        /**
         * The play button, once sign-in and the stream flag were checked (MediaOptionsClickListener):
         * a premium episode plays only for a premium account; with "watch ads to play" on, an account
         * that is not premium watches a rewarded ad first.
         */
        public void startStreaming(Episode episode, int position) {
            boolean premiumAccount = androidx.activity.b_2.c(host.account) == 1;
            if (host.premium == 1 && !premiumAccount) {
                Toast.makeText(host.context, R.string.anime_premium_only, Toast.LENGTH_SHORT).show();
            } else if (host.settings.getSettings().getWatchAdsToPlay() == 1 && !premiumAccount) {
                Dialog dialog = new Dialog(host.context);
                dialog.setContentView(R.layout.dialog_watch_ads);
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new app.ui.listeners2.RewardedAdClickListener(this, episode, position, true, dialog, 1));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
                dialog.show();
            } else {
                playEpisode(episode, position);
            }
        }

        /**
         * Offers the episode's servers; SourceSelectListener casts, offers the players for, or
         * plays the picked one, resolving its qualities first where its server needs it.
         */
        public void playEpisode(Episode episode, int position) {
            showServers(host.context, episode, new SourceSelectListener(this, episode, com.facebook.appevents.CastSessionLookup.c(host.context), position));
        }

        /** What an episode row's rewarded ad leads to: the play from this row, or the episode the section starts. */
        public void afterReward(boolean playInHolder, Episode episode, int position) {
            if (playInHolder) {
                playEpisode(episode, position);
            } else {
                CommentsSection.startEpisode(outer, episode);
            }
        }

        /** The same as playEpisode, under the names the mini play dialog and the Vungle listener call. */
        public void loadStream(Episode episode, int position) {
            playEpisode(episode, position);
        }

        public void startPlayback(Episode episode, int position) {
            playEpisode(episode, position);
        }

        /**
         * The download button (EpisodeClickListener): with downloads on, offers the episode's
         * servers; a direct link downloads at once, one to resolve offers its qualities first.
         */
        public void onEpisodeClick(Episode episode, int position) {
            if (host.settings.getSettings().getEnableDownload() == 0) {
                Toast.makeText(host.context, R.string.anime_download_disabled, Toast.LENGTH_SHORT).show();
                return;
            }
            showServers(host.context, episode, (dialog, which) -> {
                EpisodeItem item = episode.getVideos().get(which);
                if (item.getExtractorType() == 1) {
                    host.downloader = new Downloader(host.context);
                    Downloader.baseUrl = AppConfig.primaryBaseUrl;
                    host.downloader.target = new SourceChoiceHolder(host, episode, which);
                    host.downloader.extract(item.getLink());
                } else {
                    host.onSourceSelected(episode, item.getLink(), item);
                }
            });
        }

        /** Offers the app's player, VLC, MX Player and Web Video Cast for the link (the external-player setting). */
        public void showPlayerChooser(Episode episode, int index, String url) {
            Dialog dialog = new Dialog(host.context);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.findViewById(R.id.vlc).setOnClickListener(v -> {
                AppUtils.openInVlc(host.context, url, episode);
                dialog.hide();
            });
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new ActionClickListener2(this, url, episode, dialog, 0));
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
                startPlayer(index, url, episode, episode.getVideos().get(index));
                dialog.hide();
            });
            dialog.findViewById(R.id.webCast).setOnClickListener(v -> {
                AppUtils.openInPlayerWithSettings(host.context, url, episode, host.settings);
                dialog.hide();
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
            dialog.show();
        }

        /** Plays the link on the connected cast device, titled after the episode. */
        public void startCast(Episode episode, CastSession session, String url) {
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, episode.getName());
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
            session.getRemoteMediaClient().queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(info).setAutoplay(true).build()}, 0, 0, null);
        }

        /** The same as startCast, under the name the quality choice calls. */
        public void castEpisode(Episode episode, CastSession session, String url) {
            startCast(episode, session, url);
        }
    }

    /** The labels of the qualities, as the quality choices list them. */
    static CharSequence[] labels(List<QualityOption> qualities) {
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = qualities.get(i).label;
        }
        return labels;
    }

    /**
     * Told the qualities of a link picked for a download: offers them (SourceChoiceListener
     * downloads the picked one), or downloads the only one at once.
     */
    public static final class SourceChoiceHolder implements Downloader.EpisodeTarget {
        public final CommentsSection owner;
        public final Episode episode;
        public final int index;

        public SourceChoiceHolder(CommentsSection owner, Episode episode, int index) {
            this.owner = owner;
            this.episode = episode;
            this.index = index;
        }

        @Override
        public void onLinksLoaded(ArrayList<QualityOption> qualities, boolean showChoices) {
            if (!showChoices) {
                owner.onSourceSelected(episode, qualities.get(0).url, episode.getVideos().get(index));
                return;
            }
            new AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setItems(labels(qualities), new SourceChoiceListener(this, episode, qualities, episode.getVideos(), index))
                    .show();
        }

        @Override
        public void onError() {
            Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
        }
    }

    /** Episodes are the same, and show the same, when their ids are (also the player's episode list, app.ads.DownloadTask). */
    public static final DiffUtil.ItemCallback<Episode> BY_ID = new DiffUtil.ItemCallback<Episode>() {
        @Override
        public boolean areItemsTheSame(@NonNull Episode a, @NonNull Episode b) {
            return a.getId().equals(b.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Episode a, @NonNull Episode b) {
            return a.getId().equals(b.getId());
        }
    };
}
