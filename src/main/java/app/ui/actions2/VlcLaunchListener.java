package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import app.core.AppUtils;
import app.data.season.MediaGroup;
import com.cyvovex.data.local.entity.Media;
import episodes.Episode;
import quality.QualityOption;

import java.util.ArrayList;

/**
 * The player sheet's VLC row (kind 1) of a featured title's quality pick (StreamOptionClickListener):
 * the picked quality opens in VLC, titled with the title's first episode.
 */
public final class VlcLaunchListener implements View.OnClickListener {
    public final EpisodeDownloader.PlaybackStarter.PlayerHostContext host;
    public final ArrayList items;
    public final int position;
    public final Media media;
    public final Dialog dialog;
    public final int kind;

    public VlcLaunchListener(EpisodeDownloader.PlaybackStarter.PlayerHostContext host, ArrayList items, int position, Media media, Dialog dialog, int kind) {
        this.host = host;
        this.items = items;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openInVlc(host.starter.downloader.context, ((QualityOption) items.get(position)).url,
                (Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0));
        dialog.hide();
    }
}
