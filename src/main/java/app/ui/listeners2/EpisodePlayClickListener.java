package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cyvovex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.core.AppUtils;
import quality.QualityOption;

/**
 * Streams a latest episode with the first option, whatever was picked, then hides the dialog.
 */
public final class EpisodePlayClickListener implements View.OnClickListener {

    public final EpisodeAdapter owner;
    public final ArrayList options;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodePlayClickListener(EpisodeAdapter owner,
                                    ArrayList options,
                                    LatestEpisodes episode,
                                    Dialog dialog) {
        this.owner = owner;
        this.options = options;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (row != null) {
            playRow();
            return;
        }
        EpisodeAdapter adapter = this.owner;

        // Always index 0, so options must hold at least one entry or get() throws before the
        // dialog is hidden.
        int qualityIndex = 0;
        QualityOption option =
                (QualityOption) this.options.get(qualityIndex);

        String playbackUrl = option.url;

        Context context = adapter.activity;
        AppUtils.streamLatestEpisodeFromDetails(
                context,
                playbackUrl,
                this.episode
        );

        this.dialog.hide();
    }

    // Members used by the play button of a series episode's play dialog (SeriesMenuItemClickListener, kind 0).

    /** The episode row whose play dialog holds the button, its episode and position. */
    public ServerFragment.MediaListHolder row;
    public episodes.Episode rowEpisode;
    public int position;
    public int kind;

    public EpisodePlayClickListener(ServerFragment.MediaListHolder row, episodes.Episode episode, int position, Dialog dialog, int kind) {
        this(null, null, null, dialog);
        this.row = row;
        this.rowEpisode = episode;
        this.position = position;
        this.kind = kind;
    }

    /** Plays the row's episode as its play button does (ad gate, server, quality, player) and dismisses the dialog. */
    private void playRow() {
        row.onPlay(rowEpisode, position, false);
        dialog.dismiss();
    }
}
