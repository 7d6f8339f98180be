package deeplinks;

/** A deep link's pattern as text (ConfigValueSupplier compiles it, ignoring case); null when it has none. */
public final class DeepLinkSpec {
    public String patternText;
}
