/*
 * Supplies a new FormArgumentsBuilder for the owning component on each get() call, so builder
 * state is never shared between forms.
 */
package app.payments.di;

import kp.h_2;

public final class ArgumentsFactoryProvider
implements h_2 {
    public final CustomerSheetComponent component;

    public ArgumentsFactoryProvider(CustomerSheetComponent customerSheetComponent) {
        this.component = customerSheetComponent;
    }

    @Override
    public final Object get() {
        return new FormArgumentsBuilder(component.self);
    }
}
