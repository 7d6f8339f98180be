package app.player;

import android.content.Context;
import android.content.Intent;

import com.cyvovex.ui.player.activities.EmbedActivity;

/** The player's list of a title's stream links; an embed link opens in the embed player. */
public final class StreamLinksAdapter {
    public final Context context;

    public StreamLinksAdapter(Context context) {
        this.context = context;
    }

    public void openEmbed(String link) {
        context.startActivity(new Intent(context, EmbedActivity.class).putExtra("link", link));
    }

    // Members used by the server list's rows (ActionClickListener2 kind 2) and QualityResultCallback.

    /** The player's settings (its resolver key); the player screen the list belongs to. */
    public settings.AppSettings settingsManager;
    public Object playerActivity;
    /** The stream last started from the list. */
    public model.MediaItemInfo mediaInfo;

    /** A row of the list. */
    public static final class ViewHolder {
        public final StreamLinksAdapter outer;

        public ViewHolder(StreamLinksAdapter outer) {
            this.outer = outer;
        }
    }
}
