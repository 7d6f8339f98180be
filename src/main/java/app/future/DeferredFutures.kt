package app.future

import app.concurrent.FutureSupport
import app.coroutines.DeferredValue

/**
 * Adapts a coroutine [DeferredValue] into a [FutureSupport.ResultFuture] that completes
 * together with it.
 */
fun <T> DeferredValue<T>.asListenableFuture(): FutureSupport.ResultFuture<T> =
    FutureSupport.getFuture(DeferredFutureAdapter(0, this, "Deferred.asListenableFuture"))
