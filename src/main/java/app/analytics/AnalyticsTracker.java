package app.analytics;

/** The app's analytics tracker. */
public final class AnalyticsTracker {
}
