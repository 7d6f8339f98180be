/*
 * Describes one playable media item and travels as a Serializable. A single constructor sets every
 * field, and the four create overloads adapt different caller argument shapes. Each of the other
 * three ends in the first create, which fixes referer to null and isDrm to false. The ExoPlayer
 * MediaSource is transient, so it is not serialized and comes back null after deserialization.
 */
package model;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.Serializable;

public final class MediaItemInfo implements Serializable {

    @Nullable
    public final String language;

    /**
     * Passed through unchanged; in DispatchRunnable it comes from the controller's aspectRatio
     * field.
     */
    public final float aspectRatio;

    /**
     * The constructor takes index as its first argument, while create takes it after episode, so
     * the two orders must not be swapped.
     */
    public final int index;

    @Nullable
    public final String label;

    private static final long serialVersionUID = 1L;
    public final String userAgent;
    @Nullable
    public final String mimeType;
    @Nullable
    public final String codec;
    @Nullable

    public final String title;
    @Nullable
    public final String description;
    @Nullable
    public final String poster;

    @NonNull
    public final String id;

    @Nullable
    public final String uriString;
    /**
     * Null for every item built through create.
     */
    @Nullable
    public final String referer;
    /**
     * startPosition and endPosition are plain ints, so a caller's Integer values are unboxed; the
     * third create maps null to 0 first.
     */
    public final int startPosition;

    public final int endPosition;

    @Nullable
    public final String language2;


    /**
     * The only constructor sets this to false whatever the arguments.
     */
    public final boolean isLive;
    @Nullable
    public final Integer width;
    @Nullable
    public final String height;
    @Nullable
    public final String bitrate;

    public final Integer duration;
    @Nullable
    public final Integer episode;
    /**
     * Items built through create always get false here; only a direct constructor call can set it.
     */
    public final boolean isDrm;

    @Nullable
    public final String subtitleUri;

    @Nullable
    public final String subtitleName;

    @Nullable
    public final String channels;

    @Nullable
    public final String sampleRate;


    @Nullable
    public final String headers;

    @Nullable
    public final String quality;

    @Nullable
    public final String server;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public transient MediaSource mediaSource;

    /**
     * Overloads that receive flags as a String always store 0 here.
     */
    public final int flags;

    public MediaItemInfo(int index, @Nullable String label, @Nullable String codec, @Nullable String mimeType, String userAgent, @Nullable String title, @NonNull String id, @Nullable String subtitleUri, @Nullable String uriString, @Nullable String referer, boolean isDrm, @Nullable Integer width, @Nullable String height, @Nullable String bitrate, @Nullable String channels, @Nullable String sampleRate, @Nullable String language2, @Nullable Integer duration, @Nullable String headers, @org.jetbrains.annotations.Nullable Integer episode, @org.jetbrains.annotations.Nullable String description, @Nullable String poster, int startPosition, int endPosition, @Nullable String subtitleName, @Nullable String language, float aspectRatio, @Nullable String quality,@Nullable String server, int flags) {
        this.aspectRatio = aspectRatio;
        this.index = index;
        this.language = language;
        this.label = label;
        this.codec = codec;
        this.mimeType = mimeType;
        this.userAgent = userAgent;
        this.title = title;
        this.id = id;
        this.subtitleUri = subtitleUri;
        this.uriString = uriString;
        this.referer = referer;
        this.isLive = false;
        this.isDrm = isDrm;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.language2 = language2;
        this.duration = duration;
        this.headers = headers;
        this.episode = episode;
        this.description = description;
        this.poster = poster;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.subtitleName = subtitleName;
        this.quality = quality;
        this.server = server;
        this.flags = flags;


    }

    /**
     * Parses uriString on each call, so a null string gives null rather than an empty Uri.
     */
    @Nullable
    public final Uri getUri() {
        return uriString != null ? Uri.parse(uriString) : null;
    }

