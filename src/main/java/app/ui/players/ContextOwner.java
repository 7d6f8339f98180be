package app.ui.players;

import android.content.Context;

/** A player part that holds the context it starts other apps from (the MX Player choice). */
public final class ContextOwner {
    public final Context context;

    public ContextOwner(Context context) {
        this.context = context;
    }
}
