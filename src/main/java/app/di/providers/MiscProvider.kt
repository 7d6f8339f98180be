/*
 * Builds one of two values depending on which constructor created it, because each constructor
 * fixes id. With the module constructor (id 0), get() returns a Boolean comparing the repository
 * settings' display mode with 1. With the two-provider constructor (id 1), it resolves a Logger
 * and a CoroutineContext on each call and wraps a network client built from them in a
 * NetworkRequestExecutor.
 */
package app.di.providers

import android.app.Application
import apiconfig.ApiDefaults
import com.stripe.android.core.networking.DefaultStripeNetworkClient
import dagger.internal.Factory as Provider
import inject.InstanceProvider
import kotlin.coroutines.CoroutineContext
import logging.Logger
import requests.NetworkRequestExecutor

class MiscProvider : Provider<Any?> {

    val id: Int
    val dependency: InstanceProvider
    val source: Any

    /**
     * id is never passed in: choosing a constructor is what chooses the branch get() takes.
     */
    constructor(module: AppModule, dependency: InstanceProvider) {
        this.id = 0
        this.source = module
        this.dependency = dependency
    }

    constructor(dependency: InstanceProvider, source: InstanceProvider) {
        this.id = 1
        this.dependency = dependency
        this.source = source
    }

    override fun get(): Any? = when (id) {
        0 -> {
            val application = dependency.get() as Application
            source as AppModule
            AppModule.provideAppRepository(application).settings().displayMode() == 1
        }
        else -> {
            val logger = dependency.get() as Logger
            val workContext = (source as InstanceProvider).get() as CoroutineContext
            // Read only so that the defaults class is initialized
            val apiVersion = ApiDefaults.apiVersion
            val networkClient = DefaultStripeNetworkClient(workContext = workContext, logger = logger)
            NetworkRequestExecutor(networkClient)
        }
    }
}
