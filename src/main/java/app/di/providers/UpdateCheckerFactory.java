/*
 * Needs nothing from the graph; every get returns a new UpdateChecker from its no-argument
 * constructor.
 */
package app.di.providers;

import app.update.UpdateChecker;
import dagger.internal.Factory;

/** Provides the checker of app updates. */
public final class UpdateCheckerFactory implements Factory {

    public UpdateCheckerFactory(AppModule module) {
    }

    @Override
    public final Object get() {
        return new UpdateChecker();
    }
}
