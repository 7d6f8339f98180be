/*
 * Has no dependencies besides the module; each get call constructs a new PurchaseHelper with no
 * arguments.
 */
package app.di.providers;

import app.billing.PurchaseHelper;
import dagger.internal.Factory;

/** Provides the helper of in-app purchases. */
public final class PurchaseHelperFactory implements Factory {

    public PurchaseHelperFactory(AppModule module) {
    }

    @Override
    public final Object get() {
        return new PurchaseHelper();
    }
}
