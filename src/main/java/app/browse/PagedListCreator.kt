package app.browse

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder

// Builds the paged list for a search query using the owner's data source and config.
class PagedListCreator(@JvmField val owner: NetworksAdapter) : (String) -> LiveData<*> {
    /**
     * Every call builds a new LiveData, so observers of an earlier one never see the new query.
     */
    override fun invoke(query: String): LiveData<*> {
        val dataSourceFactory = owner.viewModel.createDataSourceFactory(query, false, false)
        val config = owner.imageConfig
        return LivePagedListBuilder(dataSourceFactory, config).build()
    }
}
