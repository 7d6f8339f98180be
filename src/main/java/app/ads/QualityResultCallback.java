/*
 * Receives the quality list for a StreamLink from Downloader and switches the running player to
 * it. With the dialog flag set, it lists the qualities and defers to QualitySelectedListener.
 * Otherwise it rebuilds a MediaItemInfo from the player's series metadata, the first quality's url
 * and the link's server and DRM values. It then stores the item on the adapter, updates the player
 * and restarts it.
 */
package app.ads;

import android.widget.Toast;

import com.cyvovex.R;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import downloader.Downloader;
import quality.QualityOption;
import playback.controller.PlayerMediaMetadata;
import app.player.StreamLinksAdapter;
import model.MediaItemInfo;
import streams.StreamLink;

public final class QualityResultCallback implements Downloader.EpisodeTarget {
    public final StreamLinksAdapter.ViewHolder owner;
    public final StreamLink info;

    public QualityResultCallback(StreamLinksAdapter.ViewHolder owner, StreamLink info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean z) {
        StreamLink info = this.info;
        StreamLinksAdapter.ViewHolder owner = this.owner;
        int i = 0;
        if (z) {
            if (qualities != null) {
                // Row labels follow list order, so the listener can use the tapped row index
                // directly on the same list.
                CharSequence[] charSequenceArr = new CharSequence[qualities.size()];
                while (i < qualities.size()) {
                    charSequenceArr[i] = qualities.get(i).quality;
                    ++i;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.outer.context,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(owner.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new QualitySelectedListener(this, qualities, info));
                builder.show();
                return;
            }
            // A null list with the dialog flag only shows a NULL toast and leaves the player as it
            // is.
            Toast.makeText(owner.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }

        // The adapter's context must be the player activity, and its metadata must be a
        // PlayerMediaMetadata; each value is read fresh from it.
        String seriesTitle = ((PlayerMediaMetadata) ((EasyPlexMainPlayer) owner.outer.context).getPlayerMetadata()).getSeriesTitle();
        StreamLinksAdapter outer = owner.outer;
        String seriesImage = ((PlayerMediaMetadata) ((EasyPlexMainPlayer) outer.context).getPlayerMetadata()).getSeriesImage();
        String seriesCountry = ((PlayerMediaMetadata) ((EasyPlexMainPlayer) outer.context).getPlayerMetadata()).getSeriesCountry();
        // The episode number is turned into text with String.valueOf before it is stored.
        String episodeNumber = String.valueOf(((PlayerMediaMetadata) ((EasyPlexMainPlayer) outer.context).getPlayerMetadata()).getEpisodeNumber());
        String seriesDuration = ((PlayerMediaMetadata) ((EasyPlexMainPlayer) outer.context).getPlayerMetadata()).getSeriesDuration();
        // Without a dialog the first option is used, so the list must hold at least one entry.
        String localizedQuality = qualities.get(0).url;

        // Only title, country, image, duration, url, episode number, server name and the three DRM
        // values are filled; the remaining slots are null or zero.
        outer.mediaInfo = MediaItemInfo.create(seriesTitle, null, seriesCountry, seriesImage,
                seriesDuration, localizedQuality, episodeNumber, null, null, null,
                null, null, null, null, null, null, null,
                info.getServerName(), null, null, 0, 0, null, null, 0.0f,
                info.getDrmUuid(), info.getDrmLicenseUrl(), info.getDrmType());

        ((EasyPlexMainPlayer) outer.context).updateMediaItem(outer.mediaInfo);
        ((EasyPlexMainPlayer) outer.playerActivity).restartPlayer();
    }

    @Override
    public final void onError() {
        Toast.makeText(owner.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
