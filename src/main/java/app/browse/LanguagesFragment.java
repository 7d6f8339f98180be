/*
 * Shows a four-column grid of languages fetched from the API. onCreateView attaches
 * LanguagesAdapter to the RecyclerView. It then requests the language list with the stored access
 * token on the IO scheduler and hands the result, on the main thread, to AdapterUpdateSubscriber,
 * which fills the adapter. viewModel and adapter must be set before the view is created.
 */
package app.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.EpisodeCountdown;
import app.core.AppUtils;
import app.core.SpacingItemDecoration;
import app.languages.LanguagesAdapter;

import com.cyvovex.R;
import com.cyvovex.di.Injectable;

import paging.AnimeRepositoryHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LanguagesFragment extends Fragment implements Injectable
{
    public EpisodeCountdown binding;
    public ViewModelProvider.Factory viewModelFactory;
    public AnimeRepositoryHolder viewModel;
    public LanguagesAdapter adapter;

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = (EpisodeCountdown) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_languages, container, false, null);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The decoration is given zero spacing, so grid cells sit flush against each other.
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        binding.recyclerView.setAdapter(adapter);
        AnimeRepositoryHolder repository = viewModel;
        String token = repository.tokenManager.getToken().accessToken;
        // The subscriber ignores results that arrive while the fragment has no activity.
        repository.apiService.getLanguages(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AdapterUpdateSubscriber(this));
        return binding.getRoot();
    }
}
