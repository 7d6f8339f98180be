package app.player;

import java.util.function.Predicate;

import model.subtitles.EpisodeSubtitle;

/** Matches an episode's subtitles whose language exactly equals the stored one (case-sensitive). */
public final class SubtitleLanguageFilter implements Predicate<EpisodeSubtitle> {
    public final String language;

    public SubtitleLanguageFilter(String language) {
        this.language = language;
    }

    @Override
    public boolean test(EpisodeSubtitle subtitle) {
        return subtitle.getLanguage().equals(language);
    }
}
