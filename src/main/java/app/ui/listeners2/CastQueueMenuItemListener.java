/*
 * Handles a popup-menu choice that queues one MediaInfo on a Cast receiver, using the
 * CastQueueManager singleton's state to pick the RemoteMediaClient call. A detached manager with
 * saved items reloads the whole queue including the new item. An empty queue loads only the new
 * item. Otherwise play now, play next or add to queue insert the item relative to the current
 * item. Play now also opens the expanded controls screen, and the two insertion choices show a
 * toast.
 */
package app.ui.listeners2;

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
import com.cyvovex.ui.seriedetails.EpisodeDetailsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import castqueue.CastQueueManager;
import castutils.QueueItemBuilder;

public final class CastQueueMenuItemListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final EpisodeDetailsActivity activity;

    public final MediaInfo mediaInfo;

    public final RemoteMediaClient remoteClient;

    public CastQueueMenuItemListener(EpisodeDetailsActivity episodeDetailsActivity, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.activity = episodeDetailsActivity;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int loadState = EpisodeDetailsActivity.loadState;
        Context context = this.activity;
        CastQueueManager castQueueManager = CastQueueManager.getInstance(context);
        // Every branch uses this one item, set to autoplay with a 2-second preload.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] newItems = {queueItem};
        boolean detached = castQueueManager.detached;
        CopyOnWriteArrayList items = castQueueManager.queueItems;
        RemoteMediaClient remoteMediaClient = this.remoteClient;
        String message = null;
        // In this state only play now and add to queue are accepted, and both rebuild the queue
        // the same way; play next and other ids return false.
        if (detached && items.size() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            // The start index equals the saved item count, e.g. 3 for three saved items.
            remoteMediaClient.queueLoad(QueueItemBuilder.buildQueue(items, queueItem), items.size(), 0, null);
        } else if (items.size() == 0) {
            remoteMediaClient.queueLoad(newItems, 0, 0, null);
        } else {
            // currentItem is dereferenced here, so it must be set whenever the queue is non-empty;
            // its id anchors every insert below.
            int itemId = castQueueManager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(queueItem, itemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int position = castQueueManager.indexOf(itemId);
                // When the current item is last, e.g. index 4 of 5 items, appending is the same as
                // playing next; otherwise the new item is inserted before the item at position +
                // 1.
                if (position == items.size() - 1) {
                    remoteMediaClient.queueAppendItem(queueItem, null);
                } else {
                    remoteMediaClient.queueInsertItems(newItems, castQueueManager.getItem(position + 1).getItemId(), null);
                }
                message = context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(queueItem, null);
                message = context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        // Applies to every path that did not return false, including the reload and empty-queue
        // loads.
        if (menuItem.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        // message stays null for play now and for both load paths, so only play next and add to
        // queue show a toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
