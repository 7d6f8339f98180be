package app.di.providers

import android.content.Context
import com.cyvovex.ui.users.ProfileAdapter
import com.stripe.android.PaymentConfiguration
import dagger.internal.Factory as Provider
import inject.InstanceProvider
import profiles.ProfileItemCallback

/**
 * The id picks what get() builds: 0 returns a new ProfileAdapter on every call, and any other id
 * returns the Stripe PaymentConfiguration for the supplied Context.
 */
class LazyProvider(
    val source: Any,
    val id: Int
) : Provider<Any?> {

    override fun get(): Any? = when (id) {
        0 -> {
            // The module itself is not used; the cast only checks its type
            source as AppModule
            ProfileAdapter(ProfileItemCallback())
        }
        else -> {
            val context = (source as InstanceProvider).get() as Context
            // Throws IllegalStateException when PaymentConfiguration.init() was never called
            PaymentConfiguration.getInstance(context)
        }
    }
}
