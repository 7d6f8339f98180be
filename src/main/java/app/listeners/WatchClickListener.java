package app.listeners;

import android.view.View;

/**
 * Watch buttons, picked by kind. Kind 0 is the movie details screen's "watch now": the movie plays
 * once it passes the play checks (StreamClickListener kind 0).
 */
public final class WatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public WatchClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        new StreamClickListener(0, target, data).onClick(view);
    }
}
