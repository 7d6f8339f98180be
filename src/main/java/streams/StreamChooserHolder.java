package streams;

import dagger.internal.Provider;

/** Holds a provider of the graph together with the id it was made for. */
public final class StreamChooserHolder {
    public final Provider provider;
    public final int id;

    public StreamChooserHolder(Provider provider, int id) {
        this.provider = provider;
        this.id = id;
    }
}
