package app.subtitles;

/** Loads subtitle files. */
public final class SubtitleLoader {
}
