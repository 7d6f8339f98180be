package app.callbacks;

/**
 * Told when something the app tried could not be done (a toast that could not be shown).
 */
public interface FailureCallback {
    void onFailure();
}
