package settings;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.managers.SessionToken;
import managers.TokenManager;

/**
 * The settings the server last sent, kept in the app's preferences as JSON so they are there from
 * the app's start on. Before the first save every switch is off and every text is null.
 */
public final class AppSettings {
    public final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private final TokenManager tokens;

    public AppSettings(Application application) {
        preferences = application.getSharedPreferences("settings", Context.MODE_PRIVATE);
        tokens = new TokenManager(application);
    }

    public Settings getSettings() {
        String json = preferences.getString("settings", null);
        return json == null ? new Settings() : gson.fromJson(json, Settings.class);
    }

    /** The same stored settings as getSettings(). */
    public Settings settings() {
        return getSettings();
    }

    /** The same stored settings as getSettings(). */
    public Settings getConfig() {
        return getSettings();
    }

    public void saveSettings(Settings settings) {
        preferences.edit().putString("settings", gson.toJson(settings)).apply();
    }

    /** The user the settings belong to; an empty one (no id) before any is stored. */
    public SessionUser getUser() {
        String json = preferences.getString("user", null);
        return json == null ? new SessionUser() : gson.fromJson(json, SessionUser.class);
    }

    /** The signed-in user's access token, as the token manager keeps it. */
    public SessionToken getToken() {
        return tokens.getToken();
    }

    /** Forgets the stored user at sign-out; the server's settings stay for the next screens. */
    public void clear() {
        preferences.edit().remove("user").apply();
    }

    // Member used by app.contextmenu.AppCallbackHelper.putSessionValue (the settings put into a bundle).

    /** The stored settings as one value; asString gives their JSON text (null before any save). */
    public StoredValue data() {
        return new StoredValue(preferences.getString("settings", null));
    }

    /** A stored value of the settings. */
    public static final class StoredValue {
        private final String text;

        public StoredValue(String text) {
            this.text = text;
        }

        public String asString() {
            return text;
        }
    }

    // Member used by the latest anime episodes' quality choice (app.ui.actions2.QualitySelectionCallback).

    /** The server's settings, under the name the quality choice reads. */
    public Settings getPreferences() {
        return getSettings();
    }

    // Member used by PlayButtonClickListener and PlayMediaObserver (appSettings.config()).

    /** The same stored settings as getSettings(). */
    public Settings config() {
        return getSettings();
    }
}
