/*
 * Acts as a dependency factory chosen by type. For type 0 the target provider must yield a
 * no-argument function, and that function is invoked on every get() so its current Boolean becomes
 * the LiveMode flag.
 */
package app.payments.di

import dagger.internal.Preconditions as ProvisionChecks
import com.stripe.android.customersheet.ModeOptions
import dagger.internal.Provider as InstanceSource
import app.di.providers.AppModule
import network.HttpClients
import dagger.internal.Factory as ProvisionFactory

/**
 * Type 0 gives a one-element LiveMode list built from the target's Boolean supplier; any other
 * type gives HttpClients.create().
 */
class ProviderFactory(private val target: Any, private val type: Int) : ProvisionFactory<Any> {
    override fun get(): Any {
        when(type) {
            0 -> {
                val co = target as InstanceSource<*>
                val factory = co.get() as Function0<*>
                // A result from the function that is not a Boolean throws ClassCastException here.
                val list = listOf(ModeOptions.LiveMode(factory.invoke() as Boolean))
                ProvisionChecks.checkNotNullFromProvides(list)
                return list as List<*>
            }
            else -> {
                target as AppModule
                val rawValue = HttpClients.create()
                return rawValue
            }
        }
    }
}
