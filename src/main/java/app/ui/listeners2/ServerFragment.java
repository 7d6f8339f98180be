package app.ui.listeners2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import settings.AppSettings;

/**
 * The screen that lists an episode's servers. Only the members its compiled listeners read are
 * here: the context its players start from and the server's settings.
 */
public final class ServerFragment extends Fragment {
    public Context context;
    public AppSettings appSettings;
    /** The title whose episode's servers show. */
    public com.cyvovex.data.local.entity.Media media;

    /** A row of the server list; outer is the screen it belongs to. */
    public static final class MediaListHolder {
        public final ServerFragment outer;

        public MediaListHolder(ServerFragment outer) {
            this.outer = outer;
        }
    }
}
