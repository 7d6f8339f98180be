package speed;

import java.lang.ref.WeakReference;

/**
 * The player's speed choice (PlaybackDialogClickListener, speed mode): the player whose speed
 * changes and the player screen whose controls show the label; either may be gone.
 */
public final class SpeedOptionHolder {
    public WeakReference<?> playerRef;
    public WeakReference<?> resumeRef;
}
