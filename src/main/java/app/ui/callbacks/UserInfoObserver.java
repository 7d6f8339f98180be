package app.ui.callbacks;

import androidx.lifecycle.p1_2;

import com.cyvovex.data.model.auth.UserAuthInfo;

import app.binding.ListLayoutBinding;

import org.jetbrains.annotations.NotNull;

import disposables.Disposable;
import paging.PagingSourceFactory;
import rx.ResultObserver;

/**
 * On user info, swaps the list to the favorites adapter and binds paged "series" favorites for
 * that user. Errors and completion are ignored.
 */
public final class UserInfoObserver implements ResultObserver {
    public final WebCastClickListener holder;
    public UserInfoObserver(WebCastClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(Object object) {
        UserAuthInfo userData = (UserAuthInfo) object;
        holder.binding.recyclerView.setAdapter(holder.favoritesAdapter);
        // The user id is set before the paged source is derived from it.
        holder.favoriteRepository.userId.setValue(String.valueOf(userData.getId()));
        p1_2.a(holder.favoriteRepository.userId, new PagingSourceFactory(holder.favoriteRepository, "series"))
                .observe(holder.getViewLifecycleOwner(), new DetailObserver(this,0));
        ListLayoutBinding binding = holder.binding;
        binding.recyclerView.setEmptyView(binding.emptyView);

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
