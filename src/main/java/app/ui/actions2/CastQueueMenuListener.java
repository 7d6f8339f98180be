/*
 * Handles a popup-menu choice by sending one media item to a Cast receiver through the
 * RemoteMediaClient. It picks one of three ways from the state of the shared CastQueueManager for
 * the fragment's context. If the manager is detached and holds items, the whole queue is reloaded
 * with the new item. If the manager is empty, a one-item queue is loaded. Otherwise the item is
 * inserted to play now, inserted after the current item, or appended. After the queue call,
 * play-now opens the expanded controls screen, and a toast confirms play-next or add-to-queue.
 */
package app.ui.actions2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import castqueue.CastQueueManager;
import castutils.QueueItemBuilder;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.cyvovex.R;
import com.cyvovex.ui.player.cast.ExpandedControlsActivity;

public final class CastQueueMenuListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final EpisodeListCallback castHolder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;

    public CastQueueMenuListener(EpisodeListCallback castHolder, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.castHolder = castHolder;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        MediaQueueItem newItem;
        String snackbarMessage;
        MediaQueueItem[] queueItems;
        boolean handled;
        // The new item autoplays and is preloaded 2 seconds before the item ahead of it ends. The
        // one-element array holds that same item, so queueLoad and queueInsertItems send identical
        // data.
        queueItems = new MediaQueueItem[]{newItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0D).build()};
        snackbarMessage = "";
        EpisodeListFragment fragment = castHolder.fragment;
        CastQueueManager queueManager = CastQueueManager.getInstance(fragment.context);
        handled = false;
        if(queueManager.detached && queueManager.queueItems.size() > 0) {
            // Queue is active: reload it with the new item appended
            if(item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return handled;
            }
            // The start index equals the old queue size, so with 3 items the appended one sits at
            // index 3 and plays first.
            remoteMediaClient.queueLoad(QueueItemBuilder.buildQueue(queueManager.queueItems, newItem), queueManager.queueItems.size(), 0, null);
        } else if(queueManager.queueItems.size() == 0) {
            // An empty queue loads only the new item for any menu id, so this path returns true
            // even for ids the other branches reject.
            remoteMediaClient.queueLoad(queueItems, 0, 0, null);
        } else {
            int currentItemId = queueManager.currentItem.getItemId();
            if(item.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(newItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int currentIndex = queueManager.indexOf(currentItemId);
                // When the current item is last (index 3 of 4), there is no next item to insert
                // before, so the item is appended.
                if(currentIndex == queueManager.queueItems.size() - 1) {
                    remoteMediaClient.queueAppendItem(newItem, null);
                } else {
                    int nextIndex = currentIndex + 1;
                    MediaQueueItem nextItem = queueManager.getItem(nextIndex);
                    // queueInsertItems places the item before the given item id. With the current
                    // item at index 1, it goes before index 2, right after the current one.
                    remoteMediaClient.queueInsertItems(queueItems, nextItem.getItemId(), null);

                }
                snackbarMessage = fragment.context.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (item.getItemId() != R.id.action_add_to_queue) {
                    return handled;
                }
                remoteMediaClient.queueAppendItem(newItem, null);
                snackbarMessage = fragment.context.getString(R.string.queue_item_added_to_queue);
            }
        }
        if(item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(fragment.context, ExpandedControlsActivity.class);
            fragment.context.startActivity(intent);
        }
        // A message is set only for play-next and add-to-queue in the last branch; every other
        // path leaves it empty and shows no toast.
        if(!TextUtils.isEmpty(snackbarMessage)) {
            Toast.makeText(fragment.context, snackbarMessage, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
