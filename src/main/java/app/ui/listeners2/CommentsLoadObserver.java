package app.ui.listeners2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import responses.CommentListResponse;

/**
 * Fills an episode's comments dialog (the series row's popup menu) with the loaded comments, their
 * count and the empty view; its send button posts the typed comment on the episode and loads the
 * list again.
 */
public final class CommentsLoadObserver implements Observer<CommentListResponse> {
    public final ServerFragment fragment;
    public final RecyclerView list;
    public final LinearLayout emptyView;
    public final TextView countText;
    public final FloatingActionButton sendButton;
    public final EditText input;
    public final Integer episodeId;

    public CommentsLoadObserver(ServerFragment fragment, RecyclerView list, LinearLayout emptyView, TextView countText,
                                FloatingActionButton sendButton, EditText input, Integer episodeId) {
        this.fragment = fragment;
        this.list = list;
        this.emptyView = emptyView;
        this.countText = countText;
        this.sendButton = sendButton;
        this.input = input;
        this.episodeId = episodeId;
    }

    @Override
    public void onNext(CommentListResponse response) {
        fragment.commentsAdapter.setComments(response.getComments(), fragment.context, fragment.authManager, fragment.mediaRepository);
        list.setAdapter(fragment.commentsAdapter);
        emptyView.setVisibility(fragment.commentsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        countText.setText(response.getComments().size() + " " + fragment.context.getString(R.string.comments_size));
        sendButton.setOnClickListener(v -> fragment.mediaRepository.apiService.postMediaComment(input.getText().toString(), String.valueOf(episodeId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(comment -> {
                    input.setText("");
                    fragment.commentsAdapter.actionListener.refreshComments();
                }, error -> { }));
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
