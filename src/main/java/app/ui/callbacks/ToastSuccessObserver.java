package app.ui.callbacks;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import disposables.Subscription;
import app.responses.ApiResponse;
import reactive.ResultObserver;

/**
 * Shows a "Success" toast for each value without inspecting it. Errors show a failure toast.
 * onNext and onError must run on a Looper thread, usually main, for Toast.
 */
public final class ToastSuccessObserver implements ResultObserver {

    public final MediaListAdapter.MediaViewHolder holder;

    public ToastSuccessObserver(MediaListAdapter.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onNext(@NotNull Object o) {
        ApiResponse result = (ApiResponse) o;
        Toast.makeText(holder.adapter.context, "Success", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull Subscription d) {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(holder.adapter.context, "Failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {

    }
}
