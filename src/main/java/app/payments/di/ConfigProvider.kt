/*
 * Supplies either the shared resource repository built from provided Resources (type 0) or the
 * default Firebase Remote Config instance with fetch settings applied (any other type). Repository
 * creation goes through a static helper that other factories also call, so all callers of that
 * helper share ResourceRepository.instance.
 */
package app.payments.di

import android.content.res.Resources
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.RemoteConfigComponent
import dagger.internal.Provider as InstanceSource
import app.di.providers.AppModule
import dagger.internal.Factory as ProvisionFactory
import repository.ResourceRepository

class ConfigProvider(private val target: Any, private val type: Int) : ProvisionFactory<Any> {

    companion object {
        // Returns the shared repository, creating it once under the lock
        @JvmStatic
        fun provideRepository(resources: Resources): ResourceRepository {
            val lock = ResourceRepository.lock
            val args = ResourceRepository.Args(resources)
            var instance = ResourceRepository.instance
            if (instance == null) {
                synchronized(lock) {
                    // Re-reading inside the lock catches an instance created by another thread
                    // between the first check and taking the lock, so only one repository is ever
                    // built.
                    instance = ResourceRepository.instance
                    if (instance == null) {
                        instance = ResourceRepository(args)
                        ResourceRepository.instance = instance
                    }
                }
            }
            return instance!!
        }
    }

    override fun get(): Any {
        when(type) {
            0 -> {
                val resourcesProvider = target as InstanceSource<*>
                val whichObserver = provideRepository(resourcesProvider.get() as Resources)
                return whichObserver
            }
            else -> {
                target as AppModule
                val config1 = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).getDefault()
                val configRem1 = FirebaseRemoteConfigSettings.Builder()
                // Fetched values count as fresh for 1000 seconds, and a fetch gives up after 20
                // seconds.
                configRem1.setMinimumFetchIntervalInSeconds(1000L)
                configRem1.setFetchTimeoutInSeconds(20L)
                // The settings are applied asynchronously and the returned task is not awaited, so
                // the instance can be returned before they take effect.
                config1.setConfigSettingsAsync(configRem1.build())
                return config1
            }
        }
    }
}
