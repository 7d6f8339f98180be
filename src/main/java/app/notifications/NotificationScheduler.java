package app.notifications;

/** Schedules local notifications. */
public final class NotificationScheduler {
}
