package paging

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder
import datasource.MediaDataSourceFactory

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

        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()

        // The same IO executor backs both the source factory and the paged list's fetch work.
        // Results go to the main executor while loading stays on ioExecutor.
        return LivePagedListBuilder(
            dataSourceFactory,
            config)
            .setFetchExecutor(ioExecutor)
            .build()
    }
}
