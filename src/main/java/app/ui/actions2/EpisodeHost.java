package app.ui.actions2;

/** The player sheet of a row of a latest episodes list (EpisodeStreamAdapter); actions are the row's. */
public final class EpisodeHost {
    public final EpisodeStreamAdapter.EpisodeActions actions;

    public EpisodeHost(EpisodeStreamAdapter.EpisodeActions actions) {
        this.actions = actions;
    }
}
