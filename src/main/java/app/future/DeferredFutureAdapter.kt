package app.future

import android.app.Dialog
import app.actions.Executable
import app.backpressure.BackpressureMode
import app.concurrent.FutureSupport
import app.functions.RxFunctions
import app.home.HomeFragment2
import app.mainthread.MainSchedulers
import app.ui.actions2.MediaSaveCallback
import app.observers.CallbackObserver
import app.schedulers.RxSchedulers
import app.streams.ObservableStream
import app.subscribers.UnboundedRequest
import com.cyvovex.data.local.entity.Media
import kotlinx.coroutines.Deferred

/**
 * Shared implementation behind several call sites; [kind] selects what it does.
 *
 * Kind 0 is the resolver used by [asListenableFuture]: [target] is the source `Deferred` and
 * [extra] is the tag returned from [attachCompleter].
 *
 * Kind 1 loads data for a [HomeFragment2] ([target]) and hands the result, together with the
 * `Dialog` in [extra], to its consumer.
 *
 * Any other kind passes the `Media` in [extra] to the [MediaSaveCallback] in [target].
 */
class DeferredFutureAdapter(
    val kind: Int,
    val target: Any,
    val extra: Any?,
) : FutureSupport.Resolver, Executable {
    /**
     * Only kind 0 reaches here: [target] must be a `Deferred`, otherwise the cast throws
     * ClassCastException.
     */
    override fun attachCompleter(completer: FutureSupport.Completer): Any? {
        val deferred = target as Deferred<*>
        // The handler is registered before returning, so the completer is reached however the
        // deferred ends: normally, with an error or by cancellation.
        deferred.invokeOnCompletion(DeferredCompletion(completer, deferred))
        // The returned tag is [extra], the label string passed by asListenableFuture.
        return extra
    }

    override fun run() {
        when (kind) {
            1 -> {
                val fragment = target as HomeFragment2
                // The request runs on the io scheduler, and results are delivered on the main
                // thread so the consumer can touch the fragment and dialog.
                val dataStream = (fragment.appRepository.api.requestStream().toStream(BackpressureMode.DEFAULT)
                    as ObservableStream<Any?>)
                    .subscribeOn(RxSchedulers.io)
                    .observeOn(MainSchedulers.mainThread())
                val consumer = io.sentry.android.core.internal.gestures.c_2(fragment, extra as Dialog)
                val errorHandler = RxFunctions.defaultErrorHandler
                dataStream.subscribe(CallbackObserver(consumer, errorHandler, UnboundedRequest.INSTANCE))
            }
            else -> {
                // For this branch [extra] must be a `Media`; any other type throws on the cast.
                val callback = target as MediaSaveCallback
                val media = extra as Media
                callback.captured.owner.viewModel.saveMedia(media)
            }
        }
    }
}
