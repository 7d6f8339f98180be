package state;

/**
 * A holder whose current value is read when it is needed.
 */
public interface EmbedCountdown {
    Object getValue();
}
