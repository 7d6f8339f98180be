/*
 * A coroutine body that, when run, calls whatever Function0 the shared onComplete state holds at
 * that moment. create makes a fresh instance over the same state, invoke chains create and
 * invokeSuspend, and invokeSuspend has no suspension point, so it finishes in a single call.
 */
package app.paymentsheet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

@DebugMetadata(c = "com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt$AnimatedCompleteProcessing$3$1", f = "PrimaryButtonNew.kt", l = {}, m = "invokeSuspend")
public final class CompleteProcessingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State<Function0<Unit>> onComplete;

    // The 2 passed up is the lambda's arity, matching the two arguments invoke receives.
    public CompleteProcessingContinuation(MutableState state, Continuation continuation) {
        super(2, continuation);
        this.onComplete = state;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CompleteProcessingContinuation((MutableState) onComplete, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope and the second to Continuation, and the new
        // instance runs immediately with Unit as its input.
        return ((CompleteProcessingContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so the callback runs only on success.
        ResultKt.throwOnFailure(obj);
        // The state is read at run time, so a callback replaced after construction is the one
        // invoked.
        this.onComplete.getValue().invoke();
        return Unit.INSTANCE;
    }
}
