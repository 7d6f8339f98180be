/*
 * Dialog click handler that applies the quality the user tapped. It rebuilds a MediaItemInfo from
 * the player's series metadata, the chosen option's url and the StreamLink's server and DRM
 * values. It then stores the item on the adapter, hands it to the player and restarts playback.
 */
package app.ads;

import android.content.DialogInterface;

import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import quality.QualityOption;
import playback.controller.PlayerMediaMetadata;
import app.player.StreamLinksAdapter;
import model.MediaItemInfo;
import streams.StreamLink;

public final class QualitySelectedListener implements DialogInterface.OnClickListener {
    public final QualityResultCallback owner;
    public final ArrayList qualities;
    public final StreamLink info;

    public QualitySelectedListener(QualityResultCallback owner, ArrayList qualities, StreamLink info) {
        this.owner = owner;
        this.qualities = qualities;
        this.info = info;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Reaches the adapter through the QualityResultCallback's view holder; the adapter's
        // context must be the player activity.
        StreamLinksAdapter.ViewHolder owner = this.owner.owner;
        String seriesTitle = ((PlayerMediaMetadata) ((EasyPlexMainPlayer) owner.outer.context).getPlayerMetadata())
                .getSeriesTitle();
        StreamLinksAdapter outer = owner.outer;
        String seriesImage = ((PlayerMediaMetadata) ((EasyPlexMainPlayer) outer.context).getPlayerMetadata())
                .getSeriesImage();
        String seriesCountry = ((PlayerMediaMetadata) ((EasyPlexMainPlayer) outer.context).getPlayerMetadata())
                .getSeriesCountry();
        String episodeNumber = String.valueOf(((PlayerMediaMetadata) ((EasyPlexMainPlayer) outer.context).getPlayerMetadata())
                .getEpisodeNumber());
        String seriesDuration = ((PlayerMediaMetadata) ((EasyPlexMainPlayer) outer.context).getPlayerMetadata())
                .getSeriesDuration();
        // i is the tapped row, which matches the list index because rows were built in list order;
        // tapping the third row uses qualities.get(2).
        String localizedQuality = ((QualityOption) qualities.get(i)).url;
        MediaItemInfo preparingMediaItemInfo = MediaItemInfo.create(seriesTitle, null, seriesCountry, seriesImage,
                seriesDuration, localizedQuality, episodeNumber, null, null, null, null, null, null, null, null, null,
                null, info.getServerName(), null, null, 0, 0, null, null, 0.0F, info.getDrmUuid(),
                info.getDrmLicenseUrl(), info.getDrmType());
        // The item is stored on the adapter before the player is updated and restarted, so the
        // adapter holds the item now in use.
        outer.mediaInfo = preparingMediaItemInfo;
        ((EasyPlexMainPlayer) outer.context).updateMediaItem(preparingMediaItemInfo);
        ((EasyPlexMainPlayer) outer.playerActivity).restartPlayer();
    }
}
