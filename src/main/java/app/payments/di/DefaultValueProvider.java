/*
 * Factory whose get() always returns the constant ql.b_2.a, shared through a single Holder
 * instance that is created lazily.
 */
package app.payments.di;

import ql.b_2;

public final class DefaultValueProvider
implements dagger.internal.Factory {

    public static final class Holder {
        public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();
    }

    @Override
    public final Object get() {
        return b_2.a;
    }
}
