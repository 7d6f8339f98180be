package castqueue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's copy of the cast receiver's queue, one for the app. It is detached (holds no items and
 * no current item) until the receiver reports a queue; the cast menus read it to place a new item.
 */
public final class CastQueueManager {
    private static CastQueueManager instance;

    public final Context context;
    /** True while the copy is not tied to a queue on the receiver. */
    public boolean detached = true;
    public final CopyOnWriteArrayList<MediaQueueItem> queueItems = new CopyOnWriteArrayList<>();
    public MediaQueueItem currentItem;

    private CastQueueManager(Context context) {
        this.context = context;
    }

    public static synchronized CastQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new CastQueueManager(context.getApplicationContext());
        }
        return instance;
    }

    /** The position of the item with this receiver id, or -1. */
    public int indexOf(int itemId) {
        for (int i = 0; i < queueItems.size(); i++) {
            if (queueItems.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    public MediaQueueItem getItem(int position) {
        return queueItems.get(position);
    }

    /**
     * Offers a new item for the queue in a popup over anchor: play now, play next and add to
     * queue while tied to a queue with items, else play now and add to queue; listener acts on the pick.
     */
    public void showQueuePopup(android.view.View anchor, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener listener) {
        androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(anchor.getContext(), anchor);
        popup.getMenuInflater().inflate(!detached && queueItems.size() != 0
                ? com.cyvovex.R.menu.popup_add_to_queue : com.cyvovex.R.menu.detached_popup_add_to_queue, popup.getMenu());
        popup.setOnMenuItemClickListener(listener);
        popup.show();
    }
}
