package bu;

/** The shared tail of generated toString methods: appends the last value and the closing text. */
public final class StringBuilderUtils {
    public static String appendAndClose(String close, StringBuilder sb, boolean value) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
