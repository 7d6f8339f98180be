package app.locale;

/** Helps with the app's locale. */
public final class LocaleHelper {
}
