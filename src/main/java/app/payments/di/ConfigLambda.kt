/*
 * Wraps one of four zero-argument reads selected by type: whether a provided Stripe configuration
 * is in live mode, a Compose state's current value, a null result for a deep link spec, or running
 * another function and returning Unit.
 */
package app.payments.di

import com.stripe.android.PaymentConfiguration
import deeplinks.DeepLinkSpec
import dagger.internal.Provider as InstanceSource
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.State as ObservableState

class ConfigLambda (private val target: Any, private val type: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when(type) {
            // Live mode is detected from the publishable key prefix
            0 -> ((target as InstanceSource<*>).get() as PaymentConfiguration).publishableKey.startsWith("pk_live", false)
            1 -> (target as ObservableState<*>).value
            2 -> {
                // The cast only checks the target's type, so a wrong target throws before null is
                // returned.
                target as DeepLinkSpec
                null
            }
            else -> {
                val chain = target as Function0<*>

                chain.invoke()
                Unit
            }
        }
    }
}