    /**
     * Forwards every argument to the constructor in the constructor's own order, adding a null
     * referer and a false isDrm.
     */
    public static MediaItemInfo create(@Nullable String label, @Nullable String codec, @Nullable String mimeType, String userAgent, @Nullable String title, @NonNull String id, @Nullable String subtitleUri, @Nullable String uriString, @Nullable Integer width, @Nullable String height, @Nullable String bitrate, @Nullable String channels, @Nullable String sampleRate, @Nullable String language2, Integer duration, String headers, Integer episode, int index, String description, String poster, int startPosition, int endPosition, String subtitleName, String language,float aspectRatio, @Nullable String quality, @Nullable String server, int flags) {
        return new MediaItemInfo(index, label, codec, mimeType, userAgent, title, id, subtitleUri, uriString, null, false, width, height, bitrate, channels, sampleRate, language2, duration, headers, episode, description, poster,startPosition,endPosition,subtitleName,language,aspectRatio,quality,server,flags);
    }

    /**
     * create in the form the player's server list calls (ActionClickListener2, QualityResultCallback):
     * its index may be a server name and its last value a string (a referer or DRM type), which
     * this item has no place for.
     */
    public static MediaItemInfo create(String label, String codec, String mimeType, String userAgent, String title, String id, String subtitleUri, String uriString, Integer width, String height, String bitrate, String channels, String sampleRate, String language2, Integer duration, String headers, Integer episode, Object index, String description, String poster, int startPosition, int endPosition, String subtitleName, String language, float aspectRatio, String quality, String server, String flags) {
        // The index is kept only when it is an Integer: 3 stays 3, while a server name such as
        // "Server 1" becomes 0. The string flags are dropped and 0 is passed instead.
        return create(label, codec, mimeType, userAgent, title, id, subtitleUri, uriString, width, height, bitrate, channels, sampleRate, language2, duration, headers, episode, index instanceof Integer ? (Integer) index : 0, description, poster, startPosition, endPosition, subtitleName, language, aspectRatio, quality, server, 0);
    }

    /**
     * create in the form a featured serie's server pick calls (app.ui.actions2.StreamChoiceListener): its
     * seventeenth value is a text (an IMDb id) and its last three the video's DRM values, which this item
     * has no place for; an episode without intro marks starts and ends at 0.
     */
    public static MediaItemInfo create(String label, String codec, String mimeType, String userAgent, String title, String id, String subtitleUri, String uriString, Integer width, String height, String bitrate, String channels, String sampleRate, String language2, Integer duration, String headers, String episode, int index, String description, String poster, Integer startPosition, Integer endPosition, String subtitleName, String language, float aspectRatio, int quality, String server, String flags) {
        // The text episode is replaced by null, and null start or end positions become 0. The int
        // quality is replaced by null and the string flags become 0, so a start of null and an end
        // of 90 give 0 and 90.
        return create(label, codec, mimeType, userAgent, title, id, subtitleUri, uriString, width, height, bitrate, channels, sampleRate, language2, duration, headers,
                null, index, description, poster, startPosition == null ? 0 : startPosition, endPosition == null ? 0 : endPosition, subtitleName, language, aspectRatio, null, server, 0);
    }

    /**
     * create in the form a featured anime's quality pick calls (app.ui.actions2.StreamOptionClickListener):
     * its third value is the episode's id number.
     */
    public static MediaItemInfo create(String label, String codec, Integer mimeType, String userAgent, String title, String id, String subtitleUri, String uriString, Integer width, String height, String bitrate, String channels, String sampleRate, String language2, Integer duration, String headers, Integer episode, int index, String description, String poster, int startPosition, int endPosition, String subtitleName, String language, float aspectRatio, String quality, String server, int flags) {
        // The numeric mimeType becomes its decimal text, so 42 becomes "42", and null stays null.
        // Because the converted value is a String, this call resolves to the first create, not
        // back to this one.
        return create(label, codec, mimeType == null ? null : mimeType.toString(), userAgent, title, id, subtitleUri, uriString, width, height, bitrate, channels, sampleRate, language2, duration, headers,
                episode, index, description, poster, startPosition, endPosition, subtitleName, language, aspectRatio, quality, server, flags);
    }
}
