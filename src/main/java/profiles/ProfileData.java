package profiles;

/**
 * The signed-in user's profile preferences as the server sends them.
 * Callers read nothing from it beyond its arrival.
 */
public final class ProfileData {
}
