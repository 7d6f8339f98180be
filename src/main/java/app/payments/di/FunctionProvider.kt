/*
 * Yields either a lambda that reads the Stripe account id from the provided configuration (type 0)
 * or a FunctionHandler around the one-argument function the provider returns.
 */
package app.payments.di

import handlers.FunctionHandler
import injection.InstanceSource
import providers.ProvisionFactory

class FunctionProvider (private val provider : InstanceSource<*>, private val type: Int) : ProvisionFactory<Any> {
    override fun get(): Any {
        when(type) {
            0 -> {
                return MultiFunction0(provider, 0)
            }
            else -> {
                // The provider is asked for its function again on every get.
                val function = provider.get() as Function1<*, *>
                val result2 = FunctionHandler(function)
                return result2
            }
        }
    }
}
