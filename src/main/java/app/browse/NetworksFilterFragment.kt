/*
 * Shows networks in a three-column grid by reusing the genres layout and binding. It hides the
 * open-filter button, starts the network fetch, and sends each result to the externally set
 * adapter and into the spinner, whose selections go to a NetworkSelectListener built with this
 * fragment.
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
import app.binding.GenresBinding
import javax.inject.Inject

class NetworksFilterFragment : Fragment(), Injectable {
    lateinit var binding: GenresBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: NetworksViewModel

    @JvmField
    var adapter: GenresAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates the genres layout, so the binding carries the genre screen's views.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false)

        viewModel = ViewModelProvider(this, viewModelFactory)[NetworksViewModel::class.java]

        // GONE removes the open button; nothing in this fragment changes the filter panel.
        binding.openFilterButton.visibility = View.GONE

        binding.spinner.setOnItemSelectedListener(NetworkSelectListener(this))
        viewModel.fetchNetworks()
        viewModel.networks.observe(viewLifecycleOwner) {
            // The safe call skips this when no adapter was set; the spinner is filled regardless.
            adapter?.setData(it)
            // Generics are erased at runtime, so this cast checks only that the view is a
            // SmartMaterialSpinner, not its element type.
            @Suppress("UNCHECKED_CAST")
            (binding.spinner as com.chivorn.smartmaterialspinner.SmartMaterialSpinner<com.cyvovex.data.model.networks.Network>).setItem(it.networks)
        }
        // Three columns, with no spacing decoration or explicit item animator.
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.adapter = adapter

        return binding.root
    }
}
