/*
 * Resolves one of three values by type: the provided Application after a not-null check (type 0),
 * a new ContextService wrapping the provided Context (type 1), or a fixed string (any other type).
 */
package app.payments.di

import android.app.Application
import android.content.Context
import android.util.Base64
import dagger.internal.Preconditions as ProvisionChecks
import dagger.internal.Provider as InstanceSource
import java.nio.charset.StandardCharsets
import app.di.providers.AppModule
import network.HttpClients
import dagger.internal.Factory as ProvisionFactory
import services.ContextService

class ModuleProvider(private val target: Any, private val type: Int) : ProvisionFactory<Any> {
    override fun get(): Any {

        when(type) {
            0 -> {
                val itemProvider = target as InstanceSource<*>
                val rw = itemProvider.get() as Application
                // checkNotNull throws a NullPointerException when the provider yields null, so
                // callers never receive a null Application.
                ProvisionChecks.checkNotNull(rw)
                return rw
            }
            1 -> {
                val ctx = target as InstanceSource<*>
                val item = ctx.get() as Context
                val res = ContextService(item)
                return res
            }
            else -> {
                target as AppModule
                val client = HttpClients.sharedClient
                // The fixed string is a Base64 constant, decoded with default flags and turned
                // back into text as UTF-8.
                val bytes = Base64.decode("Mjg0NjI3OTk=".toByteArray(StandardCharsets.UTF_8), 0)
                return String(bytes)
            }
        }
    }
}
