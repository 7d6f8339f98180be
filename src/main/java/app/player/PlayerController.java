package app.player;

import android.content.Context;

/** The app-wide player controller, on the application context. */
public final class PlayerController {
    public final Context context;

    public PlayerController(Context context) {
        this.context = context;
    }
}
