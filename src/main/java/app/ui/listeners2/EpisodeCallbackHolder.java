/*
 * One object fills four callback roles, and each role casts owner and payload to its own types, so
 * an instance works only in the role it was built for. The reward listener plays the stored
 * episode in the details activity. The Consumer handles a failed info request for a UUID in the
 * download controller. The Function saves a browser bookmark through the bookmark service's
 * database, and the Action deletes an anime entity through the repository's DAO.
 */
package app.ui.listeners2;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.cyvovex.data.local.entity.Animes;
import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.cyvovex.ui.seriedetails.EpisodeDetailsActivity;
import com.cyvovex.ui.viewmodels.AnimeViewModel;

import java.util.UUID;

import app.ui.bookmarks.BookmarkService;
import paging.AnimeRepository;
import io.reactivex.rxjava3.functions.Action;
import timber.log.Timber;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import downloads.DownloadController;
import downloads.DownloadListener;

public final class EpisodeCallbackHolder implements OnUserEarnedRewardListener, Action, Consumer, Function {
    public final Object owner;
    public final Object payload;

    public EpisodeCallbackHolder(Object owner, Object payload) {
        super();
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((EpisodeDetailsActivity) owner).playEpisode((LatestEpisodes) payload);
    }

    @Override
    public void accept(Object throwable) {
        Throwable error = (Throwable) throwable;
        DownloadController controller = (DownloadController) owner;
        UUID sourceId = (UUID) payload;
        Log.e("b", "Getting info " + sourceId + " error: " + Log.getStackTraceString(error));
        // The id is removed before the listeners are called, so when they receive the null info
        // and the error, no pending request for that id is left.
        controller.infoRequests.remove(sourceId);

        for (DownloadListener listener : controller.listeners) {
            if (listener != null) {
                listener.onGetInfo(sourceId, null, error);
            }
        }
    }

    @Override
    public Object apply(Object o) {
        // The input o is ignored; the stream continues with whatever saveBookmark returns.
        return ((BookmarkService) owner).repository.database.browserBookmarkDao().saveBookmark((BrowserBookmark) payload);
    }

    @Override
    public void run() {
        AnimeRepository repository = ((AnimeViewModel) owner).animeRepository;
        Animes media = (Animes) payload;
        Timber.d("Removing %s to database", media.getName());
        repository.animeDao.deleteAnime(media);
    }
}
