/*
 * Runs a dialog's confirm action, chosen by the action code, with target and payload cast in each
 * case. Code 0 hands a stream link and that link's own URL to the download holder. Code 1 deletes
 * a stream from watching history on an IO thread, and the work is tracked by the loader's
 * disposables. Any other code deletes the signed-in account unless the payload's role is "admin".
 * Every path dismisses the dialog except the admin refusal, which leaves it open.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.ui.callbacks.HistoryDeleteAction;
import app.ui.callbacks.StreamLoader;

import com.cyvovex.data.local.entity.Stream;
import com.cyvovex.data.model.auth.UserAuthInfo;

import app.home.HomeFragment2;
import app.home.SplashRedirectSubscriber;
import androidx.paging.PagedList;
import streams.StreamLink;

public final class DialogActionListener implements View.OnClickListener {

    public final int action;
    public final Object target;
    public final Object payload;
    public final Dialog dialog;

    public DialogActionListener(final Object target, final Object payload, final Dialog dialog, final int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        final Dialog dialog = this.dialog;
        final Object payload = this.payload;
        final Object target = this.target;

        switch (this.action) {
            default: {
                final PagedList.Config companion = HomeFragment2.PAGE_CONFIG;
                final HomeFragment2 fragment = (HomeFragment2) target;
                if (((UserAuthInfo)payload).getRole().equals("admin")) {
                    Toast.makeText(fragment.requireActivity(), "You cannot delete your own admin account !", Toast.LENGTH_SHORT).show();
                }
                else {
                    // The delete request runs on an IO thread and its result reaches
                    // SplashRedirectSubscriber on the main thread. The dialog closes at once,
                    // without waiting for the request.
                    fragment.authRepository.api.deleteAccount().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SplashRedirectSubscriber(fragment));
                    dialog.dismiss();
                }
                break;
            }
            case 0: {
                final DownloadHelper.DownloadItem2 holder = (DownloadHelper.DownloadItem2) target;
                holder.handleLink(((StreamLink)payload), ((StreamLink)payload).getUrl());
                dialog.dismiss();
                break;
            }
            case 1: {
                final StreamLoader.StreamLoaderItem item = (StreamLoader.StreamLoaderItem) target;
                // Adding the subscription to the loader's composite disposable lets it be
                // cancelled along with the loader's other work. The dialog closes without waiting
                // for the delete.
                item.loader.compositeDisposable.add(io.reactivex.rxjava3.core.Completable.fromAction(new HistoryDeleteAction(0, item, (Stream)payload)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                dialog.dismiss();
                break;
            }
        }
    }
}
