package controller;

import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import model.MediaItemInfo;

/**
 * The player's controller: the media item that plays (taken from the player by onMediaChanged)
 * and its values as the player's controls read them.
 */
public final class PlayerControllerImpl implements contract.PlayerController {
    public static final class IntValue {
        public int b;
    }

    public static final class FloatValue {
        public float b;
    }

    public final EasyPlexMainPlayer player;
    public MediaItemInfo media;
    public final IntValue mediaIndex = new IntValue();
    public final IntValue startPosition = new IntValue();
    public final IntValue endPosition = new IntValue();
    public final FloatValue aspectRatio = new FloatValue();
    public final IntValue mediaFlags = new IntValue();

    public PlayerControllerImpl(EasyPlexMainPlayer player) {
        this.player = player;
    }

    /** Takes the player's new media item. */
    public void onMediaChanged() {
        media = player.mediaItem;
        mediaIndex.b = media.index;
        startPosition.b = media.startPosition;
        endPosition.b = media.endPosition;
        aspectRatio.b = media.aspectRatio;
        mediaFlags.b = media.flags;
    }

    /** Plays on from the same position with the subtitle at url. */
    public void loadSubtitle(String url) {
        player.subtitleFile = null;
        player.subtitleLink = url;
        player.playMedia(player.mediaItem);
    }

    public String getMediaLabel() { return media.label; }
    public String getMediaUserAgent() { return media.userAgent; }
    public String getMediaMimeType() { return media.mimeType; }
    public String getMediaSubtitleUri() { return media.subtitleUri; }
    public String getMediaTitle() { return media.title; }
    public String getMediaId() { return media.id; }
    public Integer getEpisodeNumber() { return media.episode; }
    public String getMediaDescription() { return media.description; }
    public String getMediaPoster() { return media.poster; }
    public String getMediaSubtitleName() { return media.subtitleName; }
    public String getMediaQuality() { return media.quality; }
    public String getMediaServer() { return media.server; }

    // Member used by app.ui.actions.ViewClickListener (kind 1: the player released).

    /** Hides the controls over the video. */
    public void hide() {
        player.controllerView.setVisibility(android.view.View.GONE);
    }
}
