package app.player;

/** The player screen as the speed choice (PlaybackDialogClickListener) sees it: its state and controller. */
public interface PlayerResumeHost {
    boolean isFinishing();

    playback.controller.PlayerMediaMetadata getPlayerController();
}
