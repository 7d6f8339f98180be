/*
 * Maps a Boolean provider onto one of two constants. The flag is always FalseProvider's FALSE, so
 * get() returns b_2.a_2.b.
 */
package app.payments.di;

import xj.b_2;

public final class BooleanOptionProvider
implements dagger.internal.Factory {
    public final dagger.internal.Provider<Boolean> flag;

    public BooleanOptionProvider() {
        FalseProvider falseProvider = FalseProvider.Holder.INSTANCE;
        this.flag = falseProvider;
    }

    @Override
    public final Object get() {
        Object object2;
        boolean bl = this.flag.get();
        if (bl) {
            object2 = b_2.a_2.a;
        } else {
            object2 = b_2.a_2.b;
        }
        return object2;
    }
}
