package app.ui.actions2;

import android.content.Context;

/**
 * A latest episodes list; its rows (EpisodeListCallback) start their episode's players from
 * context, the screen it is shown on.
 */
public final class EpisodeListFragment {
    public Context context;

    /** The screen again, under the name the rows' player sheet reads. */
    public Context player;

    public EpisodeListFragment(Context context) {
        this.context = player = context;
    }

    /** A row of the list; outer and this$0 name the list. */
    public static final class EpisodeListCallback extends app.ui.actions2.EpisodeListCallback {
        public final EpisodeListFragment outer;
        public final EpisodeListFragment this$0;

        public EpisodeListCallback(EpisodeListFragment list) {
            super(list);
            this.outer = this$0 = list;
        }
    }
}
