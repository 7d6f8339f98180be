package app.ui.actions2;

/**
 * The player sheet of a latest-episode row; callbackHolder is the row it was opened for. It is told
 * the qualities found for the row's episode and offers them to choose from (ServerPickListener).
 */
public final class DialogHolder implements downloader.Downloader.EpisodeTarget {
    public final AdRewardManager.AdRewardCallbackHolder callbackHolder;

    public DialogHolder(AdRewardManager.AdRewardCallbackHolder callbackHolder) {
        this.callbackHolder = host = viewHolder = callbackHolder;
    }

    // Member used by EpisodeActionClickListener (the sheet's MX Player row).

    /** The actions of the row the sheet was opened for. */
    public app.home.EpisodeActionsHost.EpisodeActions episodeActions;

    // Members used by the sheet's rows (PlayerSelectClickListener, EpisodeOptionClickListener) and
    // the server choice (ServerPickListener).

    /** The row again, under the names the sheet's rows read. */
    public final AdRewardManager.AdRewardCallbackHolder host;
    public final AdRewardManager.AdRewardCallbackHolder viewHolder;

    /** The episode whose qualities are looked up. */
    public com.cyvovex.data.model.episode.LatestEpisodes episode;

    /** Lists the qualities found; the one picked is cast, offered to the players or played. */
    @Override
    public void onQualitiesLoaded(java.util.ArrayList<quality.QualityOption> qualities, boolean multiQuality) {
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = qualities.get(i).label;
        }
        new androidx.appcompat.app.AlertDialog.Builder(host.outer.context, com.cyvovex.R.style.MyAlertDialogTheme)
                .setTitle(com.cyvovex.R.string.select_qualities)
                .setItems(labels, new ServerPickListener(this, episode, qualities))
                .show();
    }

    @Override
    public void onError() {
        android.widget.Toast.makeText(host.outer.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
    }
}
