package app.ui.callbacks;

import android.content.Context;

/** A list of titles whose row opens the title's details screen (ActionClickListener3 kind 0). */
public final class EpisodeHost {
    public final Context context;

    public EpisodeHost(Context context) {
        this.context = context;
    }
}
