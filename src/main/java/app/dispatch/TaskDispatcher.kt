/*
 * Runs one of several deferred actions on a target object, picking the action by an integer type
 * fixed at construction, so one Runnable class can be posted for many unrelated jobs. Types 0 to 6
 * and type 8 each pass the target to one static method. Type 7 loads a font, builds emoji metadata
 * from it and reports the outcome through the target's own callbacks. Any other type notifies
 * every listener of an EventBridge. The target must match its type, or the cast throws
 * ClassCastException when run() executes.
 */
package app.dispatch

import android.os.Trace
import androidx.emoji2.text.g_2
import androidx.emoji2.text.h_2
import app.bridge.EventBridge
import app.fonts.FontFiles
import app.fonts.TypefaceBuilder
import app.metadata.MetadataReader
import app.tracing.TraceConfig
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.appsflyer.internal.AFd1oSDK
import com.facebook.internal.FileLruCache
import com.inmobi.media.m8_2
import com.renlarix.sdk.RenlaRixRewardedAd
import com.renlarix.sdk.omid.viewtree.ViewTreeInspector
import com.paypal.checkout.paymentbutton.PaymentButton
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import java.lang.ref.WeakReference

class TaskDispatcher(@JvmField val target: Any, @JvmField val type: Int) : Runnable {

    /**
     * Fixes the type to 9, which no numbered branch handles, so run() takes the else branch and
     * treats the target as an EventBridge.
     */
    constructor(rotationPublisher: EventBridge, value: Float) : this(rotationPublisher, 9)

    override fun run() {
        when (type) {
            0 -> ViewTreeInspector.a(target as ViewTreeInspector)
            1 -> MaxAdPlacer.c(target as MaxAdPlacer)
            2 -> AFd1oSDK.a(target as AFd1oSDK)
            3 -> FileLruCache.a(target as FileLruCache)
            4 -> RenlaRixRewardedAd.f(target as RenlaRixRewardedAd)
            5 -> PaymentButton.e(target as PaymentButton)
            6 -> BiddingBaseManager.c(target as BiddingBaseManager)

            7 -> {
                val loaderCallback = target as g_2.b_2
                // Stops without loading anything when h is already null. The check holds the same
                // lock that guards every later access to h.
                synchronized(loaderCallback.d) {
                    loaderCallback.h ?: return
                }

                try {
                    val result = loaderCallback.d()
                    val resultCode = result.resultCode

                    if (resultCode == 2) {
                        synchronized(loaderCallback.d) {

                        }
                    }

                    // Any non-zero result code aborts the load. The exception is caught below and
                    // passed to h.a; for example, code 1 gives the message "fetchFonts result is
                    // not OK. (1)".
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }

                    val requestConfig = try {
                        val traceLevel = TraceConfig.level
                        // Trace sections must close in reverse order of opening, and the two
                        // finally blocks do that even when creation throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceBuilder.delegate.create(
                            loaderCallback.a,
                            arrayOf(result),
                            0
                        )
                        val buffer = FontFiles.map(loaderCallback.a, result.source)

                        // A missing buffer or typeface becomes an exception, so the failure path
                        // below runs instead of nulls being passed on.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }

                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            h_2(typeface, MetadataReader.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }

                    synchronized(loaderCallback.d) {
                        loaderCallback.h?.b(requestConfig)
                    }
                    // Both the success path and the failure path finish by calling b() after
                    // reporting, outside the lock.
                    loaderCallback.b()

                } catch (t: Throwable) {
                    // Every Throwable, errors included, goes to h.a if h is still set, so the
                    // failure is reported rather than escaping run().
                    synchronized(loaderCallback.d) {
                        loaderCallback.h?.a(t)
                    }
                    loaderCallback.b()
                }
            }

            8 -> m8_2.a(target as WeakReference<*>?)
            else -> {
                val rotationPublisher = target as EventBridge
                // Each registered listener receives the same owner instance, in the list's
                // iteration order.
                for (listener in rotationPublisher.owner.listeners) {
                    listener.onEvent(rotationPublisher.owner.instance)
                }
                return
            }
        }
    }
}
