package playback.controller;

import playback.contract.AdPlaybackControls;

/** The player screen's controller state: what plays and the ad shown over it. */
public final class PlayerMediaMetadata {
    /** The ad being played over the video; null while none is. */
    public AdPlaybackControls adControls;
}
