package app.playback2;

import history.HistoryAdapter;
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

import app.cast.CastQueueManager;
import app.castqueue.QueueItemBuilder;
import app.menu.ActionPopupMenu;

/**
 * Acts on a cast queue popup menu item. Depending on the item id and the local queue state, the
 * captured MediaInfo is played, queued or inserted on the receiver.
 */
public final class CastMenuItemListener implements ActionPopupMenu.MenuItemClickCallback{
    public final HistoryAdapter _this;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;

    public CastMenuItemListener(HistoryAdapter continueWatchingAdapter,MediaInfo mediaInfo,RemoteMediaClient remoteMediaClient){
        this._this=continueWatchingAdapter;
        this.mediaInfo=mediaInfo;
        this.remoteMediaClient=remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem){
        HistoryAdapter continueWatchingAdapter=this._this;
        Context genericMediaCatalog=continueWatchingAdapter.context;
        CastQueueManager castQueueManager=CastQueueManager.getInstance(genericMediaCatalog);
        CopyOnWriteArrayList queueItems = castQueueManager.queueItems;
        // Autoplay with a 2 second preload lets the receiver begin buffering this item before the
        // one ahead of it ends.
        MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] array = new MediaQueueItem[]{mediaQueueItem};
        boolean detached = castQueueManager.detachedQueue;
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        CharSequence message = null;
        // While the queue is detached, play-now and add-to-queue both reload the whole queue.
        // Play-next is not handled in that state and returns false.
        if (detached && queueItems.size() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            // Reload the whole queue with the new item appended
            MediaQueueItem[] mapped = QueueItemBuilder.buildQueue(queueItems, mediaQueueItem);
            // The old size is the position of the appended item. With 3 queued items, playback
            // starts at index 3, the new one.
            int startIndex = queueItems.size();
            remoteMediaClient.queueLoad(mapped, startIndex, 0, null);
        } else if (queueItems.size() == 0) {
            remoteMediaClient.queueLoad(array, 0, 0, null);
        } else {
            MediaQueueItem nextItem;
            int itemId = castQueueManager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, itemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // From here itemId holds the current item's index in the queue, not its id.
                itemId = castQueueManager.indexOfItemId(itemId);
                // If the current item is last, play-next is a plain append. Otherwise the item is
                // inserted before the one that follows the current item.
                if (itemId == queueItems.size() - 1) {
                    remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                } else {
                    nextItem = castQueueManager.getItem(++itemId);
                    remoteMediaClient.queueInsertItems(array, nextItem.getItemId(), null);
                }
                message = genericMediaCatalog.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (menuItem.getItemId() != R.id.action_add_to_queue) return false;
                remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                message = genericMediaCatalog.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Only play-now opens the expanded controls. The message stays null for play-now and for
        // queue loads, so no toast shows then.
        if (menuItem.getItemId() == R.id.action_play_now) {
            genericMediaCatalog.startActivity(new Intent(genericMediaCatalog, ExpandedControlsActivity.class));
        }

        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(genericMediaCatalog, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
