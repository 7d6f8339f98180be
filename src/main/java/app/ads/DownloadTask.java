package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.paging.PositionalDataSource;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.data.model.media.Resume;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.binding.ResumeItemBinding;
import app.core.AppUtils;
import downloader.Downloader;
import episodes.Episode;
import episodes.EpisodeItem;
import managers.AuthManager;
import managers.TokenManager;
import quality.QualityOption;
import settings.AppSettings;

/**
 * The player's episode list (its episodes button): a row per episode of the shown season with how
 * far it was watched (ResumeObserver). A tap goes through the watch checks (WatchClickListener); the
 * download button offers the episode's download links (MediaOptionClickListener, mode 0).
 */
public final class DownloadTask extends PagedListAdapter<Episode, DownloadTask.Owner> {
    public final EasyPlexMainPlayer player;
    public final Context context;
    /** The server's settings (settings and appSettings), the session's token and the signed-in account. */
    public final AppSettings settings;
    public final AppSettings appSettings;
    public final TokenManager session;
    public final AuthManager account;

    public DownloadTask(EasyPlexMainPlayer player) {
        super(app.listeners2.CommentsSection.BY_ID);
        this.player = player;
        this.context = player;
        this.settings = this.appSettings = player.settingsManager;
        this.session = player.tokenManager;
        this.account = player.authManager;
    }

    /** The episodes as one page, loaded at once. */
    public static PagedList<Episode> pages(List<Episode> episodes) {
        PositionalDataSource<Episode> source = new PositionalDataSource<Episode>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<Episode> callback) {
                callback.onResult(episodes, 0, episodes.size());
            }

            @Override
            public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<Episode> callback) {
                callback.onResult(new ArrayList<>());
            }
        };
        return new PagedList.Builder<>(source, Math.max(1, episodes.size())).setNotifyExecutor(Runnable::run).setFetchExecutor(Runnable::run).build();
    }

    @NonNull
    @Override
    public Owner onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Owner(this, new ResumeItemBinding(null, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_anime_episode, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull Owner holder, int position) {
        Episode episode = getItem(position);
        ResumeItemBinding binding = holder.binding;
        binding.title.setText(episode.getName());
        binding.overview.setText(episode.getOverview());
        AppUtils.loadImage(context, episode.getStillPath(), binding.image);
        binding.options.setVisibility(View.GONE);
        binding.getRoot().setOnClickListener(new WatchClickListener(holder, episode, position));
        binding.download.setVisibility(episode.getItems() == null || episode.getItems().isEmpty() ? View.GONE : View.VISIBLE);
        binding.download.setOnClickListener(v -> holder.downloads.showServers(episode, position));
        if (holder.resume != null) {
            holder.resume.removeObservers(player);
        }
        holder.resume = player.repository.resumeDao.getResumeById(episode.getId());
        holder.resume.observe(player, new ResumeObserver(holder, episode));
    }

    /** A row; owner is its list. */
    public static final class Owner extends RecyclerView.ViewHolder {
        public final DownloadTask owner;
        public final ResumeItemBinding binding;
        public final DownloadCallbacks downloads;
        /** The resume row the bar follows. */
        LiveData<Resume> resume;

        public Owner(DownloadTask owner, ResumeItemBinding binding) {
            super(binding.getRoot());
            this.owner = owner;
            this.binding = binding;
            this.downloads = new DownloadCallbacks(owner);
        }

        /** Plays the episode at position of the shown season (after the settings' interstitial for a user who does not pay). */
        public void playEpisode(Episode episode, int position, Context context) {
            owner.player.playEpisodeAfterAd(position);
        }
    }

    /** A row's download: its links by server; task is the list. */
    public static final class DownloadCallbacks {
        public final DownloadTask task;

        public DownloadCallbacks(DownloadTask task) {
            this.task = task;
        }

        void showServers(Episode episode, int position) {
            List<EpisodeItem> items = episode.getItems();
            CharSequence[] servers = new CharSequence[items.size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = items.get(i).getServer();
            }
            new AlertDialog.Builder(task.context).setTitle(R.string.anime_select_server)
                    .setItems(servers, new MediaOptionClickListener(this, episode, task.context, position, 0)).show();
        }

        /** Hands url, the picked link of the episode, to the app's download manager. */
        public void startDownload(int position, String url, Episode episode, EpisodeItem item) {
            AppUtils.downloadEpisode(task.context, url, episode);
        }

        /** Told a host link's qualities: one is downloaded at once; of several, the one picked. */
        public static final class Listener implements Downloader.EpisodeTarget {
            final DownloadCallbacks callbacks;
            final Context context;
            final Episode episode;
            final int position;
            final int which;

            public Listener(DownloadCallbacks callbacks, Context context, Episode episode, int position, int which) {
                this.callbacks = callbacks;
                this.context = context;
                this.episode = episode;
                this.position = position;
                this.which = which;
            }

            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiQuality) {
                EpisodeItem item = episode.getItems().get(which);
                if (!multiQuality) {
                    callbacks.startDownload(position, qualities.get(0).url, episode, item);
                    return;
                }
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < labels.length; i++) {
                    labels[i] = qualities.get(i).label;
                }
                new AlertDialog.Builder(context).setTitle(R.string.select_qualities)
                        .setItems(labels, (dialog, i) -> callbacks.startDownload(position, qualities.get(i).url, episode, item)).show();
            }

            /** A link that can't be resolved is not downloaded. */
            @Override
            public void onError() {
            }
        }
    }
}
