/*
 * Receives the signed-in user's info from an RxJava stream and wires the favorites fragment to it.
 * Writing the user id into the repository's userId LiveData drives a switchMap that builds paged
 * favorites for that id. A DetailObserver with kind 0 then submits each resulting page list to the
 * fragment's favorites adapter.
 */
package app.ui.callbacks;

import android.widget.Toast;

import androidx.lifecycle.Transformations;

import com.cyvovex.data.model.auth.UserAuthInfo;

import app.binding.ListLayoutBinding;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import paging.PagingSourceFactory;
import io.reactivex.rxjava3.core.Observer;
import app.ui.library.FavoritesFragment;

/**
 * On user info, swaps the list to the favorites adapter and binds paged "series" favorites for
 * that user. Errors show the empty view and a short message; completion is ignored.
 */
public final class UserInfoObserver implements Observer {
    public final FavoritesFragment holder;
    public UserInfoObserver(FavoritesFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(Object object) {
        UserAuthInfo userData = (UserAuthInfo) object;
        holder.binding.recyclerView.setAdapter(holder.favoritesAdapter);
        // Setting the id before the switchMap is observed still works, because LiveData hands its
        // current value to a newly active observer.
        holder.favoriteRepository.userId.setValue(String.valueOf(userData.getId()));
        // The PagingSourceFactory is adapted to the arch Function type through its invoke method,
        // and the observation is bound to the view lifecycle, so each onNext adds another
        // switchMap and observer.
        Transformations.switchMap(holder.favoriteRepository.userId, (androidx.arch.core.util.Function) ((kotlin.jvm.functions.Function1) new PagingSourceFactory(holder.favoriteRepository, "series"))::invoke)
                .observe(holder.getViewLifecycleOwner(), new DetailObserver(this,0));
        ListLayoutBinding binding = holder.binding;
        binding.recyclerView.setEmptyView(binding.emptyView);

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onError(@NotNull Throwable e) {
        ListLayoutBinding binding = holder.binding;
        binding.recyclerView.setAdapter(holder.favoritesAdapter);
        binding.recyclerView.setEmptyView(binding.emptyView);
        Toast.makeText(binding.getRoot().getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
