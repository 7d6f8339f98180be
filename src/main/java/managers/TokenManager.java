package managers;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.managers.SessionToken;

/**
 * Keeps the signed-in user's access token in the app's preferences. With nobody signed in the
 * token's access token is null.
 */
public final class TokenManager {
    public final SharedPreferences preferences;

    public TokenManager(Application application) {
        preferences = application.getSharedPreferences("auth", Context.MODE_PRIVATE);
    }

    /** Keeps the token of a new sign-in. */
    public void saveToken(String accessToken) {
        preferences.edit().putString("access_token", accessToken).apply();
    }

    /** The stored token, read anew on each call so a sign-in or sign-out shows at once. */
    public SessionToken getToken() {
        SessionToken token = new SessionToken();
        token.accessToken = preferences.getString("access_token", null);
        return token;
    }

    /** The stored token (the same as getToken), as the movie details' play check reads it. */
    public SessionToken getConfig() {
        return getToken();
    }

    /** Forgets everything kept here at sign-out (the home screen's adConfig.clear()). */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
