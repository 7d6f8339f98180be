/*
 * Click handler that starts EasyPlexMainPlayer for one episode item of a Media. The constructor
 * captures the item index, the servers and the display metadata. onClick reaches the owning
 * EpisodeDownloader through the host context's callbackHolder and reads details of the chosen
 * item. It packs them into a MediaItemInfo, stores that on the manager, launches the player and
 * hides the dialog.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import model.MediaItemInfo;
import app.data.season.MediaGroup;
import quality.QualityOption;
import episodes.Episode;
import episodes.EpisodeItem;

import java.util.ArrayList;

public final class PlayerLaunchListener2 implements View.OnClickListener {
    public final ArrayList servers;
    public final PlayerHostContext outerHolder;
    public final Media media;
    /**
     * Position in the item list of the first episode of the first media group. If it is out of
     * range, each lookup in onClick throws IndexOutOfBoundsException.
     */
    public final int index;
    public final Integer seasonNumber;
    public final Dialog dialog;
    public final String url;
    /**
     * Fixed value, not taken from the constructor, so every launch is tagged with this media type.
     */
    public final String mediaType = "anime";
    public final String source;
    public final String title;
    public final String subtitle;
    public final String artwork;
    public final String description;
    public final String releaseDate;
    public final String rating;
    public final String language;
    /**
     * Boxed, but onClick unboxes this and duration into ints, so a null here throws
     * NullPointerException on click.
     */
    public final Integer startPosition;
    public final Integer duration;
    public final float playbackSpeed;

    public PlayerLaunchListener2(PlayerHostContext playerHostContext, Media Media, int index, String source, ArrayList servers, String url, Integer seasonNumber, String title, String subtitle, String artwork, String description, String releaseDate, String rating, String language, Integer startPosition, Integer duration, float playbackSpeed, Dialog dialog) {
        this.index = index;
        this.seasonNumber = seasonNumber;
        this.title = title;
        this.subtitle = subtitle;
        this.artwork = artwork;
        this.description = description;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.url = url;
        this.source = source;
        this.media = Media;
        this.outerHolder = playerHostContext;
        this.servers = servers;
        this.language = language;
        this.startPosition = startPosition;
        this.duration = duration;
        this.playbackSpeed = playbackSpeed;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String title;
        int episodeNumber;
        String description;
        EpisodeDownloader.PlaybackStarter holder = this.outerHolder.callbackHolder;
        EpisodeDownloader manager = holder.manager;
        String id = this.media.getId();
        // Each item lookup in this method walks the same path: group 0, then episode 0, then the
        // item at index.
        String title2 = ((EpisodeItem) ((Episode) ((MediaGroup) this.media.getMediaGroups().get(0)).getEpisodes().get(0)).getItems().get(this.index)).getTitle();
        int index = this.index;
        // Only the first server's provider is used, so an empty list throws on click.
        String provider = ((QualityOption) this.servers.get(0)).provider;
        Integer year = this.media.getYear();
        episodeNumber = ((EpisodeItem) ((Episode) ((MediaGroup) this.media.getMediaGroups().get(0)).getEpisodes().get(0)).getItems().get(index)).getEpisodeNumber();
        String description2 = this.media.getDescription();
        int startPosition = this.startPosition;
        int duration = this.duration;
        String certification = manager.certification;
        title = this.media.getName();
        description = ((EpisodeItem) ((Episode) ((MediaGroup) this.media.getMediaGroups().get(0)).getEpisodes().get(0)).getItems().get(this.index)).getDescription();
        String language = ((EpisodeItem) ((Episode) ((MediaGroup) this.media.getMediaGroups().get(0)).getEpisodes().get(0)).getItems().get(this.index)).getLanguage();
        int episodeNumber2 = ((EpisodeItem) ((Episode) ((MediaGroup) this.media.getMediaGroups().get(0)).getEpisodes().get(0)).getItems().get(this.index)).getItemNumber();
        // Arguments are positional. Constructor metadata and values read from the item are
        // interleaved, and three slots are passed null, so reordering silently mislabels fields.
        manager.mediaItemInfo = MediaItemInfo.create(id, null, title2, this.mediaType, this.source, provider, this.url, null, this.seasonNumber, this.title, this.subtitle, this.artwork, this.description, this.releaseDate, null, this.rating, year, episodeNumber, description2, this.language, startPosition, duration, certification, title, this.playbackSpeed, description, language, episodeNumber2);
        Intent intent = new Intent(manager.context, EasyPlexMainPlayer.class);
        // The player receives both the built info and the whole Media under separate keys.
        intent.putExtra("easyplex_media_key", manager.mediaItemInfo);
        intent.putExtra("movie", this.media);
        manager.context.startActivity(intent);
        // Runs after startActivity and uses hide, not dismiss, so the dialog object is kept.
        this.dialog.hide();
    }
}
