package managers;

/**
 * The signed-in session as the home screen sees it: its token is the stored access token, and
 * clearing it signs the user out of this device.
 */
public final class SessionManager {
    public final TokenManager tokenManager;

    public SessionManager(TokenManager tokenManager) {
        this.tokenManager = tokenManager;
    }

    /** The current session; its token is read anew on each call. */
    public SessionManager getSession() {
        return this;
    }

    /** The access token, or null while nobody is signed in. */
    public String getToken() {
        return tokenManager.getToken().getAccessToken();
    }

    /** Forgets the stored access token. */
    public void clear() {
        tokenManager.preferences.edit().remove("access_token").apply();
    }
}
