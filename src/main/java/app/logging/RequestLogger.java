package app.logging;

/** Request logging: the Sink takes each line logged. */
public final class RequestLogger {

    /** Where the logged lines go. */
    public interface Sink {
        void log(String message);
    }
}
