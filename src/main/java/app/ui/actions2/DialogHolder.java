package app.ui.actions2;

/** The player sheet of a latest-episode row; callbackHolder is the row it was opened for. */
public final class DialogHolder {
    public final AdRewardManager.AdRewardCallbackHolder callbackHolder;

    public DialogHolder(AdRewardManager.AdRewardCallbackHolder callbackHolder) {
        this.callbackHolder = callbackHolder;
    }

    // Member used by EpisodeActionClickListener (the sheet's MX Player row).

    /** The actions of the row the sheet was opened for. */
    public app.home.EpisodeActionsHost.EpisodeActions episodeActions;
}
