/*
 * Turns a popup-menu choice into Cast queue commands for one media item. Each click wraps
 * mediaInfo in an autoplay MediaQueueItem, reads the shared CastQueueManager state, and sends
 * load, insert or append calls through the RemoteMediaClient. When the manager is detached but
 * still holds items, the saved list plus the new item is loaded as a new queue; when the list is
 * empty, a one-item queue is loaded. Play now also opens the expanded controls screen, and play
 * next or add to queue show a short toast.
 */
package app.externalplayer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.cyvovex.R;
import com.cyvovex.ui.player.cast.ExpandedControlsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import castqueue.CastQueueManager;
import castutils.QueueItemBuilder;

public final class CastQueueMenuListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {

    public final Context context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;

    public CastQueueMenuListener(Context context, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Context context = this.context;
        CastQueueManager queueManager = CastQueueManager.getInstance(context);
        // Autoplay is set so the receiver starts the item when it becomes current in the queue.
        MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();
        MediaQueueItem[] mediaQueueItemArr = {mediaQueueItem};
        boolean detached = queueManager.detached;
        CopyOnWriteArrayList queueItems = queueManager.queueItems;
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        String str = null;
        // Detached with a non-empty saved list: only play now and add to queue are handled, and
        // both rebuild the whole queue. Play next returns false here.
        if (detached && queueItems.size() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            // The start index is the old list size. With three saved items, playback starts at
            // index 3 of the built array. No toast follows on this path because str stays null.
            remoteMediaClient.queueLoad(QueueItemBuilder.buildQueue(queueItems, mediaQueueItem), queueItems.size(), 0, null);
        } else if (queueItems.size() == 0) {
            // An empty list loads the single item for every menu id, known or not, and the click
            // still returns true.
            remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
        } else {
            // Insert targets are given as queue item ids, not indices, so the current item's id is
            // read before branching.
            int currentItemId = queueManager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int position = queueManager.indexOf(currentItemId);
                // If the current item is last, there is no following id to insert before, so the
                // item is appended. With five items, current at index 4 appends, while current at
                // index 1 inserts before the item at index 2.
                if (position == queueItems.size() - 1) {
                    remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                } else {
                    remoteMediaClient.queueInsertItems(mediaQueueItemArr, queueManager.getItem(position + 1).getItemId(), null);
                }
                str = context.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (menuItem.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                str = context.getString(R.string.queue_item_added_to_queue);
            }
        }
        if (menuItem.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        // Play now leaves str null, so only play next and add to queue produce a toast.
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
