/*
 * Supplies two different objects from one factory class, choosing the branch by the id set at
 * construction. Id 0 builds a CommentRepository service over a customised HTTP client. Any other
 * id wraps the source InstanceProvider in a StreamChooserHolder. The source must have the type its
 * branch casts to, or get() throws ClassCastException.
 */
package app.di.providers

import app.interceptors.CommentRepository
import dagger.internal.Preconditions as ProvidesChecks
import dagger.internal.Factory as Provider
import inject.InstanceProvider
import java.util.concurrent.TimeUnit
import network.ApiClient
import app.interceptors.AppInfoInterceptor as RequestInterceptor
import streams.StreamChooserHolder

class ApiServiceProvider : Provider<Any?> {

    companion object {
        @JvmStatic
        fun createHolder(paymentConfiguration: InstanceProvider): StreamChooserHolder {
            return StreamChooserHolder(paymentConfiguration, 1)
        }
    }

    val id: Int
    val source: Any

    constructor(source: Any, id: Int) {
        this.id = id
        this.source = source
    }

    override fun get(): Any? = when (id) {
        0 -> {
            source as AppModule
            // The interceptor and the 60-second connect, read and write timeouts are set on a
            // builder taken from the shared httpClient. The rest adapter is then rebuilt around
            // the resulting client before the service is created from it.
            val builder = ApiClient.httpClient.newBuilder()
            builder.addInterceptor(RequestInterceptor())
            val unit = TimeUnit.SECONDS
            builder.connectTimeout(60L, unit)
            builder.readTimeout(60L, unit)
            builder.writeTimeout(60L, unit)
            val client = builder.build()
            val restAdapter = ApiClient.restAdapter
            val restBuilder = restAdapter.newBuilder()
            restBuilder.client(client)
            val service = restBuilder.build().create(CommentRepository::class.java)
            ProvidesChecks.checkNotNull(service)
            service
        }
        else -> createHolder(source as InstanceProvider)
    }
}
