package app.managers;

/**
 * Holds the current session's token. SessionTokenInterceptor reads it on every request.
 */
public final class SessionState {
    public final SessionToken token = new SessionToken();

    public SessionToken getToken() {
        return token;
    }
}
