/*
 * Acts as a dependency factory whose constructor type picks what get() builds. Type 0 takes an
 * Application from the target provider and passes it through resourcesOf, which checks the
 * resources before handing them back.
 */
package app.payments.di

import android.app.Application
import android.content.res.Resources
import app.account.ui.AccountSettings
import dagger.internal.Preconditions as ProvisionChecks
import dagger.internal.Provider as InstanceSource
import app.di.providers.AppModule
import dagger.internal.Factory as ProvisionFactory

/**
 * Type 0 returns the Application's resources; any other type returns a new AccountSettings.
 */
class ApplicationResourcesProvider(private val target: Any, private val type: Int) : ProvisionFactory<Any> {

    companion object {
        @JvmStatic
        fun resourcesOf(application: Application): Resources {
            val res = application.resources
            // This throws if the resources are null, so type 0 never returns null.
            ProvisionChecks.checkNotNullFromProvides(res)
            return res
        }
    }

    override fun get(): Any {
        when(type) {
            0 -> {
                val applicationProvider = target as InstanceSource<*>
                val rw = resourcesOf(applicationProvider.get() as Application)
                return rw
            }
            else -> {
                // The cast only requires target to be an AppModule; otherwise it throws
                // ClassCastException.
                target as AppModule
                val ilong = AccountSettings()
                return ilong

            }


        }
    }

}
