/*
 * Handles a popup-menu choice that casts one MediaInfo to a remote receiver. It decides between
 * loading a fresh queue, rebuilding the whole queue, inserting, or appending, based on the state
 * held by the shared CastQueueManager instance. The constructor fixes the CastSessionHelper, the
 * media and the RemoteMediaClient. onMenuItemClick reads the manager's detached flag, queueItems
 * and currentItem, and issues one queue call on the client. It may then open the expanded controls
 * screen and show a toast.
 */
package app.ui.listeners2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;

import castqueue.CastQueueManager;
import app.core.AppUtils;
import castutils.QueueItemBuilder;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.cyvovex.R;
import com.cyvovex.ui.player.cast.ExpandedControlsActivity;

public final class CastQueueMenuListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    /**
     * The helper's activity is the context used for the queue manager lookup, the activity launch
     * and the toast.
     */
    public final CastSessionHelper host;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient mediaClient;

    public CastQueueMenuListener(CastSessionHelper cast2XAdapter,
                                            MediaInfo mediaInfo,
                                            RemoteMediaClient remoteMediaClient) {
        this.host = cast2XAdapter;
        this.mediaInfo = mediaInfo;
        this.mediaClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled = false;
        Context context = this.host.activity;
        CastQueueManager instance = CastQueueManager.getInstance(context);

        // The item autoplays and has a preload time of 2.0 seconds. The same object is reused by
        // every branch below, wrapped in a one-element array where an array is needed.
        MediaQueueItem newItem = new MediaQueueItem.Builder(this.mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(2.0)
                .build();

        MediaQueueItem[] mediaQueueItemArray = {newItem};
        String message = null;

        // Rebuilding is chosen only when the manager is detached and still holds items. A detached
        // manager with an empty list falls through to the fresh-load branch instead.
        boolean queueAvailable = false;
        if (instance.detached) {
            queueAvailable = instance.queueItems.size() > 0;
        }
        if (queueAvailable) {
            // Queue has items — check which action was chosen
            if (menuItem.getItemId() == R.id.action_play_now
                    || menuItem.getItemId() == R.id.action_add_to_queue) {
                MediaQueueItem[] rebuiltQueue = QueueItemBuilder.buildQueue(
                        instance.queueItems, newItem);
                int queueSize = instance.queueItems.size();
                // The start index is the old queue size. For a 3-item queue, playback starts at
                // index 3 of the rebuilt array, with repeat mode 0 and no custom data.
                this.mediaClient.queueLoad(rebuiltQueue, queueSize, 0, null);
            } else {
                // Play-next is not handled in this state. Returning false leaves the click
                // unhandled and skips both the activity launch and the toast.
                return false;
            }
        }
        else if (instance.queueItems.size() == 0) {
            // With nothing queued, any menu choice, play-next included, loads a one-item queue at
            // index 0 and sets no toast message.
            this.mediaClient.queueLoad(mediaQueueItemArray, 0, 0, null);
        } else {
            // This branch runs only when the manager is not detached and has items. It reads
            // currentItem, so that field must be set whenever queueItems is non-empty.
            int currentItemId = instance.currentItem.getItemId();

            if (menuItem.getItemId() == R.id.action_play_now) {
                // The new item is inserted before the current item's id and played at once.
                this.mediaClient.queueInsertAndPlayItem(
                        newItem, currentItemId, null);
            }
            else if (menuItem.getItemId() == R.id.action_play_next) {
                int currentIndex = instance.indexOf(currentItemId);

                // When the current item is last, appending puts the new one next. Otherwise it
                // goes before the following item: with current at index 1 of 3, it is inserted
                // before the item at index 2 and becomes the new index 2.
                if (currentIndex == instance.queueItems.size() - 1) {
                    this.mediaClient.queueAppendItem(newItem, null);
                } else {
                    int nextItemId = instance.getItem(currentIndex + 1)
                            .getItemId();
                    this.mediaClient.queueInsertItems(
                            mediaQueueItemArray, nextItemId, null);
                }
                message = context.getString(
                        R.string.queue_item_added_to_play_next);
            }
            else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                this.mediaClient.queueAppendItem(newItem, null);
                message = context.getString(
                        R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }

        // Every branch that handled play-now opens the expanded controls, including the
        // single-item fresh load.
        if (menuItem.getItemId() == R.id.action_play_now) {
            context.startActivity(
                    new Intent(
                            context,
                            ExpandedControlsActivity.class));
        }

        // Only play-next and add-to-queue in the non-detached branch set a message, so every other
        // path shows no toast.
        if (!TextUtils.isEmpty(message)) {
            AppUtils.showToast(
                    context.getApplicationContext(), message);
        }

        handled = true;
        return handled;
    }
}
