package logging;

/** Logs what the payment network client does. */
public interface Logger {
}
