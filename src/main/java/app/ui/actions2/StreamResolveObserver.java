/*
 * Consumes the response of a stream lookup for one episode and decides how to play it. Only the
 * first episode's item list matters: missing or empty items, like a failed request, end in the
 * no-stream dialog. With quality mode 1 the user picks an item from a dialog handled by
 * AdQualityListener. Otherwise the episode's own flags choose between the embed screen, a plain
 * launch and a launch with its direct link.
 */
package app.ui.actions2;

import android.content.Intent;

import com.cyvovex.R;
import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.player.activities.EmbedActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.ads.AdQualityListener;
import app.core.ErrorDialogs;
import episodes.Episode;
import episodes.EpisodeItem;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import responses.CommentListResponse;

public final class StreamResolveObserver implements Observer<Object> {
    public final LatestEpisodes episodes;
    public final String link;

    public final RewardedAdManager.EpisodeDownloadLauncher holder;

    @Override
    public void onNext(@NotNull Object r) {
        // The value is cast to CommentListResponse, so any other type throws ClassCastException.
        CommentListResponse response = (CommentListResponse) r;
        // Only the first episode is read, so the response must hold at least one.
        List<EpisodeItem> items = ((Episode) response.getEpisodes().get(0)).getItems();
        if (items != null && !((Episode) response.getEpisodes().get(0)).getItems().isEmpty()) {

            if (holder.outer.settings.getPreferences().getQualityMode() == 1) {
                // Quality values become dialog rows in item order: items with qualities 720 and
                // 1080 give rows "720" and "1080", and row i stands for item i.
                String[] qualities = new String[((Episode) response.getEpisodes().get(0)).getItems().size()];
                for (int i = 0; i < ((Episode) response.getEpisodes().get(0)).getItems().size(); i++) {
                    qualities[i] = String.valueOf(((EpisodeItem) ((Episode) response.getEpisodes().get(0)).getItems().get(i)).getQuality());
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.holder.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                // The listener gets the whole response so that a tapped row can be mapped back to
                // its item.
                builder.setItems(qualities, new AdQualityListener(this, this.episodes, response, 1));
                builder.show();
                return;
            }
            // A flag of 1 opens the embed screen with this.link.
            if (this.episodes.getEmbedFlag() == 1) {
                Intent intent = new Intent(this.holder.outer.context, EmbedActivity.class);
                intent.putExtra("link", this.link);
                this.holder.outer.context.startActivity(intent);
            } else if (this.episodes.getStreamMode() == 1) {
                RewardedAdManager.EpisodeDownloadLauncher.launchEpisode(this.holder, this.episodes);
            } else {
                RewardedAdManager.EpisodeDownloadLauncher.launchWithLink(this.holder, this.episodes, this.episodes.getDirectLink());
            }
        } else {
            ErrorDialogs.showNoStreamDialog(this.holder.outer.context);
        }
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    /**
     * A failed request shows the no-stream dialog to the user.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        ErrorDialogs.showNoStreamDialog(this.holder.outer.context);
    }

    @Override
    public void onComplete() {

    }

    public StreamResolveObserver(RewardedAdManager.EpisodeDownloadLauncher holder, LatestEpisodes episodes, String link) {
        this.holder = holder;
        this.episodes = episodes;
        this.link = link;
    }
}
