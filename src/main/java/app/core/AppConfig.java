package app.core;

/**
 * App-wide settings kept in static fields.
 */
public final class AppConfig {
    /** The address of the app's server; set with the app.baseUrl property. */
    public static final String primaryBaseUrl = System.getProperty("app.baseUrl", "http://127.0.0.1:8080/");

    /** Sent as the "token" header of signed-in requests; set with the app.secondaryBaseUrl property. */
    public static final String SECONDARY_BASE_URL = System.getProperty("app.secondaryBaseUrl", "http://127.0.0.1/");

    /** The User-Agent the outside players send with the app's streams. */
    public static String appName = "Cyvovex";

    /** The Referer the outside players send with the app's streams: the app server's address. */
    public static String sessionToken = primaryBaseUrl;

    /** The preference key of the server value the purchase-code check accepted (ResultObserver). */
    public static final String selectedServer = "selected_server";
}
