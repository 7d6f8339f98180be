/*
 * Chooses what get() builds by the id fixed at construction and makes a new object on each call.
 */
package app.di.providers;

import app.analytics.AnalyticsTracker;
import app.download.config.DownloadConfiguration;
import dagger.internal.Factory;

/** Two bindings, picked by id: 0 the analytics tracker, 1 the download configuration. */
public final class AnalyticsSwitchingFactory implements Factory {
    public final int id;

    public AnalyticsSwitchingFactory(AppModule module, int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        // Ids 0 and 1 build fresh objects; any other id, such as 2, throws AssertionError carrying
        // that id.
        switch (id) {
            case 0:
                return new AnalyticsTracker();
            case 1:
                return new DownloadConfiguration();
            default:
                throw new AssertionError(id);
        }
    }
}
