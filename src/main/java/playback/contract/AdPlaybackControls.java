package playback.contract;

/** Controls of the ad played over the video. */
public interface AdPlaybackControls {
    /** Stops the ad. */
    void stop();

    /** Plays the video on once the ads are done (AdEventHandler). */
    void resume();
}
