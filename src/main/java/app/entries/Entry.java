package app.entries;

/** An entry with a key, which tells whether it takes another entry's key. */
public interface Entry {
    Object key();

    boolean accepts(Object key);
}
