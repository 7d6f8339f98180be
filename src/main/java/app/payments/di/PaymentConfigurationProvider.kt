/*
 * Returns the process-wide Stripe PaymentConfiguration, restoring it from saved preferences when
 * no instance is held yet.
 */
package app.payments.di

import android.app.Application
import com.stripe.android.PaymentConfiguration
import dagger.internal.Provider as InstanceSource
import dagger.internal.InstanceFactory as InstanceHolder
import dagger.internal.Factory as ProvisionFactory

class PaymentConfigurationProvider(applicationProvider: InstanceHolder<Application>) : ProvisionFactory<Any> {
    private val applicationProvider: InstanceSource<Application> = applicationProvider

    override fun get(): Any {
        val activity = applicationProvider.get()
        var ret = PaymentConfiguration.instance
        // Only a call made while no instance is held reads preferences, and the restored object is
        // stored in PaymentConfiguration.instance so later calls return it directly.
        if (ret == null) {
            // Fall back to the configuration saved in preferences
            val store = PaymentConfiguration.Store(activity).prefs
            val pkKey = store.getString("key_publishable_key", null)
            // Without a saved publishable key there is nothing to restore and the call throws,
            // while a missing account id is simply passed on as null.
            ret = if (pkKey != null) PaymentConfiguration(pkKey, store.getString("key_account_id", null)) else null
            if (ret == null) {
                throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
            }
            PaymentConfiguration.instance = ret
        }
        return ret
    }
}
