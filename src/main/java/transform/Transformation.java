package transform;

/**
 * One step applied to a resolved string; it returns the changed text.
 */
public interface Transformation {
    String transform(String value);
}
