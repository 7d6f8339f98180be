package app.managers;

/**
 * The signed-in user's access token; null while nobody is signed in.
 */
public final class SessionToken {
    public String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    /** The same as getAccessToken(). */
    public String getToken() {
        return accessToken;
    }
}
