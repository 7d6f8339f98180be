package app.subtitles;

/** Parses subtitle files. */
public final class SubtitleParser {
}
