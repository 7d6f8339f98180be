/*
 * Provides a single-element set holding the tag "CustomerSheet" on each get(), with a not-null
 * check on the result; Holder keeps one shared factory.
 */
package app.payments.di;

import java.util.Set;



public final class CustomerSheetSetProvider
implements dagger.internal.Factory {

    public static final class Holder {
        public static final CustomerSheetSetProvider INSTANCE = new CustomerSheetSetProvider();
    }

    @Override
    public final Object get() {
        Set set = kotlin.collections.SetsKt.setOf("CustomerSheet");
        dagger.internal.Preconditions.checkNotNullFromProvides(set);
        return (Set)set;
    }
}
