/*
 * Handles three clicks chosen by actionType, with target, data, extra and callbackView typed per
 * branch. Type 0 posts a comment from an input field and hands the result to
 * CommentSubmitObserver. Type 1 opens an episode URL in a player using the comments section's
 * context and settings. Any other type opens the first quality option of a latest episode. Both
 * stream branches then hide the passed dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.animes.AnimeDetailsActivity;

import java.util.ArrayList;

import app.core.AppUtils;
import episodes.Episode;
import settings.AppSettings;
import app.ui.actions2.AdRewardManager;
import app.ui.actions2.DialogHolder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import quality.QualityOption;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class CommentAndServerClickListener implements View.OnClickListener {

    public final int actionType;

    public final Object target;

    public final Object data;

    public final Object extra;

    /**
     * A Dialog for the stream branches and a RecyclerView for the comment branch; it is typed as
     * KeyEvent.Callback, which both implement.
     */
    public final KeyEvent.Callback callbackView;

    public CommentAndServerClickListener(Object target, Object data, Object extra, KeyEvent.Callback callbackView, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.callbackView = callbackView;
    }

    /**
     * Builds a type-1 listener. The URL goes to extra and the episode to data, matching the casts
     * in case 1.
     */
    public CommentAndServerClickListener(CommentsSection.CommentsSectionHolder commentsSectionHolder, String str, Episode episode, Dialog dialog) {
        this.actionType = 1;
        this.target = commentsSectionHolder;
        this.extra = str;
        this.data = episode;
        this.callbackView = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.callbackView;
        Object obj2 = this.extra;
        Object obj3 = this.data;
        Object obj4 = this.target;
        switch (this.actionType) {
            case 0:
                AnimeDetailsActivity activity = (AnimeDetailsActivity) obj4;
                EditText editText = (EditText) obj3;
                // Empty input only shows the type_comment message and sends nothing.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    String mediaId = (String) obj2;
                    // The request runs on the computation scheduler, and its result is delivered
                    // on the main thread, where the observer updates views.
                    activity.repository.commentService.addComment(editText.getText().toString(), mediaId).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentSubmitObserver(activity, editText, mediaId, (RecyclerView) obj));
                    return;
                } else {
                    AppUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.type_comment));
                    return;
                }
            case 1:
                CommentsSection commentsSection = ((CommentsSection.CommentsSectionHolder) obj4).outer;
                Context context = commentsSection.context;
                AppSettings settingsManager = commentsSection.settingsManager;
                AppUtils.openInPlayerWithSettings(context, (String) obj2, (Episode) obj3, settingsManager);
                ((Dialog) obj).hide();
                return;
            default:
                AdRewardManager.AdRewardCallbackHolder callbackHolder = ((DialogHolder) obj4).callbackHolder;
                Context context2 = callbackHolder.outer.context;
                // Only the first quality option is used; an empty list throws
                // IndexOutOfBoundsException.
                String url = ((QualityOption) ((ArrayList) obj3).get(0)).url;
                AppSettings settingsManager2 = callbackHolder.outer.settingsManager;
                AppUtils.openLatestEpisodeStream(context2, url, (LatestEpisodes) obj2);
                ((Dialog) obj).hide();
                return;
        }
    }
}
