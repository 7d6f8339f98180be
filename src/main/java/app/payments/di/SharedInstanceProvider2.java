/*
 * Provider whose get() returns the static su.o0_2.b after passing it to a2.d_2.d; Holder keeps one
 * shared instance.
 */
package app.payments.di;

import su.o0_2;

import zu.b_2;

public final class SharedInstanceProvider2
implements kp.d_2 {

    public static final class Holder {
        public static final SharedInstanceProvider2 INSTANCE = new SharedInstanceProvider2();
    }

    @Override
    public final Object get() {
        b_2 instance = o0_2.b;
        a2.d_2.d(instance);
        return instance;
    }
}
