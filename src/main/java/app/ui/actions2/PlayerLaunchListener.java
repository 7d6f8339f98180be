/*
 * Click handler for one server row of a player dialog. It builds a MediaItemInfo from the first
 * season's first episode, the item at position and the QualityOption at index. It stores that info
 * in the EpisodeDownloader's mediaInfo and starts EasyPlexMainPlayer with the info and the Media,
 * then hides the dialog. The constructor stores its arguments unchanged, except type.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import model.MediaItemInfo;
import quality.QualityOption;

import java.util.ArrayList;

public final class PlayerLaunchListener
        implements View.OnClickListener {
    public final Media media;
    public final String headers;
    public final String label;
    /**
     * Index into the first episode's item list. It selects that item's link, item number, server
     * and quality.
     */
    public final int position;
    public final Integer width;
    public final String flags;
    public final String type;
    public final String quality;
    public final String server;
    public final String mimeType;
    public final String description;
    public final String source;
    public final String codec;
    public final ArrayList items;
    public final Integer episode;
    public final Integer season;
    public final float aspectRatio;
    /**
     * Index into items, which must hold QualityOption entries. Its url is passed along with the
     * item's link.
     */
    public final int index;
    public final Dialog dialog;
    public final PlayerHostContext holder;

    public PlayerLaunchListener(
            PlayerHostContext holder, Media media, int position,
            String source, ArrayList items, int index, String headers,
            Integer width, String flags, String quality,
            String server, String description, String label, String codec,
            String mimeType, Integer episode, Integer season,
            float aspectRatio, Dialog dialog
    ) {
        this.holder = holder;
        this.media = media;
        this.position = position;
        // Set to "anime" whatever the caller passes, so every MediaItemInfo built here carries
        // that type.
        this.type = "anime";
        this.source = source;
        this.items = items;

        this.index = index;
        this.headers = headers;
        this.width = width;
        this.quality = quality;
        this.mimeType = mimeType;
        this.flags = flags;
        this.description = description;
        this.label = label;
        this.server = server;
        this.codec = codec;

        this.episode = episode;
        this.season = season;
        this.aspectRatio = aspectRatio;
        this.dialog = dialog;

    }


    @Override
    public void onClick(View v) {
        EpisodeDownloader.PlaybackStarter callbackHolder = holder.holder;
        EpisodeDownloader manager = callbackHolder.manager;
        // Stored on the shared manager before the activity starts, so mediaInfo holds the latest
        // launch. Empty seasons or episodes, or an item list shorter than position + 1, throw
        // IndexOutOfBoundsException. A null item list throws NullPointerException.
        manager.mediaInfo = MediaItemInfo.create(
                media.getId(), null, media.getSeasons()
                        .get(0)
                        .getEpisodes()
                        .get(0)
                        .getItems()
                        .get(position)
                        .getLink(), type, source, ((QualityOption) items.get(index)).url, headers, null, width, flags,
                quality, server, description, label, null, codec, media.getStatus(),
                media.getSeasons()
                        .get(0)
                        .getEpisodes()
                        .get(0)
                        .getItems()
                        .get(position)
                        .getItemNumber()
                , media.getImdbId(), mimeType, episode, season, manager.mediaSource,
                media.getName(), aspectRatio, media.getSeasons()
                        .get(0)
                        .getEpisodes()
                        .get(0)
                        .getItems()
                        .get(position)
                        .getServer(), media.getSeasons()
                        .get(0)
                        .getEpisodes()
                        .get(0)
                        .getItems()
                        .get(position)
                        .getLink(), media.getSeasons()
                        .get(0)
                        .getEpisodes()
                        .get(0)
                        .getItems()
                        .get(position)
                        .getQuality()
        );
        Intent intent = new Intent(
                manager.context,
                EasyPlexMainPlayer.class
        );
        // The player receives the built info under "easyplex_media_key" and the Media under
        // "movie".
        intent.putExtra("easyplex_media_key", manager.mediaInfo);
        intent.putExtra("movie", media);
        manager.context.startActivity(intent);
        // hide keeps the Dialog object rather than dismissing it.
        dialog.hide();

    }
}
