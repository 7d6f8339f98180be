package rx;

import com.cyvovex.ui.player.activities.EpisodesLoader;

/** One load of a season's episodes, made by (and keeping) its episodes loader. */
public final class EpisodeLoadTask {
    public final EpisodesLoader this$0;

    public EpisodeLoadTask(EpisodesLoader loader) {
        this.this$0 = loader;
    }
}
