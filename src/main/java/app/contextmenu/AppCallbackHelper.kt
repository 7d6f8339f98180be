/*
 * Gathers unrelated static helpers for unit conversion, arithmetic, strings, intents and bundles,
 * and puts several callback interfaces on one class. Each override takes an untyped or generic
 * argument and casts or forwards it, so the wrong type fails with ClassCastException when the call
 * is made. None of the helpers keep state between calls.
 */
package app.contextmenu

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider as b_2
import com.applovin.impl.m6_2
import com.applovin.impl.o2_2
import com.google.protobuf.DescriptorProtos
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.mbridge.msdk.foundation.tools.af_2
import io.reactivex.rxjava3.functions.Consumer as FunctionAction
import io.bidmachine.AdProcessCallback
import io.bidmachine.Executable
import kotlin.jvm.internal.Intrinsics
import timber.log.Timber
import settings.AppSettings

class AppCallbackHelper: o2_2.a_2, com.criteo.publisher.s_2.a_2, ListenerSet.Event<Any?>, Executable, FunctionAction<Any> {

    companion object {

        fun dpToPx(dp: Float): Int {
            return af_2.b(com.mbridge.msdk.foundation.controller.b_2.d().g(), dp)
        }

        fun sumOfFour(v1: Int, v2: Int, v3 : Int, v4: Int) : Int {
            return v1 + v2 + v3 + v4
        }

        @JvmStatic
        fun hashMix(v1: Int, v2: Int, v3: Long) : Int {
            // Long.hashCode folds the high and low 32 bits together, so for v3 = 5, v1 = 2 and v2
            // = 3 the result is (5 + 2) * 3 = 21; large products wrap around as Int arithmetic
            // does.
            return (java.lang.Long.hashCode(v3) + v1) * v2
        }

        fun createViewModel(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras, modelClass: Class<*>?, key: String) : b_2 {
            val provider = b_2(store, factory, extras)
            // The provider is already built when this check runs; a null modelClass throws
            // NullPointerException naming key, and the class is never used to create anything.
            Intrinsics.checkNotNullParameter(modelClass, key)
            return provider
        }

        fun getMessageType(ptIndex: Int) : Any{
            val fileDescriptor = DescriptorProtos.getDescriptor()
            // An index outside the descriptor's list of message types throws
            // IndexOutOfBoundsException.
            return fileDescriptor.messageTypes[ptIndex]
        }

        fun buildRepeated(v1: Int, v2: String) : String{
            // The Int only sets the builder's starting capacity, so the result is just v2; for
            // example, (3, "ab") gives "ab".
            val sb = StringBuilder(v1)
            sb.append(v2)
            return sb.toString()
        }

        fun concat(v1: String, v2: String) : String{
            return v1 + v2
        }

        @JvmStatic fun launchUriIntent(uri: String, intent: Intent, context: Context, launchIntent: Intent ){
            intent.data = Uri.parse(uri)
            context.startActivity(launchIntent)
        }

        @JvmStatic fun putSessionValue(session: AppSettings, bundle: Bundle, key: String){
            // Reads the value from the settings at call time and stores it as a string under key,
            // replacing any earlier value.
            bundle.putString(key, session.data().asString())
        }

        // Used by app.playback2.ExternalPlayerClickListener, which has the header value itself.
        /** Puts the value under key in the header bundle. */
        @JvmStatic fun putSessionValue(value: String?, bundle: Bundle, key: String){
            bundle.putString(key, value)
        }
    }


    override fun a(extras: Bundle): o2_2 {
        return m6_2.f_2.b(extras)
    }

    override fun accept(e: Any) {
        // A non-Throwable throws ClassCastException.
        Timber.e(Log.getStackTraceString(e as Throwable?))
    }

    /**
     * Only an AdProcessCallback is accepted; anything else throws ClassCastException before
     * processClosed runs.
     */
    override fun execute(p0: Any?) {
        (p0 as AdProcessCallback).processClosed()
    }

    override fun a_6(): Any {
        return com.criteo.publisher.advancednative.d_2()
    }

    override fun invoke(p0: Any) {
        (p0 as AnalyticsListener).javaClass
    }
}
