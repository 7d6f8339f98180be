package app.payments.di

import checks.ProvisionChecks
import com.stripe.android.customersheet.ModeOptions
import injection.InstanceSource
import lists.ListFactory
import app.di.providers.AppModule
import network.HttpClients
import providers.ProvisionFactory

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
                val list = ListFactory.of(ModeOptions.LiveMode(factory.invoke() as Boolean))
                ProvisionChecks.requireProvided(list)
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
