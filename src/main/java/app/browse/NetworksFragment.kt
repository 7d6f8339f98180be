/*
 * Shows networks in a three-column grid on its own networks layout. Unlike the genre screens, it
 * creates its own NetworksAdapter and gives it the activity as context and the view model's
 * repository before attaching it. After that it starts the network fetch and forwards each result
 * to the adapter.
 */
package app.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cyvovex.R
import com.cyvovex.di.Injectable
import com.cyvovex.ui.viewmodels.NetworksViewModel
import app.binding.NetworksBinding
import javax.inject.Inject

class NetworksFragment : Fragment(), Injectable {
    lateinit var binding: NetworksBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: NetworksViewModel

    lateinit var adapter: NetworksAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_networks, container, false)

        viewModel = ViewModelProvider(this, viewModelFactory)[NetworksViewModel::class.java]
        adapter = NetworksAdapter()
        // The adapter is configured before it is attached, so its fields are set before the
        // RecyclerView first binds.
        adapter.context = requireActivity()
        // The adapter's viewModel field holds the repository; PagedListCreator calls
        // createDataSourceFactory on it to build paged search results.
        adapter.viewModel = viewModel.repository
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.adapter = adapter

        viewModel.fetchNetworks()
        viewModel.networks.observe(viewLifecycleOwner) {
            // The adapter is a non-null lateinit assigned above, so no safe call is needed.
            adapter.setData(it)
        }

        return binding.root
    }
}
