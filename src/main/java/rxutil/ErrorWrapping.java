package rxutil;

/**
 * Turns any throwable into something that can be thrown without a throws clause.
 */
public final class ErrorWrapping {
    /** Throws an Error as it is, returns a RuntimeException as it is and wraps anything else. */
    public static RuntimeException wrapOrThrow(Throwable t) {
        if (t instanceof Error) {
            throw (Error) t;
        }
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        return new RuntimeException(t);
    }
}
