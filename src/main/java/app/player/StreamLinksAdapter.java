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
}
