/*
 * Factory whose get() always returns the constant im.t_2.a_2.a, through one shared Holder
 * instance.
 */
package app.payments.di;

public final class DefaultStateProvider
implements dagger.internal.Factory {

    public static final class Holder {
        public static final DefaultStateProvider INSTANCE = new DefaultStateProvider();
    }

    @Override
    public final Object get() {
        return im.t_2.a_2.a;
    }
}
