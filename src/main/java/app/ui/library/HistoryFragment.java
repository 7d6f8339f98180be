package app.ui.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvovex.R;
import com.cyvovex.di.Injectable;

import app.binding.ListLayoutBinding;
import app.ui.callbacks.SwitchObserver;
import history.HistoryAdapter;

/**
 * The library's watch history (the home drawer's history entry): every watched title as a card
 * that plays it on or, on a long press, asks to remove it; SwitchObserver (kind 0) hands the
 * stored history to the list, which shows its empty view while there is none.
 */
public final class HistoryFragment extends Fragment implements Injectable {
    /** The cards of the history (made by the graph, HistoryFragmentInjectorFactory). */
    public HistoryAdapter historyAdapter;
    public ListLayoutBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new ListLayoutBinding(null, inflater.inflate(R.layout.list_layout, container, false));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        historyAdapter.mediaRepository.historyDao.getAll().observe(getViewLifecycleOwner(), new SwitchObserver(this, 0));
        return binding.getRoot();
    }
}
