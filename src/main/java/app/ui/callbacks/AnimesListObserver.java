/*
 * Reacts to each emitted UserAuthInfo by attaching the fragment's adapter, storing the user id in
 * the repository's statusLiveData and observing the "animes" paging data that switchMap derives
 * from it. Subscription, errors and completion are ignored.
 */
package app.ui.callbacks;

import androidx.lifecycle.TransformationsKt;

import com.cyvovex.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import paging.PagingSourceFactory;

public final class AnimesListObserver implements Observer {

    public final AnimeListFragment fragment;

    public AnimesListObserver(AnimeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object o) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) o;
        fragment.binding.list.setAdapter(fragment.adapter);
        // The id goes in as text, so user 42 becomes "42". LiveData.setValue must be called on the
        // main thread.
        fragment.repository.statusLiveData.setValue(String.valueOf(userAuthInfo.getUserId()));

        // Observation is bound to getViewLifecycleOwner(), so each onNext adds another observer
        // that lasts until the fragment's view is destroyed.
        TransformationsKt.switchMap(fragment.repository.statusLiveData, (kotlin.jvm.functions.Function1) new PagingSourceFactory(
                fragment.repository,
                "animes"))
                .observe(fragment.getViewLifecycleOwner(), new DialogDispatchObserver(this, 0));

        fragment.binding.list.setEmptyView(fragment.binding.emptyView);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
