package app.theme;

/** The app's theme manager. */
public final class ThemeManager {
}
