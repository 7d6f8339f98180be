package app.downloads;

import android.content.Context;

import app.filemanager.NetworkHelper;
import app.network.UserAgent;

/** Keeps the download requests' settings and updates requests with them. */
public final class RequestManager {
    public final RequestSettings settings = new RequestSettings();
    public final NetworkHelper networkHelper;
    public final Config config = new Config();

    public RequestManager(Context context) {
        networkHelper = new NetworkHelper(context);
    }

    /** The app's own settings: the user agent it sends when the system names none. */
    public static final class Config {
        public String getUserAgent() {
            return UserAgent.getUserAgent();
        }
    }
}
