package playback.controller;

import playback.contract.AdPlaybackControls;

/** The player screen's controller state: what plays and the ad shown over it. */
public final class PlayerMediaMetadata {
    /** The ad being played over the video; null while none is. */
    public AdPlaybackControls adControls;

    /** The title that plays; null before one is set. */
    public com.cyvovex.data.local.entity.Media media;

    /** Sets the title that plays. */
    public void update(com.cyvovex.data.local.entity.Media media) {
        this.media = media;
    }
}
