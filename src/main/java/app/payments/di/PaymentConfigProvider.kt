/*
 * Hands out a lambda that reads the publishable key from the provided PaymentConfiguration each
 * time it is invoked, so the configuration is not resolved until the lambda runs.
 */
package app.payments.di

import com.stripe.android.PaymentConfiguration
import dagger.internal.Provider as InstanceSource
import dagger.internal.Factory as ProvisionFactory

class PaymentConfigProvider(private val paymentConfigurationProvider: InstanceSource<PaymentConfiguration>) : ProvisionFactory<Any> {
    override fun get(): Any {
        return ConfigValueSupplier(paymentConfigurationProvider, 0)
    }
}
