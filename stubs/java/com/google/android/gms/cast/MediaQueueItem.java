// Stands in for the Google Cast SDK: an item of the cast queue. Items made here have no id yet
// (0), as the receiver gives ids; no device is connected here.
package com.google.android.gms.cast;

public class MediaQueueItem {
    public int getItemId() {
        return 0;
    }

    public static class Builder {
        public Builder(MediaInfo media) {
        }

        public Builder setAutoplay(boolean autoplay) {
            return this;
        }

        public Builder setPreloadTime(double preloadTime) {
            return this;
        }

        public MediaQueueItem build() {
            return new MediaQueueItem();
        }
    }
}
