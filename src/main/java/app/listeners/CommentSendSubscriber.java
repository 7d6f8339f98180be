/*
 * Reacts to a successfully sent comment by hiding the soft keyboard, showing a confirmation toast,
 * clearing the input and requesting the comment list again along two paths. One request goes
 * straight to the repository, and a CommentSubscriber drops its result. The other goes through the
 * details view model, feeds its comments LiveData and is tracked in the view model's disposables.
 * A DetailObserver of kind 0 then redraws the list from that LiveData. Everything is reached
 * through the CommentsSubscriber holder, which supplies the activity.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.MainThreadSchedulerHelper;
import com.applovin.impl.LiveDataPostConsumer;
import com.criteo.publisher.t0_2;
import com.cyvovex.R;
import com.cyvovex.ui.viewmodels.MovieDetailViewModel;

import comments.Comment;
import app.core.AppUtils;
import responses.CommentListResponse;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import subscribers.PairSubscriber;

/**
 * Observer for a sent comment: hides the keyboard, clears the input and reloads the comments.
 */
public final class CommentSendSubscriber implements Observer {
    /**
     * Gives access to the activity, settings and repositories; DetailObserver later reaches the
     * same holder through this object.
     */
    public final CommentsSubscriber holder;
    public final EditText input;
    public final String mediaId;
    public final RecyclerView list;

    public CommentSendSubscriber(CommentsSubscriber holder, EditText input, String mediaId, RecyclerView list) {
        this.holder = holder;
        this.input = input;
        this.mediaId = mediaId;
        this.list = list;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object t) {
        // The comment is cast but none of its fields are read; the emission itself signals that
        // sending succeeded.
        Comment it = (Comment) t;
        CommentsSubscriber host = holder;
        View view = host.activity.getCurrentFocus();
        // getCurrentFocus returns null when no view holds focus, and then there is no window token
        // to hide the keyboard from.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) host.activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        AppUtils.showToast(host.activity.getApplicationContext(), host.activity.getString(R.string.comment_sent));
        input.setText(null);
        // mediaId is parsed on each call, so a non-numeric id throws NumberFormatException here
        // before either reload starts. This request runs on the computation scheduler and delivers
        // to the main thread.
        host.activity.animeRepository.animeRepository.postComment(Integer.parseInt(mediaId), host.activity.settings.getConfig().appUuid).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentSubscriber());
        // Reload the comments through the view model's LiveData
        MovieDetailViewModel viewModel = host.activity.viewModel;
        // The second request is subscribed on the io scheduler and feeds the view model rather
        // than the screen directly.
        Observable request = MainThreadSchedulerHelper.b(viewModel.repositoryHolder.animeRepository.postComment(Integer.parseInt(mediaId), viewModel.appSettings.getConfig().appUuid).subscribeOn(Schedulers.io()));
        androidx.lifecycle.MutableLiveData<CommentListResponse> commentsLiveData = viewModel.commentsLiveData;
        // The first consumer is a LiveDataPostConsumer built around commentsLiveData; the second
        // is built around the view model.
        PairSubscriber observer = new PairSubscriber<>(new LiveDataPostConsumer(commentsLiveData, 5), new t0_2(viewModel, 2));
        request.subscribe(observer);
        // Adding the observer to compositeDisposable groups this request with the view model's
        // other subscriptions.
        viewModel.compositeDisposable.add(observer);
        // Each sent comment registers a kind-0 DetailObserver, tied to the activity's lifecycle,
        // which removes itself once the reloaded comments arrive.
        final CommentListResponse previous = commentsLiveData.getValue();
        final DetailObserver detailObserver = new DetailObserver(0, this, list);
        commentsLiveData.observe(host.activity, new androidx.lifecycle.Observer<CommentListResponse>() {
            @Override
            public void onChanged(CommentListResponse value) {
                detailObserver.onChanged(value);
                // The comparison is by identity, so only a different response object removes the
                // observer. Every delivery, including the replayed one, still redraws the list
                // first.
                if (value != previous) {
                    commentsLiveData.removeObserver(this);
                }
            }
        });
    }

    /**
     * onSubscribe, onComplete and onError are empty, so only a successful emission triggers the
     * steps above.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
