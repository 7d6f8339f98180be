/*
 * One click listener serves three unrelated actions, chosen by the mode given at construction,
 * with its untyped fields cast differently per mode. Mode 1 opens the first quality of a history
 * entry with openInVlc. Mode 0 opens the first quality of a server episode in an external player.
 * Any other mode posts a comment typed in an EditText. Callers must pass objects of the types each
 * mode casts to, because a mismatch fails with ClassCastException only at click time.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.CommentPostObserver;
import app.listeners2.CommentsLoadObserver;
import app.listeners2.CommentsSection;
import app.core.AppUtils;
import episodes.Episode;
import paging.AnimeRepositoryHolder;
import app.playback2.QualitySelectionListener;
import quality.QualityOption;
import responses.CommentListResponse;
import settings.AppSettings;

import java.util.ArrayList;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * owner, items, payload and target change meaning with mode; the casts in each case of onClick
     * show what each must hold.
     */
    public final Object owner;
    public final Object items;
    public final Object payload;
    public final KeyEvent.Callback target;

    public MultiActionClickListener(Object holder, Object items, Object comment, KeyEvent.Callback type, int mode) {
        this.mode = mode;
        this.owner = holder;
        this.items = items;
        this.payload = comment;
        this.target = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 1: {
                QualitySelectionListener selectionListener = (QualitySelectionListener)this.owner;
                // The history holder chain supplies the adapter context used to launch the player.
                history.HistoryAdapter.StreamingFragmentPicker.HistoryActionHolder holder = selectionListener.owner;

                AppSettings appSettings = holder.outer.adapter.settingsManager;
                Context ctx = holder.outer.adapter.context;
                ArrayList<QualityOption> streamList = (ArrayList<QualityOption>)this.items;
                // Mode 1 needs a non-empty quality list and a payload that is a
                // CommentListResponse with at least one episode. Only the first entry of each is
                // used.
                String url = (streamList.get(0)).url;
                Episode comment = (Episode)((CommentListResponse)this.payload).getEpisodes().get(0);
                // The dialog held in target is hidden only after this launch call returns without
                // throwing.
                AppUtils.openInVlc(ctx, url, comment);

                ((Dialog)this.target).hide();
                break;
            }
            // Mode 0: owner is a QualitySelectionCallback and payload the Episode. Opens the first quality in
            // an external player.
            case 0: {
                QualitySelectionCallback commentHolder = (QualitySelectionCallback)this.owner;
                // The fragment is reached through the callback's holder, and its context launches
                // the player.
                ServerFragment srv = commentHolder.holder.outer;
                AppSettings appSettings = srv.appSettings;
                Context ctx = srv.context;
                ArrayList<QualityOption> streamList = (ArrayList<QualityOption>)this.items;
                String url = (streamList.get(0)).url;
                Episode comment = (Episode)this.payload;
                AppUtils.openInExternalPlayer(ctx, url, comment);

                ((Dialog)this.target).hide();
                break;
            }
            default: {
                // Default mode: owner is a CommentsLoadObserver, items the comment EditText,
                // payload the Integer id, and target the RecyclerView handed on to
                // CommentPostObserver.
                CommentsLoadObserver loadObserver = (CommentsLoadObserver)this.owner;
                EditText editText = (EditText)this.items;
                String commentText = editText.getText().toString();

                CommentsSection.CommentsSectionHolder holder = loadObserver.holder;

                // Only empty text takes the toast branch; text made only of spaces is still
                // posted.
                if (commentText != null && !commentText.isEmpty()) {
                    AnimeRepositoryHolder commentsRepository = holder.host.repository;
                    commentText = editText.getText().toString();
                    Integer id = (Integer) this.payload;
                    String idString = String.valueOf(id);

                    // The post runs on the io scheduler and delivers its result on the main thread
                    // to CommentPostObserver. The Disposable is not kept here.
                    commentsRepository.api.postComment(commentText, idString)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new CommentPostObserver(loadObserver, editText, id, (RecyclerView) this.target));
                } else {
                    Context ctx = holder.host.context;
                    // This branch shows a fixed English message rather than a string resource.
                    String message = "Type a word to able to comment !";
                    Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
