package listeners;

import androidx.lifecycle.Observer;

import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;

import app.listeners2.AnimeActionClickListener;

/**
 * The watched entry of the title on a details screen (looked up by id and type). Kind 0, the anime
 * details: once the anime was watched, its play button resumes it (AnimeActionClickListener case 0)
 * and the resume bar shows where it stopped (DetailObserver).
 */
public final class HistoryObserver implements Observer<History> {
    public final int kind;
    public final AnimeDetailsActivity activity;
    public final Media media;

    public HistoryObserver(int kind, AnimeDetailsActivity activity, Media media) {
        this.kind = kind;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onChanged(History history) {
        if (history != null) {
            activity.binding.playButton.setOnClickListener(new AnimeActionClickListener(activity, media, history, 0));
            // where it stopped: the resume bar (DetailObserver's resume kind)
            activity.animeRepositoryHolder.resumeDao.getResumeById(Integer.parseInt(history.mediaId)).observe(activity, new app.listeners.DetailObserver(1, activity, history));
        }
    }
}
