package app.ui.actions2;

/**
 * The link choice of one of the latest episodes; launcher is the row of the list it was opened
 * from (its context starts the player).
 */
public final class LatestEpisodeSource {
    public final RewardedAdManager.EpisodeDownloadLauncher launcher;

    public LatestEpisodeSource(RewardedAdManager.EpisodeDownloadLauncher launcher) {
        this.launcher = launcher;
    }
}
