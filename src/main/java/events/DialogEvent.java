package events;

/**
 * A dialog the home screen's dialog dispatcher hands to its listener together with the dialog
 * itself.
 */
public final class DialogEvent {
}
