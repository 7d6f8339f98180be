/*
 * Builds a new object on every get, chosen by type: a live-mode check lambda over a payment
 * configuration provider (type 0), a fresh AppState (type 1), or an empty insertion-ordered map
 * (any other type).
 */
package app.payments.di

import dagger.internal.Provider as InstanceSource
import java.util.LinkedHashMap
import app.di.providers.AppModule
import paymentsheet.SheetModule
import dagger.internal.Factory as ProvisionFactory
import state.AppState

class FactoryProvider (private val target: Any, private val type : Int) : ProvisionFactory<Any> {
    override fun get(): Any {

        when(type) {
            0 -> {
                val chain = target as InstanceSource<*>
                // The target must be a PaymentConfigurationProvider, because ConfigLambda type 0
                // calls its get and tests the resulting key for the pk_live prefix.
                return ConfigLambda (chain as PaymentConfigurationProvider, 0)
            }
            1 -> {
                target as AppModule
                val itemIdIndex = AppState()
                return itemIdIndex
            }
            else -> {
                target as SheetModule
                val localHashMap = LinkedHashMap<Any?, Any?>()
                return localHashMap

            }
        }
    }
}
