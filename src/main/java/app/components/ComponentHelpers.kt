/*
 * Gathers small static builders for bundles, protobuf field descriptors, maps, spans and labeled
 * strings, together with one class that answers several unrelated callback interfaces. Each
 * override hands its arguments to a single static function elsewhere and returns that result. No
 * state is held, so one instance can be registered as any of these callbacks at once, with no call
 * order to respect.
 */
package app.components

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import app.callbacks.FailureCallback
import app.entries.Entry
import app.home.HomeFragment2
import app.logging.RequestLogger
import app.matching.EntryMatcher
import com.applovin.impl.k8_2
import com.applovin.impl.o8_2
import com.applovin.impl.of_2
import com.applovin.impl.vz
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.paypal.pyplcheckout.data.api.interfaces.Progression
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptor
import com.paypal.pyplcheckout.data.model.DebugConfigManager
import com.wortise.ads.e4_2
import timber.log.Timber
import kotlin.jvm.internal.Intrinsics

class ComponentHelpers : ComponentFactory<Any>, o8_2, RequestLogger.Sink, SDKInterceptor, EntryMatcher, FailureCallback {
    companion object {
        @JvmStatic
        fun hashCombine(list: List<*>, offset: Int, factor: Int): Int {
            // Only the list's own hashCode feeds the result. For example, a hash of 10 with offset
            // 3 and factor 31 gives (10 + 3) * 31 = 403, and Int overflow wraps silently.
            var result = list.hashCode()
            return (result + offset) * factor
        }

        @JvmStatic
        fun bundleOf(key: String, value: String): Bundle {
            return Bundle().apply { putString(key, value) }
        }

        @JvmStatic
        fun protobufField(protobuf: AtProtobuf, builder: FieldDescriptor.Builder): FieldDescriptor {
            // The protobuf property has to be attached before build(), because the built
            // descriptor carries only the properties added so far.
            builder.withProperty(protobuf.build())
            return builder.build()
        }

        @JvmStatic
        fun createLinkedMap(context: Context?, name: String): LinkedHashMap<Any?, Any?> {
            // Throws if context is null, naming the parameter by name in the message. The returned
            // map is always new, empty and insertion-ordered, and it does not use the context.
            Intrinsics.checkNotNullParameter(context, name)
            return LinkedHashMap<Any?, Any?>()
        }

        @JvmStatic
        fun applyStyleSpan(s: Int, builder: SpannableStringBuilder, start: Int, end: Int, flags: Int) {
            // The span covers start up to end, exclusive of end. The flags decide how the span
            // grows when text is inserted at its edges.
            builder.setSpan(StyleSpan(s), start, end, flags)
        }

        @JvmStatic
        fun appendLabeled(builder: StringBuilder, label: String, value: Long, suffix: String) {
            // Appends in place with no separators. For example, label "size=", value 42 and suffix
            // " bytes" add "size=42 bytes".
            builder.append(label).append(value).append(suffix)
        }
    }

    override fun a(): Array<out k8_2> {
        return of_2.e()
    }

    override fun create(container: ComponentContainer): Any {
        return TransportRegistrar.c(container)
    }

    override fun onFailure() {
        HomeFragment2.screenState.let {}
        Timber.e("Failed to toast")
    }

    override fun intercept(progression: Progression, listener: SDKInterceptFinishListener) {
        DebugConfigManager.b(progression, listener)
    }

    override fun log(message: String?) {
        e4_2.b(message)
    }

    override fun a(uri: Uri?, map: Map<String, List<String>>?): Array<k8_2> {
        return vz.a(this, uri, map);
    }
    override fun isMatch(first: Entry?, second: Entry?): Boolean {
        // Asks the second entry whether it accepts the first entry's key. Because of the !!
        // operators, a null for either argument throws NullPointerException rather than returning
        // false.
        return second!!.accepts(first!!.key());
    }

}
