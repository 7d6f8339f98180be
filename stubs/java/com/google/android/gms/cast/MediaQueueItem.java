// Stands in for the Google Cast SDK: an item of the cast queue, keeping its media as the SDK's
// getMedia gives it. Items made here have no id yet (0), as the receiver gives ids; no device is
// connected here.
package com.google.android.gms.cast;

public class MediaQueueItem {
    private final MediaInfo media;

    private MediaQueueItem(MediaInfo media) {
        this.media = media;
    }

    public int getItemId() {
        return 0;
    }

    public MediaInfo getMedia() {
        return media;
    }

    public static class Builder {
        private final MediaInfo media;

        public Builder(MediaInfo media) {
            this.media = media;
        }

        public Builder setAutoplay(boolean autoplay) {
            return this;
        }

        public Builder setPreloadTime(double preloadTime) {
            return this;
        }

        public MediaQueueItem build() {
            return new MediaQueueItem(media);
        }
    }
}
