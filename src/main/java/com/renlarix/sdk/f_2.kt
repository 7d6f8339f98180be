/*
 * One callable object that dispatches on arity. With 0, it casts target to AdController and passes
 * the argument, as a BaseError, to AdController.a. Otherwise it treats the argument as a search
 * query and builds a paged LiveData list of anime from the view model's settings and paging
 * config. Arguments of the wrong type fail with ClassCastException.
 */
package com.renlarix.sdk

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder
import com.renlarix.sdk.exception.BaseError
import com.cyvovex.ui.viewmodels.AnimeViewModel
import datasource.AnimeDataSourceFactory

class f_2(
    @JvmField val target: Any,
    @JvmField val arity: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Only 0 takes the error path; any other value, including 1 or a negative number, builds a
        // new paged list on each call.
        return when (arity) {
            0 -> AdController.a(this.target as AdController, p1 as BaseError)
            else -> {
                val query = p1 as String
                val vm = this.target as AnimeViewModel
                val settings = vm.repository.settings
                val dataSourceFactory = AnimeDataSourceFactory(query, settings)
                val config = vm.pagingConfig
                // Loads pages on the IO executor and delivers them on the main thread
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                LivePagedListBuilder(dataSourceFactory, config)
                    .setFetchExecutor(ioExecutor)
                    .build()
            }
        }
    }
}
