package app.payments.di;

import java.util.Set;

import mr.w0_2;

/**
 * Supplies a Set built from the single tag "CustomerSheet". It is reached through the Holder
 * singleton.
 */
public final class CustomerSheetSetProvider
implements kp.d_2 {

    public static final class Holder {
        public static final CustomerSheetSetProvider INSTANCE = new CustomerSheetSetProvider();
    }

    @Override
    public final Object get() {
        Set set = w0_2.b("CustomerSheet");
        a2.d_2.d(set);
        return (Set)set;
    }
}
