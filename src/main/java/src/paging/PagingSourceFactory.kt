package paging

import com.facebook.appevents.ExecutorDispatchers
import coroutinesx.ExecutorConversions
import datasource.MediaDataSourceFactory
import executor.TaskExecutorHolder
import pagingcore.DispatchingSourceFactory
import pagingcore.PagedListLiveData
import pagingcore.SuspendingSourceFactory

/**
 * Builds a paged LiveData for the invoked value combined with the fixed query; new factories and
 * LiveData are created on every call.
 */
class PagingSourceFactory (
    private val holder: FavoriteRepository,
    private val query: String) : Function1<String, Any> {

    override fun invoke(value: String): Any {
        val host = holder.host
        val dataSourceFactory = MediaDataSourceFactory(
                            value,
                            host.contentStore,
                            query,
                            host.configStore)
        val config = holder.pagingConfig

        val ioExecutor = TaskExecutorHolder.ioExecutor
        // The same IO executor backs both the source factory and the paged list's fetch work.
        val fetchDispatcher = ExecutorDispatchers.toCheckedDispatcher(
            ioExecutor,
            "getIOThreadExecutor()",
            ioExecutor,
            "fetchDispatcher")

        val pagingSourceFactory = SuspendingSourceFactory(
            fetchDispatcher,
            DispatchingSourceFactory(fetchDispatcher, dataSourceFactory))

        // Results go to the main executor while loading stays on fetchDispatcher.
        return PagedListLiveData(
            config,
            pagingSourceFactory,
            ExecutorConversions.toDispatcher(TaskExecutorHolder.mainExecutor),
            fetchDispatcher)
    }
}
