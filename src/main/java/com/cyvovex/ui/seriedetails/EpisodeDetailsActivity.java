package com.cyvovex.ui.seriedetails;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvovex.R;
import com.cyvovex.data.model.episode.LatestEpisodes;

import app.component.ComponentHolder;
import java.util.ArrayList;

import app.core.AppUtils;
import app.di.AppComponent;
import app.ui.listeners2.DismissListener;
import app.ui.listeners2.EpisodeActionClickListener;
import app.ui.listeners2.EpisodeAdapter;
import app.ui.listeners2.EpisodeDialogListener;
import app.ui.listeners2.EpisodeLinkListener;
import app.ui.listeners2.EpisodeMenuListener;
import app.ui.listeners2.EpisodeSelectListener;
import databinding.ActivityEpisodeDetailBinding;
import episodes.EpisodeItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import paging.AnimeRepositoryHolder;
import quality.QualityOption;
import timber.log.Timber;

/**
 * The screen of an episode, opened with the episode under the "episode" extra (an episode row's
 * details button on the series screen): its title, and its name and overview
 * as the server gives them (api/media/episode/{id}). Its play button starts the app's player on
 * the link the user picks among the episode's videos (the episode adapter asks), or, with player
 * choice on, offers the players for it (an episode without videos plays its own link in them).
 */
public final class EpisodeDetailsActivity extends AppCompatActivity {
    // Used by app.ui.listeners2.EpisodeButtonClickListener.

    /** The episode screen's static state, read by the listeners it creates. */
    public static int loadState;

    // Used by app.ui.listeners2.EpisodeOptionClickListener.

    /** The app's stored settings. */
    public settings.AppSettings settings;

    public AnimeRepositoryHolder repository;
    public ActivityEpisodeDetailBinding binding;
    /** The episode shown. */
    public LatestEpisodes episode;
    /** Asks for the quality of the episode's links and tells onEpisodeSelected the chosen one. */
    public EpisodeAdapter episodeAdapter = new EpisodeAdapter();
    /** The episode's links, as the play button last offered them. */
    public ArrayList<QualityOption> links = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = ComponentHolder.component;
        settings = component.settingsManagerProvider.get();
        repository = component.mediaRepositoryProvider.get();
        binding = ActivityEpisodeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        episode = getIntent().getParcelableExtra("episode");
        episodeAdapter.activity = this;
        episodeAdapter.episode = episode;
        episodeAdapter.listener = this::onEpisodeSelected;
        binding.episodeTitle.setText(episode.getTitle());
        binding.playButton.setOnClickListener(v -> onPlay());
        if (episode.getEpisodeId() != null) {
            Observable.just(String.valueOf(episode.getEpisodeId()))
                    .flatMap(repository.apiService::getEpisodeDetails)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(details -> binding.episodeOverview.setText(details.getOverview()), Timber::e, () -> { }, disposables);
        }
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * The play button: the episode's links (its videos, else its own link) go to the episode
     * adapter, which asks for the quality where there are several and hands the chosen one on.
     */
    private void onPlay() {
        links = new ArrayList<>();
        if (episode.getVideos() != null) {
            for (EpisodeItem video : episode.getVideos()) {
                QualityOption option = new QualityOption();
                option.quality = video.getServer() + " - " + video.getQuality();
                option.url = option.link = video.getLink();
                links.add(option);
            }
        }
        if (links.isEmpty()) {
            QualityOption own = new QualityOption();
            own.quality = episode.getTitle();
            own.url = own.link = episode.getLink();
            links.add(own);
        }
        episodeAdapter.onQualitiesLoaded(links, links.size() > 1);
    }

    /**
     * The link chosen: the app's player at once, or, with player choice on (the settings'
     * player_choice_mode 1), the players to choose from: the app's, VLC, MX Player, Web Video Cast.
     * The app's player takes the chosen one of several links, the only video, or the episode's own link.
     */
    public void onEpisodeSelected(LatestEpisodes item, String url) {
        if (settings.getSettings().getPlayerChoiceMode() != 1) {
            playEpisode(item, url);
            return;
        }
        int index = 0;
        while (index < links.size() - 1 && !links.get(index).url.equals(url)) {
            index++;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(links.size() > 1
                ? new EpisodeDialogListener(episodeAdapter, links, index, item, dialog)
                : item.getVideos() != null && !item.getVideos().isEmpty()
                ? new app.ui.listeners2.EpisodePlayClickListener(episodeAdapter, links, item, dialog)
                : new EpisodeSelectListener(this, item, dialog));
        dialog.findViewById(R.id.vlc).setOnClickListener(new EpisodeMenuListener(this, item, dialog));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(item.getVideos() != null && !item.getVideos().isEmpty()
                ? new EpisodeLinkListener(episodeAdapter, links, index, item, dialog)
                : new app.ui.callbacks.DialogClickListener2(this, item, dialog, 1));
        dialog.findViewById(R.id.webCast).setOnClickListener(new EpisodeActionClickListener(episodeAdapter, links, item, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissListener(dialog, 0));
        dialog.show();
    }

    /** Starts the app's player on the episode at the link. */
    public void playEpisode(LatestEpisodes item, String link) {
        AppUtils.startEpisodeStreaming(this, link, item);
    }

    /** Starts the app's player on the episode at its own link. */
    public void playEpisode(LatestEpisodes item) {
        playEpisode(item, item.getLink());
    }
}
