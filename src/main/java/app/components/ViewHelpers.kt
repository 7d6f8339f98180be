/*
 * Bundles static builders for dialogs, layout params and strings with a class that acts as a
 * component factory, a bundle converter, a checkout interceptor and an RxJava mapping function.
 * Each override forwards to one static call and keeps no state. The apply function turns a list of
 * strings into a Single that emits a list once every element has passed through StringJoinHelper.
 * Nothing in that pipeline runs until the Single is subscribed.
 */
package app.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.RelativeLayout
import checks.NullChecks
import io.reactivex.rxjava3.functions.Function as ConsumerAction
import io.reactivex.rxjava3.internal.operators.flowable.FlowableToListSingle as ConvertedSource
import io.reactivex.rxjava3.internal.operators.flowable.FlowableFromIterable as IterableSource
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap as MappedSource
import io.reactivex.rxjava3.core.Flowable as StreamSource
import com.applovin.impl.StringJoinHelper
import com.applovin.impl.o2_2
import com.applovin.impl.oo_2
import com.google.android.recaptcha.internal.zzhh
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.datatransport.TransportRegistrar
import com.inmobi.media.d5_2
import com.mbridge.msdk.foundation.tools.aa_2
import com.paypal.pyplcheckout.data.api.interfaces.Progression
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptor
import com.paypal.pyplcheckout.data.model.DebugConfigManager
import kotlin.jvm.internal.Intrinsics

class ViewHelpers : ComponentFactory<Any>, o2_2.a_2, SDKInterceptor, ConsumerAction<Any, Any> {
    companion object {
        @JvmStatic
        fun sumOfThree(value: Int, first: Int, second: Int): Int {
            return zzhh.zzy(value) + first + second
        }

        @JvmStatic
        fun createDialog(context: Context, feature: Int, layoutRes: Int, cancelable: Boolean): Dialog {
            return Dialog(context).apply {
                // requestWindowFeature must run before setContentView, because Android throws once
                // content has been added to the window.
                this.requestWindowFeature(feature)
                this.setContentView(layoutRes)
                this.setCancelable(cancelable)
            }
        }

        @JvmStatic
        fun createLayoutParams(width: Int, height: Int, rule: Int): RelativeLayout.LayoutParams {
            return RelativeLayout.LayoutParams(width, height).apply {
                // addRule with a single argument sets the rule with no anchor view. That suits
                // parent-relative rules such as RelativeLayout.CENTER_IN_PARENT.
                addRule(rule)
            }
        }

        @JvmStatic
        fun concatStrings(first: String, second: String): StringBuilder {
            // A StringBuilder is returned rather than a String so callers can keep appending to
            // it.
            return StringBuilder(first).append(second)
        }

        @JvmStatic
        fun sendAdId(expressionName: String, receiver: d5_2, value: String) {
            val adId = com.inmobi.ads.controllers.a_2.j()
            // Throws if the ad id lookup returns null, reporting expressionName as the expression
            // text. Only a non-null id reaches the receiver.
            Intrinsics.checkNotNullExpressionValue(adId, expressionName)
            receiver.b(adId, value)
        }

        @JvmStatic
        fun writeConcatenated(prefix: String, suffix: String, target: String) {
            // prefix and suffix are joined before the call, so "ab" and "cd" arrive as "abcd" in
            // the second argument, while target goes first.
            aa_2.a(target, StringBuilder(prefix).append(suffix).toString())
        }
    }

    override fun a(bundle: Bundle?): o2_2 {
        return oo_2.b(bundle)
    }

    override fun create(container: ComponentContainer): Any {
        return TransportRegistrar.a(container)
    }

    override fun intercept(progression: Progression, listener: SDKInterceptFinishListener) {
        DebugConfigManager.d(progression, listener)
    }

    override fun apply(o: Any): Any {
        // The cast is unchecked. A non-List fails here with ClassCastException, but a List holding
        // other element types is only caught later, inside the mapping.
        var source = o as List<String>
        val defaultSize = StreamSource.bufferSize()
        NullChecks.requireNonNull(source, "source is null")
        // The list is wrapped as an iterable, each item is mapped by StringJoinHelper, and the result is then
        // converted.
        return ConvertedSource(
            MappedSource(
                IterableSource(
                    source
                ),
                StringJoinHelper()
            )
        )
    }
}
