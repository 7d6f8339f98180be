package app.ui.actions2;

/** The networks grid's helper slot (NetworksAdapter.helper); nothing in the app calls on it. */
public final class MediaActionHelper {
}
