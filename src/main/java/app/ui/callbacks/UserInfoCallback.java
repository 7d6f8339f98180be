package app.ui.callbacks;

import androidx.lifecycle.Transformations;

import binding.ListBinding;

import com.cyvovex.data.model.auth.UserAuthInfo;

import app.listeners.DetailsLiveDataObserver;
import com.cyvovex.ui.streaming.StreamingFragment;

import org.jetbrains.annotations.NotNull;

import paging.FavoriteRepository;
import paging.PagingSourceFactory;

/**
 * An RxJava observer that acts on each user info value. It attaches the streaming fragment's paged
 * adapter and sets the favorite repository's userId. A switchMap over userId then builds a fresh
 * "streaming" paging source for each id, and DetailsLiveDataObserver observes it for the view's
 * lifecycle. Completion, errors and subscription are ignored.
 */
public final class UserInfoCallback implements io.reactivex.rxjava3.core.Observer {
   public final StreamingFragment owner;

   public UserInfoCallback(StreamingFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onError(@NotNull Throwable e) {
   }

   @Override
   public final void onNext(Object value) {
      UserAuthInfo info = (UserAuthInfo) value;
      StreamingFragment fragment = this.owner;
      fragment.binding.recyclerView.setAdapter(fragment.pagedAdapter);
      // LiveData.setValue must run on the main thread, so values have to be delivered there. The
      // id is stored as text, so an id of 42 becomes "42".
      fragment.favoriteRepository.userId.setValue(String.valueOf(info.getUserId()));
      FavoriteRepository repository = fragment.favoriteRepository;
      Transformations.switchMap(repository.userId, (androidx.arch.core.util.Function) ((kotlin.jvm.functions.Function1) new PagingSourceFactory(repository, "streaming"))::invoke).observe(fragment.getViewLifecycleOwner(), new DetailsLiveDataObserver(this, 1));
      ListBinding binding = fragment.binding;
      binding.recyclerView.setEmptyView(binding.emptyView);
   }

   @Override
   public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
   }
}
