package history;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyvovex.data.local.entity.History;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContinueWatchingItemBinding;
import adapters.MediaHelper;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import managers.AuthManager;
import managers.TokenManager;
import paging.AnimeRepositoryHolder;
import settings.AppSettings;

/**
 * The titles the user watched ("continue watching"): a card per title with how much is left; a tap
 * plays it again from where it stopped (after a rewarded ad where the settings ask for one), a long
 * press offers its removal. It keeps the
 * repositories, the user's managers and the screen that made it.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.StreamingFragmentPicker> {
    public java.util.List<History> items;
    /** The background work of the cards (removals), ended with the screen. */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final AnimeRepositoryHolder mediaRepository;
    public final AuthManager authManager;
    public final AppSettings settingsManager;
    public final TokenManager tokenManager;
    public Context context;
    public final AnimeRepositoryHolder appRepository;
    public final Fragment fragment;
    public final SharedPreferences sharedPreferences;
    public final MediaHelper mediaHelper = new MediaHelper();

    // Members used by the cards' ad gate (app.playback2.RewardedAdClickListener and its ad listeners).

    /** The server's settings, under the name the ad gate reads. */
    public AppSettings settings;
    /** The rewarded ads of the networks that keep one loaded; null until one is loaded. */
    public com.applovin.mediation.ads.MaxRewardedAd rewardedAd;
    public com.applovin.mediation.ads.MaxRewardedAd maxAdLoader;
    public com.google.android.gms.ads.rewarded.RewardedAd adMobRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;

    public HistoryAdapter(AnimeRepositoryHolder mediaRepository, AuthManager authManager, AppSettings settingsManager,
                          TokenManager tokenManager, Context context, AnimeRepositoryHolder appRepository,
                          Fragment fragment, SharedPreferences sharedPreferences) {
        this.mediaRepository = mediaRepository;
        this.authManager = authManager;
        this.settingsManager = settings = configProvider = settingsManager;
        this.tokenManager = tokenManager;
        this.context = context;
        this.appRepository = appRepository;
        this.fragment = fragment;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public final StreamingFragmentPicker onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StreamingFragmentPicker(this, new ContinueWatchingItemBinding(null,
                LayoutInflater.from(parent.getContext()).inflate(com.cyvovex.R.layout.item_continue_watching, parent, false)));
    }

    @Override
    public final void onBindViewHolder(@NonNull StreamingFragmentPicker holder, int position) {
        holder.bind(items.get(position));
    }

    // Members used by app.ui.listeners2.DetailsActionClickListener (the history episode choice).

    /** One card of the row: shows an entry and starts it playing; holds the list it serves. */
    public static final class StreamingFragmentPicker extends RecyclerView.ViewHolder {
        public final HistoryAdapter adapter;
        /** Read and dropped by AppInitCallback once Appodeal started; nothing sets it. */
        public static int initState;
        /** The list again, under the name the ad listeners read. */
        public final HistoryAdapter this$0;
        public final ContinueWatchingItemBinding binding;

        public StreamingFragmentPicker(HistoryAdapter adapter, ContinueWatchingItemBinding binding) {
            super(binding.getRoot());
            this.adapter = this$0 = adapter;
            this.binding = binding;
        }

        /**
         * Shows the entry: its title, its image and, once the resume row is read, the progress left.
         * A tap loads the title, offers its servers and qualities and plays it on (PlayerCastHandler); a long press asks to remove it.
         */
        public final void bind(History history) {
            binding.title.setText(adapters.MediaItemHolder.nameOf(history));
            binding.progressLayout.setVisibility(android.view.View.GONE);
            app.core.AppUtils.loadImage(adapter.context, history.getBackdropPath() != null ? history.getBackdropPath() : history.getPosterPath(), binding.imageView);
            io.reactivex.rxjava3.core.Observable.fromCallable(() -> adapter.mediaRepository.resumeDao.getResume(history.mediaId))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new app.playback2.ResumeProgressObserver(this));
            itemView.setOnClickListener(v -> onPlay(history));
            itemView.setOnLongClickListener(v -> {
                confirmRemoval(history);
                return true;
            });
        }

        /**
         * A tap: an account that is not premium first sees the web page ad (with web view ads on) or,
         * with "watch ads to play" on, watches a rewarded ad (RewardedAdClickListener plays the entry once it is granted).
         */
        public final void onPlay(History history) {
            if (adapter.settings.getSettings().getWebViewAdsEnabled() == 1 && androidx.activity.b_2.c(adapter.authManager) != 1) {
                // the web page ad shows for its countdown, then the entry plays (AdCountdownTimer)
                android.app.Dialog dialog = new android.app.Dialog(adapter.context);
                dialog.setContentView(com.cyvovex.R.layout.episode_webview);
                dialog.setCancelable(false);
                adapter.adTimer = new app.playback2.AdCountdownTimer(dialog, history, this).start();
                dialog.show();
            } else if (adapter.settings.getSettings().getWatchAdsToPlay() == 1 && androidx.activity.b_2.c(adapter.authManager) != 1) {
                android.app.Dialog dialog = new android.app.Dialog(adapter.context);
                dialog.setContentView(com.cyvovex.R.layout.dialog_subscribe);
                dialog.findViewById(com.cyvovex.R.id.view_watch_ads_to_play).setOnClickListener(new app.playback2.RewardedAdClickListener(dialog, history, this));
                dialog.findViewById(com.cyvovex.R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            } else {
                startStream(history);
            }
        }

        /** Loads the entry's title and plays it on (PlayerCastHandler); an episode's entry loads the episode's links (HistoryActionHolder). */
        public final void startStream(History history) {
            if ("serie".equals(history.type) && history.mediaId != null) {
                HistoryActionHolder links = new HistoryActionHolder(this, history);
                adapter.disposables.add(adapter.mediaRepository.apiService.getEpisodeLinks(history.mediaId)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(links::onLinks, error -> android.widget.Toast.makeText(adapter.context, com.cyvovex.R.string.history_no_stream, android.widget.Toast.LENGTH_SHORT).show()));
                return;
            }
            adapter.mediaRepository.apiService.getMedia(history.getId(), "0".equals(history.type) || "movie".equals(history.type) ? "movie" : history.type)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new PlayerCastHandler(this, history));
        }

        /** The same as startStream, under the name the ad listeners call. */
        public final void playHistory(History history) {
            startStream(history);
        }

        /** Asks before the entry leaves the history; its delete button removes it (DialogActionListener kind 0). */
        public final void confirmRemoval(History history) {
            new app.ui.callbacks.DialogActionListener(0, this, history).onClick(itemView);
        }

        /** Opens the player on the watched title at the link picked among its links (EpisodeSelectClickListener, mode 1). */
        public static void playEpisode(StreamingFragmentPicker picker, com.cyvovex.data.local.entity.Media media, int index,
                                       History history, String link) {
            app.core.AppUtils.startStreaming(picker.adapter.context, link, media, null);
        }

        /** Plays the title's stream at url, from where the entry stopped. */
        public final void playMediaWithHistory(com.cyvovex.data.local.entity.Media media, int index, History history, String url) {
            adapter.context.startActivity(new android.content.Intent(adapter.context, com.cyvovex.ui.player.activities.EasyPlexMainPlayer.class)
                    .putExtra("movie", media)
                    .putExtra("link", url));
        }

        /**
         * Observes the details call of a tapped entry: with the player choice on (external player
         * mode 1) it offers the players of the title's first stream, otherwise its servers (playServer).
         */
        public static final class PlayerCastHandler implements io.reactivex.rxjava3.core.Observer<com.cyvovex.data.local.entity.Media> {
            public final StreamingFragmentPicker picker;
            /** The card again, under the names EpisodeSelectClickListener (mode 1) and the quality choices (StreamSourceCallback's listeners) read. */
            public final StreamingFragmentPicker this$1;
            public final StreamingFragmentPicker holder;
            public final StreamingFragmentPicker viewHolder;
            public final History history;

            public PlayerCastHandler(StreamingFragmentPicker picker, History history) {
                this.picker = this$1 = holder = viewHolder = picker;
                this.history = history;
            }

            /** The sheet of players for the title's first stream: VLC, MX Player, Web Video Cast or the app's own. */
            final void showPlayers(com.cyvovex.data.local.entity.Media media) {
                android.app.Dialog sheet = new android.app.Dialog(picker.adapter.context);
                sheet.setContentView(com.cyvovex.R.layout.dialog_bottom_stream);
                sheet.findViewById(com.cyvovex.R.id.vlc).setOnClickListener(new app.playback2.MediaIndexClickListener(this, media, 0, sheet));
                sheet.findViewById(com.cyvovex.R.id.mxPlayer).setOnClickListener(new app.playback2.MediaSourceClick(this, media, sheet));
                sheet.findViewById(com.cyvovex.R.id.webCast).setOnClickListener(new app.playback2.MediaPlayClickListener2(this, media, sheet));
                sheet.findViewById(com.cyvovex.R.id.easyplexPlayer).setOnClickListener(new app.playback2.MediaHistoryClickListener(this, media, history, sheet));
                sheet.findViewById(com.cyvovex.R.id.bt_close).setOnClickListener(v -> sheet.dismiss());
                sheet.show();
            }

            @Override
            public void onNext(@NonNull com.cyvovex.data.local.entity.Media media) {
                if (media.getStreamLinks() == null || media.getStreamLinks().isEmpty()) {
                    android.widget.Toast.makeText(picker.adapter.context, com.cyvovex.R.string.history_no_stream, android.widget.Toast.LENGTH_SHORT).show();
                } else if (picker.adapter.settingsManager.getSettings().getExternalPlayerMode() == 1) {
                    showPlayers(media);
                } else {
                    CharSequence[] names = com.cyvovex.ui.moviedetails.MovieDetailsActivity.serverNames(media.getStreamLinks());
                    new androidx.appcompat.app.AlertDialog.Builder(picker.adapter.context, com.cyvovex.R.style.MyAlertDialogTheme)
                            .setTitle(com.cyvovex.R.string.select_server)
                            .setItems(names, (dialog, which) -> playServer(media, which))
                            .show();
                }
            }

            /**
             * Plays the server picked, as the details screens do: a video host's link is resolved
             * into its qualities, any other link is its own only quality; StreamSourceCallback
             * offers them with the same quality, cast and player choices.
             */
            final void playServer(com.cyvovex.data.local.entity.Media media, int index) {
                streams.StreamLink link = media.getStreamLinks().get(index);
                app.playback2.StreamSourceCallback callback = new app.playback2.StreamSourceCallback(this,
                        com.facebook.appevents.CastSessionLookup.c(picker.adapter.context), media, index, history);
                if (link.getSupportedHosts() != 1) {
                    quality.QualityOption only = new quality.QualityOption();
                    only.quality = link.getServer();
                    only.url = link.getUrl();
                    callback.onQualitiesLoaded(new java.util.ArrayList<>(java.util.Collections.singletonList(only)), false);
                    return;
                }
                downloader.Downloader resolver = new downloader.Downloader(picker.adapter.context);
                resolver.callback = callback;
                resolver.resolve(link.getLink());
            }

            @Override
            public void onSubscribe(@NonNull io.reactivex.rxjava3.disposables.Disposable d) {
                picker.adapter.disposables.add(d);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                android.widget.Toast.makeText(picker.adapter.context, com.cyvovex.R.string.history_no_stream, android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        }

        /**
         * Opens the player on the watched title under the given title, with the link of the item
         * at index of the group's first episode.
         */
        public static void startStreaming(StreamingFragmentPicker picker, responses.CommentListResponse group,
                                          History history, int index, String title) {
            Context context = picker.adapter.context;
            context.startActivity(new android.content.Intent(context, com.cyvovex.ui.player.activities.EasyPlexMainPlayer.class)
                    .putExtra("movie", history)
                    .putExtra("title", title)
                    .putExtra("link", group.getEpisodes().get(0).getItems().get(index).getLink()));
        }

        /** The actions of one history entry (its choice dialog); outer is the picker it belongs to. */
        public static final class HistoryActionHolder {
            public final StreamingFragmentPicker outer;
            /** The picker again, under the names the server and download choices read. */
            public final StreamingFragmentPicker picker;
            public final StreamingFragmentPicker viewHolder;

            public HistoryActionHolder(StreamingFragmentPicker outer) {
                this.outer = picker = viewHolder = outer;
            }

            // Members used by the watched episode's server and quality choices (SourceChoiceListener, QualityLoadCallback and their rows).

            /** The picker and the entry, under the names the choices read. */
            public StreamingFragmentPicker this$1;
            public History val$b;

            public HistoryActionHolder(StreamingFragmentPicker outer, History history) {
                this(outer);
                this$1 = outer;
                val$b = history;
            }

            /**
             * The watched episode's links: with the server dialog on, its servers (SourceChoiceListener);
             * otherwise its first link: a video host's is resolved into its qualities (QualityLoadCallback),
             * any other plays, after the player sheet where the player choice is on.
             */
            public final void onLinks(responses.CommentListResponse response) {
                Context context = outer.adapter.context;
                java.util.List<episodes.EpisodeItem> items = response.getEpisodes().get(0).getItems();
                if (outer.adapter.settingsManager.getSettings().getServerDialogSelection() == 1) {
                    CharSequence[] names = new CharSequence[items.size()];
                    for (int i = 0; i < names.length; i++) {
                        names[i] = items.get(i).getServer();
                    }
                    new androidx.appcompat.app.AlertDialog.Builder(context, com.cyvovex.R.style.MyAlertDialogTheme)
                            .setTitle(com.cyvovex.R.string.select_server)
                            .setItems(names, new app.playback2.SourceChoiceListener(this, response, val$b))
                            .show();
                } else if (items.get(0).getSupportedHosts() == 1) {
                    downloader.Downloader resolver = new downloader.Downloader(context);
                    resolver.callback = new app.playback2.QualityLoadCallback(this, response);
                    resolver.resolve(items.get(0).getLink());
                } else if (outer.adapter.settingsManager.getSettings().getExternalPlayerMode() == 1) {
                    android.app.Dialog sheet = new android.app.Dialog(context);
                    sheet.setContentView(com.cyvovex.R.layout.dialog_bottom_stream);
                    sheet.findViewById(com.cyvovex.R.id.vlc).setOnClickListener(new app.playback2.ServerActionListener(this, response, sheet));
                    sheet.findViewById(com.cyvovex.R.id.mxPlayer).setOnClickListener(new app.playback2.ServerClickListener(this, response, sheet));
                    sheet.findViewById(com.cyvovex.R.id.easyplexPlayer).setOnClickListener(new app.ui.listeners2.DetailsActionClickListener(this, response, val$b, sheet, 1));
                    sheet.findViewById(com.cyvovex.R.id.bt_close).setOnClickListener(v -> sheet.dismiss());
                    sheet.show();
                } else {
                    startStreaming(outer, response, val$b, 0, items.get(0).getLabel());
                }
            }
        }

        // Members used by app.playback2.QualitySelectCallback (the history quality choice).

        /**
         * Opens the player on the watched title with the link picked from the extracted qualities.
         * The group and the server index only tell where the link came from.
         */
        public static void playHistoryEpisode(StreamingFragmentPicker picker, responses.CommentListResponse group,
                                              History history, int index, String url) {
            app.core.AppUtils.startStreaming(picker.adapter.context, url, history, null);
        }

        /** Extracts the links of one history entry; holder is the picker, media the entry. */
        public static final class PlayerSourceHandler {
            public final StreamingFragmentPicker holder;
            /** The picker again, under the names the player rows and QualityResultCallback read. */
            public final StreamingFragmentPicker this$1;
            public final StreamingFragmentPicker picker;
            public final History media;

            public PlayerSourceHandler(StreamingFragmentPicker holder, History media) {
                this.holder = this$1 = picker = holder;
                this.media = media;
            }
        }

        // Members used by app.playback2.QualitySelectionListener and the quality listeners it makes.

        /** Opens the player on the watched title with the chosen link of the group's first episode. */
        public static void playEpisode(StreamingFragmentPicker picker, responses.CommentListResponse group,
                                       History history, int index, String url) {
            Context context = picker.adapter.context;
            context.startActivity(new android.content.Intent(context, com.cyvovex.ui.player.activities.EasyPlexMainPlayer.class)
                    .putExtra("movie", history)
                    .putExtra("title", group.getEpisodes().get(0).getName())
                    .putExtra("link", url));
        }

        // Members used by app.playback2.StreamSourceCallback and the quality and player choices it makes.

        /** Plays the title's stream at url from where the entry stopped (playMediaWithHistory). */
        public static void playMedia(StreamingFragmentPicker picker, com.cyvovex.data.local.entity.Media media, int index, History history, String url) {
            picker.playMediaWithHistory(media, index, history, url);
        }

        /** The same as playMedia, under the name HistoryOptionClickListener calls. */
        public static void resumeHistoryMedia(StreamingFragmentPicker picker, com.cyvovex.data.local.entity.Media media, int index, History history, String url) {
            playMedia(picker, media, index, history, url);
        }

        /** Sends the title's stream at url to the connected cast device. */
        public static void castMedia(StreamingFragmentPicker picker, com.google.android.gms.cast.framework.CastSession session, String url, com.cyvovex.data.local.entity.Media media) {
            app.core.AppUtils.castLink(session, url, media.getTitle());
        }

        // Members used by app.playback2.QualityResultCallback and the choices it makes (an episode entry's qualities).

        /** Plays the episode of the group at url (playEpisode). */
        public final void playUpstreamWithHistory(responses.CommentListResponse group, History history, int index, String url) {
            playEpisode(this, group, history, index, url);
        }

        /** The same as playEpisode, under the name QualityPickerListener calls. */
        public static void playStream(StreamingFragmentPicker picker, responses.CommentListResponse group, History history, int index, String url) {
            playEpisode(picker, group, history, index, url);
        }

        // Members used by the watched episode's choices (QualityLoadCallback, SourceChoiceListener).

        /** The same as playEpisode, under the names the watched episode's choices call. */
        public static void startEpisodeStream(StreamingFragmentPicker picker, responses.CommentListResponse group, History history, int index, String url) {
            playEpisode(picker, group, history, index, url);
        }

        public final void playEpisodeWithHistory(responses.CommentListResponse group, History history, int index, String url) {
            playEpisode(this, group, history, index, url);
        }
    }

    // Member used by app.playback2.QualitySelectionListener and StreamChoiceDialogListener.

    /** Offers the link of the watched title, titled as the entry, to the cast device's queue in a popup over anchor. */
    public static void castEpisode(HistoryAdapter adapter, responses.CommentListResponse group, String url,
                                   com.google.android.gms.cast.framework.CastSession session, android.view.View anchor, History history) {
        com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(1);
        metadata.putString("com.google.android.gms.cast.metadata.TITLE", history.getTitle());
        com.google.android.gms.cast.MediaInfo info = new com.google.android.gms.cast.MediaInfo.Builder(url).setStreamType(1).setMetadata(metadata).build();
        com.google.android.gms.cast.framework.media.RemoteMediaClient client = session.getRemoteMediaClient();
        if (client != null) {
            castqueue.CastQueueManager.getInstance(adapter.context).showQueuePopup(anchor, new app.playback2.CastMenuItemListener(adapter, info, client));
        }
    }

    // Members used by app.playback2.AdCountdownTimer (the web page ad before an entry plays).

    /** Whether the countdown's web page is loaded. */
    public boolean adLoaded;
    /** The running countdown of the web page ad; null when none runs. */
    public android.os.CountDownTimer adTimer;
    /** The server's settings, under the name the countdown reads. */
    public AppSettings configProvider;

    /** The link resolver of the server last picked for a watched episode (SourceChoiceListener). */
    public downloader.Downloader downloader;
}
