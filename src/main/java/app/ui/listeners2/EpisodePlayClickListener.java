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
}
