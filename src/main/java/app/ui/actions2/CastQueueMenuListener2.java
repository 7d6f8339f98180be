/*
 * Handles a choice from the cast popup menu for one piece of media. The MediaInfo is wrapped in an
 * autoplaying queue item with a two-second preload, then loaded, inserted or appended on the
 * remote media client according to the chosen action and the state of the shared CastQueueManager.
 * After a handled choice, play now opens the expanded controls screen and the play-next and
 * add-to-queue actions show a short toast. Unhandled choices return false, so the menu treats the
 * click as not consumed.
 */
package app.ui.actions2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.cyvovex.R;
import com.cyvovex.ui.player.cast.ExpandedControlsActivity;

import castqueue.CastQueueManager;
import castutils.QueueItemBuilder;

public final class CastQueueMenuListener2 implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final MediaInfo mediaInfo;
    public final EpisodeDownloader.PlaybackStarter host;
    public final RemoteMediaClient remoteMediaClient;

    public CastQueueMenuListener2(EpisodeDownloader.PlaybackStarter holder, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.host = holder;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        CastQueueManager queueManager = CastQueueManager.getInstance(
                host.downloader.context
        );

        MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(2.0)
                .build();

        MediaQueueItem[] mediaQueueItems = new MediaQueueItem[]{ mediaQueueItem };

        String toastText = null;
        // For a detached manager with items, the whole queue is rebuilt around the new item and
        // reloaded; play next is not offered here and returns false.
        if (queueManager.detached && queueManager.queueItems.size() > 0) {
            if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                MediaQueueItem[] builtQueue = QueueItemBuilder.buildQueue(queueManager.queueItems, mediaQueueItem);
                // The start index is the old queue size, so with three queued items playback
                // starts at index 3; repeat mode 0 and no custom data.
                remoteMediaClient.queueLoad(
                        builtQueue,
                        queueManager.queueItems.size(),
                        0,
                        null
                );
            } else {
                return false;
            }
        } else if (queueManager.queueItems.size() == 0) {
            remoteMediaClient.queueLoad(
                    mediaQueueItems,
                    0,
                    0,
                    null
            );
        } else {
            int currentId = queueManager.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                // Inserts the item before the current one and starts playing it at once.
                remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, currentId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int index = queueManager.indexOf(currentId);
                // When the current item is last there is nothing to insert before, so the item is
                // appended. Otherwise it goes ahead of the following item: with the current item
                // at index 2 of 5, it lands before index 3.
                if (index == queueManager.queueItems.size() - 1) {
                    remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                } else {
                    MediaQueueItem nextItem = queueManager.getItem(index + 1);
                    remoteMediaClient.queueInsertItems(
                            mediaQueueItems,
                            nextItem.getItemId(),
                            null);
                }
                toastText = host.downloader.context.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                toastText = host.downloader.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        // Reached on every handled path, including the empty-queue and detached cases.
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(host.downloader.context, ExpandedControlsActivity.class);
            host.downloader.context.startActivity(intent);
        }

        if (!TextUtils.isEmpty(toastText)) {
            Toast.makeText(
                    host.downloader.context,
                    toastText,
                    Toast.LENGTH_SHORT
            ).show();
        }

        return true;
    }
}
