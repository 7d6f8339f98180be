package app.ui.callbacks;

import android.widget.Toast;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A favourite's remove action on the library's favourites list (host): its removal dialog's
 * confirm button (DialogClickListener2 kind 0) removes the title from the account's favourites.
 */
public final class GestureState {
    public final app.ui.library.FavoritesFragment host;

    public GestureState(app.ui.library.FavoritesFragment host) {
        this.host = host;
    }

    /** The server's answer to the removal: a short "Success" once it is done. */
    public static final class RequestObserver implements Observer<Object> {
        public final GestureState owner;

        public RequestObserver(GestureState owner) {
            this.owner = owner;
        }

        @Override
        public void onNext(Object result) {
            Toast.makeText(owner.host.requireContext(), "Success", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onError(Throwable e) {
            Toast.makeText(owner.host.requireContext(), "Failed", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }
    }
}
