/*
 * Stream filter that keeps subtitles whose language equals the stored one.
 */
package app.player;

import java.util.function.Predicate;

import subtitles.MediaSubtitle;

public final class LanguagePredicate implements Predicate {
   public final String language;

   public LanguagePredicate(String language) {
      this.language = language;
   }

   @Override
   public final boolean test(Object item) {
      String language = this.language;
      // The comparison is exact and case-sensitive: "en" does not match "EN".
      return ((MediaSubtitle)item).getLanguage().equals(language);
   }
}
