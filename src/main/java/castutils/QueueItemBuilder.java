package castutils;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/** Builds the item array a cast queue is loaded with. */
public final class QueueItemBuilder {
    private QueueItemBuilder() {
    }

    /**
     * The queued items followed by item. Queued items are built again from their media, as a
     * receiver takes new items only (it gives the ids).
     */
    public static MediaQueueItem[] buildQueue(List<MediaQueueItem> items, MediaQueueItem item) {
        MediaQueueItem[] queue = new MediaQueueItem[items.size() + 1];
        for (int i = 0; i < items.size(); i++) {
            queue[i] = new MediaQueueItem.Builder(items.get(i).getMedia()).setAutoplay(true).setPreloadTime(2.0d).build();
        }
        queue[items.size()] = item;
        return queue;
    }
}
