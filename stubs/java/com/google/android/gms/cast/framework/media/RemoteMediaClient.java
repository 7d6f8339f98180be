// Stands in for the Google Cast SDK: the client that plays media on a cast device. No device is
// connected here, so none is ever made and the queue calls do nothing.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONObject;

public class RemoteMediaClient {
    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
    }

    public void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
    }

    public void queueAppendItem(MediaQueueItem item, JSONObject customData) {
    }

    public void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
    }
}
