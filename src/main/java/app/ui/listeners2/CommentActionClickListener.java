/*
 * Handles a click in one of three ways, chosen by kind. Kind 0 opens the first quality link of an
 * Episode with openEpisodeStream, going through a ServerLinksCallback, and then hides the dialog.
 * Kind 1 posts the typed comment. Any other kind goes through a StreamSourceCallback, opens the
 * first link with openInExternalPlayer and hides the dialog. The four stored fields change meaning
 * with kind, so each branch casts them to what it expects, and a mismatched kind and argument set
 * fails with a ClassCastException on click.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;
import episodes.Episode;
import quality.QualityOption;
import app.listeners2.CommentsSection;
import app.listeners2.StreamSourceCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import settings.AppSettings;

import com.cyvovex.R;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

/** Click listener that plays a picked stream link or sends a new comment. */
public final class CommentActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object payload;
    public final Object extra;
    /**
     * Typed as KeyEvent.Callback because both Dialog and View implement it. For kinds other than 1
     * it holds the Dialog to hide; for kind 1 it holds the RecyclerView handed to
     * CommentPostObserver.
     */
    public final KeyEvent.Callback dialog;
    public CommentActionClickListener(Object host, Object payload, Object extra, KeyEvent.Callback dialog, int kind) { this.kind = kind; this.host = host; this.payload = payload; this.extra = extra; this.dialog = dialog; }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ServerLinksCallback listener = (ServerLinksCallback) host;
                ServerFragment.MediaListHolder holder = listener.holder;
                Context context = holder.fragment.context;
                // Only the first entry of the link list is used, and an empty list throws
                // IndexOutOfBoundsException before the dialog is hidden.
                String str = ((QualityOption) ((ArrayList) payload).get(0)).url;
                AppSettings appSettings = holder.fragment.settings;
                AppUtils.openEpisodeStream(context, str, (Episode) extra);
                ((Dialog) dialog).hide();
                return;
            }
            case 1: {
                int i = SerieDetailsActivity.STATE_FLAG;
                SerieDetailsActivity activityReceiverSerieTv = (SerieDetailsActivity) host;

                activityReceiverSerieTv.getClass();
                EditText editTextNewMessageSerieTv = (EditText) payload;
                // Blank input is not posted and gets a toast instead. The text is read again for
                // the request, so what is sent is the field's content at click time.
                if (!TextUtils.isEmpty(editTextNewMessageSerieTv.getText().toString())) {
                    // The request is subscribed on the io scheduler and observed on the main
                    // thread, where CommentPostObserver can touch the EditText and RecyclerView.
                    // extra, cast to String, is sent with the text and also given to the observer.
                    activityReceiverSerieTv.repositoryHolder.repository.addComment(editTextNewMessageSerieTv.getText().toString(), (String) extra).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentPostObserver(activityReceiverSerieTv, editTextNewMessageSerieTv, (String) extra, (RecyclerView) dialog));
                } else {
                    AppUtils.showToast(activityReceiverSerieTv.getApplicationContext(), activityReceiverSerieTv.getString(R.string.type_comment));
                }
                return;
            }
            default: {
                StreamSourceCallback callback = (StreamSourceCallback) host;
                CommentsSection.CommentsSectionHolder holder = callback.holder;
                Context context = holder.section.context;
                String str = ((QualityOption) ((ArrayList) payload).get(0)).url;
                AppSettings appSettings = holder.section.settings;
                AppUtils.openInExternalPlayer(context, str, (Episode) extra);
                ((Dialog) dialog).hide();
                return;
            }
        }
    }
}
