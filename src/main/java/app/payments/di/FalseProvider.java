/*
 * Factory that always supplies Boolean.FALSE; BooleanOptionProvider and CustomerSheetComponent
 * take it from Holder.INSTANCE.
 */
package app.payments.di;

public final class FalseProvider
implements dagger.internal.Factory {

    public static final class Holder {
        public static final FalseProvider INSTANCE = new FalseProvider();
    }

    @Override
    public final Object get() {
        return Boolean.FALSE;
    }
}
