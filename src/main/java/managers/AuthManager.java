package managers;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.cyvovex.data.model.auth.UserAuthInfo;
import com.google.gson.Gson;

import profile.Profile;

/**
 * Keeps the signed-in account (as JSON) and its selected profile in the app's preferences.
 */
public final class AuthManager {
    public final SharedPreferences preferences;
    /** Writes to the same preferences (sign-out removes the profile keys through it). */
    public final SharedPreferences.Editor editor;
    private final Gson gson = new Gson();

    public AuthManager(Application application) {
        preferences = application.getSharedPreferences("auth", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /** A manager over the given preferences file (the graph gives it the app's "Preferences"). */
    public AuthManager(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    /** Keeps the account; an answer without an access token (the account's refresh) keeps the stored one. */
    public void saveUser(UserAuthInfo user) {
        com.google.gson.JsonObject json = gson.toJsonTree(user).getAsJsonObject();
        String token = getUserData().getAccessToken();
        if (!json.has("access_token") && token != null) {
            json.addProperty("access_token", token);
        }
        preferences.edit().putString("user", json.toString()).apply();
    }

    /** The stored account; an empty one (no id, no email) while nobody is signed in. */
    public UserAuthInfo getUserData() {
        String json = preferences.getString("user", null);
        return json == null ? new UserAuthInfo() : gson.fromJson(json, UserAuthInfo.class);
    }

    public UserAuthInfo getUser() {
        return getUserData();
    }

    /** The stored account (the same as getUserData), read as a paying user's download starts. */
    public UserAuthInfo grant() {
        return getUserData();
    }

    /** The sign-in state; its profile is the one selected on this device. */
    public AuthManager getAuthInfo() {
        return this;
    }

    /** The sign-in state that the signed-in checks read: its user is null while nobody is signed in. */
    public SignInState getUserInfo() {
        return new SignInState(this);
    }

    /** The same sign-in state as getUserInfo(). */
    public SignInState getState() {
        return new SignInState(this);
    }

    /** The stored account, as the sign-in answer gave it (with its access token). */
    public UserAuthInfo getAuth() {
        return getUserData();
    }

    /** Forgets the signed-in account (sign-out); the selected profile's keys are removed by the callers. */
    public void clear() {
        preferences.edit().remove("user").apply();
    }

    /** Selects the profile on this device: its id, name and avatar, under the keys that sign-out removes. */
    public void saveProfile(Profile profile) {
        preferences.edit()
                .putInt("profile_id", profile.getId())
                .putString("profile_name", profile.getName())
                .putString("profile_avatar", profile.getAvatar())
                .commit();
    }

    /** The selected profile, from the keys saveProfile and the profile picker write; an empty one (id 0, no name) when none is selected. */
    public Profile getProfile() {
        Profile profile = new Profile();
        profile.id = preferences.getInt("profile_id", 0);
        profile.name = preferences.getString("profile_name", null);
        profile.avatar = preferences.getString("profile_avatar", null);
        return profile;
    }

    /** The signed-in account's access token (the sign-in answer's, kept with the account); null while nobody is signed in. */
    public String getAccessToken() {
        return getUserData().getAccessToken();
    }

    /** The profile selected on this device (the main account's profile), an empty one when none is. */
    public Profile getSettingsProfile() {
        return getProfile();
    }

    /** The signed-in account's id; 0 while nobody is signed in (no resume state is kept for 0). */
    public int getId() {
        Integer id = getUserData().getId();
        return id == null ? 0 : id;
    }

    // Member used by app.ui.actions2.PlaybackObserver (a paying user's stream).

    /** The same sign-in state as getAuthInfo(), read as a paying user's stream starts. */
    public AuthManager track() {
        return this;
    }

    // Member used by app.listeners2.AnimeActionClickListener (a paying user's premium anime resumes).

    /** The same sign-in state as getAuthInfo(), read as a paying user's premium anime resumes. */
    public AuthManager prepare() {
        return this;
    }

    // Members used by PlayButtonClickListener (session.config().currentUser()).

    /** The same sign-in state as getAuthInfo(). */
    public AuthManager config() {
        return this;
    }

    /** The signed-in account, or null while nobody is signed in. */
    public UserAuthInfo currentUser() {
        return preferences.getString("user", null) == null ? null : getUserData();
    }

    // Member used by app.ui.actions2.PlayMediaObserver (a paying user's featured serie).

    /** The same sign-in state as getAuthInfo(), read as a paying user's title starts (no ad shows to a paying user). */
    public AuthManager showAd() {
        return this;
    }

    // Member used by a series episode row's download access check (app.ui.listeners2.DownloadClickListener2).

    /** The stored account (the same as grant()), read as a paying user's episode download starts. */
    public UserAuthInfo unlock() {
        return getUserData();
    }
}
