/*
 * Holds the suspended state of a coroutine that looks up the current address, so that the
 * coroutine can resume later. The constructor captures the view model object and the caller's
 * continuation. invokeSuspend stores the resumed value, marks the state bits and re-enters the
 * static method b with this same object.
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.stripe.android.paymentsheet.addresselement.InputAddressViewModel",
        f = "InputAddressViewModel.kt", l = {80}, m = "getCurrentAddress")
public final class GetCurrentAddressContinuation extends ContinuationImpl {
    public Object result;
    public final com.stripe.android.paymentsheet.addresselement.p_2 viewModel;
    public int stateBits;

    public GetCurrentAddressContinuation(com.stripe.android.paymentsheet.addresselement.p_2 paramViewModel, Continuation<? super GetCurrentAddressContinuation> paramContinuation) {
        super((Continuation) paramContinuation);
        viewModel = paramViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object paramObject) {
        this.result = paramObject;
        // Only the sign bit is set, so any label kept in the lower 31 bits stays as it was.
        this.stateBits |= Integer.MIN_VALUE;
        return com.stripe.android.paymentsheet.addresselement.p_2.b(this.viewModel, this);
    }
}
