/*
 * Builds a genre browse screen on the shared genres layout. It has a three-column grid and a
 * hidden filter panel with sort and genre spinners. The sort spinner is filled from five string
 * resources and handled by a CategorySelectListener, imported under a local alias. The genre
 * spinner is handled by a MovieGenreFilterListener and filled from each genre result. The same
 * result also goes to an adapter that something outside this class must set, since this class
 * never assigns it.
 */
package app.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvovex.R
import com.cyvovex.di.Injectable
import com.cyvovex.ui.viewmodels.GenresViewModel
import app.core.AppUtils
import app.core.SpacingItemDecoration
import app.binding.GenresBinding
import app.browse.CategorySelectListener as GenresListFragmentSpinnerListener
import java.util.Locale
import javax.inject.Inject

/**
 * Genre screen in the same three-column grid as the other genre fragments, with an explicit item
 * animator and a close listener on the filter panel.
 */
class GenresListFragment : Fragment(), Injectable {
    lateinit var binding: GenresBinding

    /**
     * Must be injected before onCreateView runs, or the ViewModelProvider call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: GenresViewModel

    /**
     * Nullable public JVM field. The safe calls below skip setData while it is null, and the grid
     * then has no adapter.
     */
    @JvmField
    var adapter: GenresAdapter? = null

    /**
     * Position in this list is the sort option's index, from 0 for all genres to 4 for by views.
     */
    lateinit var genreNames: ArrayList<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false)

        viewModel = ViewModelProvider(this, viewModelFactory)[GenresViewModel::class.java]

        genreNames = ArrayList()
        genreNames.add(getString(R.string.all_genres))
        genreNames.add(getString(R.string.latest_added))
        genreNames.add(getString(R.string.by_rating))
        genreNames.add(getString(R.string.by_year))
        genreNames.add(getString(R.string.by_views))

        binding.openFilterButton.setOnClickListener {
            binding.filterPanel.visibility = View.VISIBLE
            // Hides the open button with INVISIBLE, which keeps its space.
            it.visibility = View.INVISIBLE
        }

        binding.closeFilterButton.setOnClickListener {
            binding.filterPanel.visibility = View.GONE
            // Restores the open button so the panel can be opened again; focus is left unchanged.
            binding.openFilterButton.visibility = View.VISIBLE
        }

        // The panel starts hidden until the open button is pressed.
        binding.filterPanel.visibility = View.GONE

        binding.sortSpinner.setItem(genreNames)
        // Index 0, the all-genres label, is the initial sort choice.
        binding.sortSpinner.setSelection(0)
        binding.sortSpinner.setOnItemSelectedListener(GenresListFragmentSpinnerListener(this))
        binding.spinner.setOnItemSelectedListener(MovieGenreFilterListener(this))

        viewModel.fetchGenres()
        viewModel.genres.observe(viewLifecycleOwner) {
            adapter?.setData(it)
            // Fills the genre spinner from the same result the adapter receives, so both reflect
            // one fetch.
            binding.spinner.setItem(it.genres)
        }

        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.closeFilterButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            // Only for right-to-left default locales. Both buttons get RTL layout direction and
            // separate backgrounds: the close button uses the _rtl drawable and the open button
            // uses bg_episodes.
            binding.closeFilterButton.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.openFilterButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.openFilterButton.setBackgroundResource(R.drawable.bg_episodes)
        }

        val lm = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.layoutManager = lm
        // Span count 3 matches the grid, and the gap comes from 0 dp. The RecyclerView is freshly
        // inflated on each call, so decorations are not added twice.
        val offsetDecoration = SpacingItemDecoration(3, AppUtils.dpToPx(requireActivity(), 0))
        binding.recyclerView.addItemDecoration(offsetDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        // Set after the layout manager and decoration; a null field leaves the list empty.
        binding.recyclerView.adapter = adapter

        return binding.root
    }
}
