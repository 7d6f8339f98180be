package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.cyvovex.R;
import com.cyvovex.ui.downloadmanager.service.DownloadService;

/** The download manager's preferences, kept in the app's default preferences beside the download folder. */
public final class PlayerSettings {
    public final Context context;
    public final SharedPreferences prefs;

    public PlayerSettings(Context context) {
        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Where finished downloads are moved when moving is on; the download folder when none is set. */
    public String getMoveDirectory() {
        return prefs.getString(context.getString(R.string.pref_key_move_after_download_in), DownloadService.folder(context).toString());
    }
}
