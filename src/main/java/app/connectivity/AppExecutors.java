package app.connectivity;

/** The executors the repositories run their work on. */
public final class AppExecutors {
}
