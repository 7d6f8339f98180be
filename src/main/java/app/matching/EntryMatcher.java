package app.matching;

import app.entries.Entry;

/** Tells whether two entries match. */
public interface EntryMatcher {
    boolean isMatch(Entry first, Entry second);
}
