package app.mediadetails;

/** The quality choice of a media details screen's download: starter is the screen's controller. */
public final class EpisodeDownloadHost {
    public final MediaDetailsActivityPresenter.MediaDetailsActivityController starter;

    public EpisodeDownloadHost(MediaDetailsActivityPresenter.MediaDetailsActivityController starter) {
        this.starter = starter;
    }
}
