/*
 * Sends the text typed in a comment EditText to the server through the owning fragment's
 * repository API. The result goes to a CommentSubmitObserver built from the same presenter, field,
 * index and list; an empty field produces a short toast instead. The index is sent as a string,
 * and the request runs on the io scheduler with results delivered on the main thread.
 */
package app.ui.listeners2;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;

import paging.AnimeRepositoryHolder;

/**
 * Posts the text of the comment field through the media repository.
 */
public final class CommentSubmitListener implements View.OnClickListener {
    public final CommentsObserver2 presenter;
    public final EditText input;
    /**
     * The boxed index is sent with the comment. String.valueOf turns a null index into the text
     * "null" rather than throwing.
     */
    public final Integer index;
    public final RecyclerView recyclerView;

    public CommentSubmitListener(CommentsObserver2 presenter, EditText input,
                                         Integer commentIndex, RecyclerView recyclerView) {
        this.presenter = presenter;
        this.input = input;
        this.index = commentIndex;
        this.recyclerView = recyclerView;
    }

    /** Posts the comment text, or shows a toast when the field is empty. */
    @Override
    public final void onClick(View view) {
        CommentsObserver2 presenter = this.presenter;
        Editable inputEditable = this.input.getText();

        // A null Editable and a zero-length one both take the toast path. Text made only of spaces
        // counts as non-empty and is posted.
        if (inputEditable != null && inputEditable.length() > 0) {
            ServerFragment serverFragment = presenter.owner;

            AnimeRepositoryHolder repositoryHolder = serverFragment.mediaRepository;
            Editable inputText = this.input.getText();
            String commentText = inputText.toString();
            String indexString = String.valueOf(this.index);

            // Subscribing starts the request. The Disposable is not kept here, so success and
            // failure handling rest with CommentSubmitObserver.
            repositoryHolder.api.postMediaComment(commentText, indexString)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CommentSubmitObserver(presenter, this.input, this.index, this.recyclerView));
        }
        else {
            ServerFragment serverFragment = presenter.owner;
            Context context = serverFragment.context;

            CharSequence message = context.getString(R.string.type_to_comment);
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
