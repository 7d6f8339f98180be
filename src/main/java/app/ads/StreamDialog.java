package app.ads;

import android.content.Context;

/**
 * The player's list of a title's streams. Only what StreamClickListener's other kind reads is here:
 * the context the list shows in, and a row tied to its list.
 */
public final class StreamDialog {
    public final Context context;

    public StreamDialog(Context context) {
        this.context = context;
    }

    /** A row of the stream list; owner is its list. */
    public static final class StreamDialogItem {
        public final StreamDialog owner;

        public StreamDialogItem(StreamDialog owner) {
            this.owner = owner;
        }
    }
}
