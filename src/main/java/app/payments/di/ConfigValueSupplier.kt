/*
 * Produces, on each call, either the provided Stripe configuration's publishable key (type 0) or a
 * case-insensitive regex compiled from a deep link spec's pattern text (any other type).
 */
package app.payments.di

import com.stripe.android.PaymentConfiguration
import deeplinks.DeepLinkSpec
import dagger.internal.Provider as InstanceSource
import java.util.regex.Pattern
import kotlin.jvm.internal.Lambda

class ConfigValueSupplier(private val target: Any, private val type: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when(type) {
            0 -> ((target as InstanceSource<*>).get() as PaymentConfiguration).publishableKey
            else ->{
                val patternText = (target as DeepLinkSpec).patternText
                // A null pattern text yields null, and a fresh Pattern is compiled on every
                // invoke.
                if (patternText != null) Pattern.compile(patternText, Pattern.CASE_INSENSITIVE) else null
            }
        }
    }
}
