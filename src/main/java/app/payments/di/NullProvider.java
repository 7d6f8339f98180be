/*
 * Factory whose get() always returns null, through one Holder instance shared by callers.
 */
package app.payments.di;

public final class NullProvider
implements dagger.internal.Factory {

    public static final class Holder {
        public static final NullProvider INSTANCE = new NullProvider();
    }

    @Override
    public final Object get() {
        return null;
    }
}
