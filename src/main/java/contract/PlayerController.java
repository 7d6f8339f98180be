package contract;

/** The player's controller, as the player hands it out (EasyPlexMainPlayer.getController). */
public interface PlayerController {
}
