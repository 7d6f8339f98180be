/*
 * Collects form arguments and a Boolean flow, then builds a PaymentFormViewModelFactory bound to
 * the owning component. Call a() and b() before build(); each setter returns this so that calls
 * can chain.
 */
package app.payments.di;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import kotlinx.coroutines.flow.Flow;

import yl.f0_2;

public final class FormArgumentsBuilder
implements f0_2.a_2 {
    public final CustomerSheetComponent component;
    public FormArguments formArguments;
    public Flow<Boolean> formFlow;

    public FormArgumentsBuilder(CustomerSheetComponent customerSheetComponent) {
        this.component = customerSheetComponent;
    }

    @Override
    public final f0_2.a_2 a(FormArguments formArguments) {
        // Calling getClass() on a null argument throws NullPointerException, so a null value fails
        // at the setter instead of later.
        formArguments.getClass();
        this.formArguments = formArguments;
        return this;
    }

    @Override
    public final f0_2.a_2 b(Flow<Boolean> flow) {
        flow.getClass();
        this.formFlow = flow;
        return this;
    }

    @Override
    public final f0_2 build() {
        a2.d_2.a(FormArguments.class, this.formArguments);
        a2.d_2.a(Flow.class, this.formFlow);
        return new PaymentFormViewModelFactory(this.component, this.formArguments, this.formFlow);
    }
}
