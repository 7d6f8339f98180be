package config;

/**
 * App-wide constants.
 */
public final class Constants {
    /** The app server's address; set with the app.baseUrl property. */
    public static final String primaryBaseUrl = System.getProperty("app.baseUrl", "http://127.0.0.1:8080/");
}
