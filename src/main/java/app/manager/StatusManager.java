package app.manager;

/**
 * Handed to the movie list view model; no caller reads anything from it yet.
 */
public final class StatusManager {
}
