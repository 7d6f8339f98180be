package app.adapters;

import android.content.Context;

/**
 * A list of titles whose rows open their details screens (MovieClickListener's other kind). Only
 * what that listener reads is here: the context the list shows in and a row tied to its list.
 */
public final class MediaAdapter {
    public final Context context;

    public MediaAdapter(Context context) {
        this.context = context;
    }

    /** A row of the list; outer is its list. */
    public static final class ItemViewHolder {
        public final MediaAdapter outer;

        public ItemViewHolder(MediaAdapter outer) {
            this.outer = outer;
        }
    }
}
