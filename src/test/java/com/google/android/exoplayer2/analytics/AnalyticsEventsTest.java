/*
 * Builds one fixed EventTime and a ListenerSet on the main looper, then registers an
 * AnalyticsListener whose overrides each append a line to a shared list. It sends nine events in
 * turn and compares the list with ten expected lines. The order of the list checks two things:
 * that each event reaches its method, and that events arrive in the order they were sent. One
 * loading event is expected to reach two methods.
 */
package com.google.android.exoplayer2.analytics;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player's analytics events, sent through ExoPlayer's ListenerSet, reach the matching listener method. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventsTest {

    @Test
    public void analyticsEventsReachTheirListenerMethods() {
        // The first argument is realtimeMs, 5, which the playback-state line reads back as "at 5".
        // Both timelines are empty and both period ids are null.
        AnalyticsListener.EventTime t = new AnalyticsListener.EventTime(5, Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0);
        MediaItem item = MediaItem.fromUri("http://127.0.0.1/a.mp4");
        List<String> heard = new ArrayList<>();
        // The third argument is called after a round of events and does nothing here, so only the
        // overrides below record anything.
        ListenerSet<AnalyticsListener> listeners = new ListenerSet<>(Looper.getMainLooper(), Clock.DEFAULT, (l, flags) -> { });
        listeners.add(new AnalyticsListener() {
            // Records the decoder name and durationMs. The event is sent with 100 and 7 and the
            // expected line is "decoder c2.aac 7", so the 100 must not land in durationMs.
            @Override public void onAudioDecoderInitialized(EventTime e, String name, long durationMs) { heard.add("decoder " + name + " " + durationMs); }
            @Override public void onPlayWhenReadyChanged(EventTime e, boolean play, int reason) { heard.add("playWhenReady " + play + " " + reason); }
            // Both loading methods record, because the single LoadingChangedEvent sent below must
            // yield "loading true" followed by "isLoading true".
            @Override public void onLoadingChanged(EventTime e, boolean loading) { heard.add("loading " + loading); }
            @Override public void onIsLoadingChanged(EventTime e, boolean loading) { heard.add("isLoading " + loading); }
            @Override public void onVideoSizeChanged(EventTime e, VideoSize size) { heard.add("size " + size.width + "x" + size.height); }
            @Override public void onIsPlayingChanged(EventTime e, boolean playing) { heard.add("isPlaying " + playing); }
            @Override public void onShuffleModeChanged(EventTime e, boolean shuffle) { heard.add("shuffle " + shuffle); }
            @Override public void onAudioUnderrun(EventTime e, int size, long sizeMs, long sinceFeedMs) { heard.add("underrun " + size + " " + sizeMs + " " + sinceFeedMs); }
            // Compares by identity, so "true" proves that the very MediaItem instance sent is the
            // one delivered.
            @Override public void onMediaItemTransition(EventTime e, MediaItem m, int reason) { heard.add("transition " + (m == item) + " " + reason); }
            @Override public void onPlaybackStateChanged(EventTime e, int state) { heard.add("state " + state + " at " + e.realtimeMs); }
        });

        // Every send uses flag -1. Each event must be fully delivered before the next send, as the
        // order of the expected list requires.
        listeners.sendEvent(-1, new AudioDecoderInitializedEvent(t, "c2.aac", 100, 7));
        listeners.sendEvent(-1, new PlayWhenReadyChangedEvent(t, true, 2));
        listeners.sendEvent(-1, new LoadingChangedEvent(t, true));
        listeners.sendEvent(-1, new VideoSizeChangedEvent(t, new VideoSize(640, 360)));
        listeners.sendEvent(-1, new IsPlayingChangedEvent(t, false));
        listeners.sendEvent(-1, new ShuffleModeChangedEvent(t, true));
        listeners.sendEvent(-1, new AudioUnderrunEvent(t, 4096, 20, 30));
        listeners.sendEvent(-1, new MediaItemTransitionEvent(t, item, 1));
        listeners.sendEvent(-1, new PlaybackStateChangedEvent(t, 3));

        // Ten lines for nine sends: the loading event fills two entries, in the order its two
        // methods are called.
        assertEquals(Arrays.asList("decoder c2.aac 7", "playWhenReady true 2", "loading true", "isLoading true",
                "size 640x360", "isPlaying false", "shuffle true", "underrun 4096 20 30", "transition true 1",
                "state 3 at 5"), heard);
    }
}
