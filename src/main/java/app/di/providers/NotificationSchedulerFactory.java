/*
 * Has no dependencies beyond the module handed to every factory; each get call returns a freshly
 * constructed NotificationScheduler.
 */
package app.di.providers;

import app.notifications.NotificationScheduler;
import dagger.internal.Factory;

/** Provides the scheduler of local notifications. */
public final class NotificationSchedulerFactory implements Factory {

    public NotificationSchedulerFactory(AppModule module) {
    }

    @Override
    public final Object get() {
        return new NotificationScheduler();
    }
}
