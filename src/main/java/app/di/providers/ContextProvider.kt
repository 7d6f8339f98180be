/*
 * Resolves three bindings by id from one dependency provider. Ids 0 and 1 read an Application and
 * call AppModule.provideAppRepository, and id 0 then returns a LocalStore built on the application
 * context. Any other id returns the publishable key from AddressElementActivityContract.Args. Each
 * branch casts source to the module it expects, so a mismatched module throws ClassCastException.
 */
package app.di.providers

import addresselement.AddressLauncherModule
import android.app.Application
import dagger.internal.Preconditions as ProvidesChecks
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract
import dagger.internal.Factory as Provider
import inject.InstanceProvider
import app.player.PlaybackManager as LocalStore

class ContextProvider(
    val source: Any,
    val dependency: InstanceProvider,
    val id: Int
) : Provider<Any?> {

    override fun get(): Any? = when (id) {
        0 -> {
            val application = dependency.get() as Application
            source as AppModule
            val applicationContext = application.applicationContext
            AppModule.provideAppRepository(application)
            LocalStore(applicationContext)
        }
        1 -> {
            val application = dependency.get() as Application
            source as AppModule
            AppModule.provideAppRepository(application)
        }
        else -> {
            val args = dependency.get() as AddressElementActivityContract.Args
            source as AddressLauncherModule
            val publishableKey = args.publishableKey
            // checkNotNull throws NullPointerException if the key is null, so a missing key fails
            // here rather than being handed on.
            ProvidesChecks.checkNotNull(publishableKey)
            publishableKey
        }
    }
}
