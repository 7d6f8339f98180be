/*
 * Provides three bindings by id, each taking its input from the single dependency provider. Id 0
 * computes the app signature hash from the Application, and id 1 creates a CommentRepository from
 * the token manager. Any other id returns the event reporter it received unchanged. Every branch
 * passes its result through checkNotNull, so a null result throws NullPointerException instead of
 * being returned.
 */
package app.di.providers

import addresselement.AddressLauncherModule
import analytics.AddressLauncherEventReporter
import android.app.Application
import app.core.AppSignatureHash
import app.interceptors.CommentRepository
import app.interceptors.CommentRepositoryFactory
import dagger.internal.Preconditions as ProvidesChecks
import dagger.internal.Factory as Provider
import inject.InstanceProvider
import managers.TokenManager as SettingsManager

class DependencyProvider(
    val source: Any,
    val dependency: InstanceProvider,
    val id: Int
) : Provider<Any?> {

    override fun get(): Any? = when (id) {
        0 -> {
            val application = dependency.get() as Application
            source as AppModule
            val signature = AppSignatureHash.compute(application)
            ProvidesChecks.checkNotNull(signature)
            signature
        }
        1 -> {
            val settings = dependency.get() as SettingsManager
            source as AppModule
            // The factory result is cast to CommentRepository, so a result of any other type
            // throws ClassCastException here.
            val repository = CommentRepositoryFactory.create(settings) as CommentRepository
            ProvidesChecks.checkNotNull(repository)
            repository
        }
        else -> {
            val eventReporter = dependency.get() as AddressLauncherEventReporter
            source as AddressLauncherModule
            ProvidesChecks.checkNotNull(eventReporter)
            eventReporter
        }
    }
}
