package com.renlarix.sdk

import b6.n0_2
import b6.r_2
import com.renlarix.sdk.exception.BaseError
import com.cyvovex.ui.viewmodels.AnimeViewModel
import datasource.AnimeDataSourceFactory
import q.c_2
import su.z0_2

/**
 * Dispatches on arity: 0 passes p1 as a BaseError to AdController.a, any other value treats target
 * as an AnimeViewModel and p1 as a query String. A target or argument of the wrong type throws
 * ClassCastException.
 */
class f_2(
    @JvmField val target: Any,
    @JvmField val arity: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (arity) {
            0 -> AdController.a(this.target as AdController, p1 as BaseError)
            else -> {
                val query = p1 as String
                val vm = this.target as AnimeViewModel
                val settings = vm.repository.settings
                // Each call builds a new factory from this query and the repository's current
                // settings.
                val dataSourceFactory = AnimeDataSourceFactory(query, settings)
                val config = vm.pagingConfig
                // Loads pages on the IO executor and delivers them on the main thread
                val ioExecutor = c_2.g
                val fetchDispatcher = com.facebook.appevents.f_2.f(
                    ioExecutor,
                    "getIOThreadExecutor()",
                    ioExecutor,
                    "fetchDispatcher"
                )
                val sourceFactory = b6.f_2(fetchDispatcher, dataSourceFactory)
                val pagingSourceFactory = n0_2(fetchDispatcher, sourceFactory)
                val mainExecutor = c_2.f
                val notifyDispatcher = z0_2.b(mainExecutor)
                r_2(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
            }
        }
    }
}
