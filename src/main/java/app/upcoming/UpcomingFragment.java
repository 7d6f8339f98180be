/*
 * Shows the upcoming titles in a vertical list. On view creation it inflates the layout, gets the
 * view model from the factory and attaches an adapter. It then registers an observer on the view
 * model's state and only after that starts the server request, whose result is posted into the
 * same state.
 */
package app.upcoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.FragmentUpcomingBinding;
import app.core.BooleanStateModel;

import com.cyvovex.R;
import com.cyvovex.di.Injectable;
import com.cyvovex.ui.viewmodels.UpcomingViewModel;

import io.reactivex.rxjava3.schedulers.Schedulers;

import settings.AppSettings;
import subscribers.PairSubscriber;
import timber.log.Timber;

/** The list of upcoming titles: asks the server for them; UpcomingObserver fills the cards. */
public final class UpcomingFragment extends Fragment implements Injectable {
    public FragmentUpcomingBinding binding;
    public AppSettings settings;
    /**
     * Must be set before onCreateView runs, because the view model is built from it there; nothing
     * in this class assigns it.
     */
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming, container, false, null);
        UpcomingViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel.class);
        UpcomingAdapter adapter = new UpcomingAdapter(new BooleanStateModel());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // Tied to the view's lifecycle, so the observer stops receiving values once the fragment's
        // view is destroyed.
        viewModel.upcomingState.observe(getViewLifecycleOwner(), new UpcomingObserver(this, adapter));
        // postValue is used rather than setValue because, with subscribeOn(io) and no observeOn,
        // the result arrives on a background thread; errors are only logged.
        PairSubscriber<responses.CommentListResponse> subscriber = new PairSubscriber<>(viewModel.upcomingState::postValue, Timber::e);
        viewModel.repository.apiService.getUpcoming().subscribeOn(Schedulers.io()).subscribe(subscriber);
        // The subscription is kept by the view model, not by the fragment.
        viewModel.disposables.add(subscriber);
        return binding.getRoot();
    }
}
