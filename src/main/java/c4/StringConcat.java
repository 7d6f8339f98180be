package c4;

/** Starts a toString text from its first five parts. */
public final class StringConcat {

    public static StringBuilder start(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
