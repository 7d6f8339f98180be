package usersettings;

/**
 * The settings the server keeps for one user.
 * Callers read nothing from it beyond its arrival.
 */
public final class UserSettings {
}
