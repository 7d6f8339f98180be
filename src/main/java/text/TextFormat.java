package text;

/** Text building helpers: a text begun from three parts, to which the caller appends the rest. */
public final class TextFormat {

    /** A builder holding first, second and third one after another. */
    public static StringBuilder newBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
