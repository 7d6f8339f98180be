package com.cyvovex.ui.player.activities;

/**
 * Loads the episodes of the season the player plays; it keeps the player screen it loads for,
 * through the host that made it.
 */
public final class EpisodesLoader {
    public final PlayerHost playerHost;

    public EpisodesLoader(PlayerHost playerHost) {
        this.playerHost = playerHost;
    }

    /** The player screen an episodes load belongs to. */
    public static final class PlayerHost {
        public final EasyPlexMainPlayer player;

        public PlayerHost(EasyPlexMainPlayer player) {
            this.player = player;
        }
    }
}
