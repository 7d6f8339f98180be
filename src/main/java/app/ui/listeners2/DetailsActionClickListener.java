/*
 * The mode given at construction picks one of three handlers, and onClick casts the untyped owner,
 * target and extra fields to the types that handler needs. Mode 0 sends the report text for an
 * episode id through the series view model's API call on the io scheduler, then watches the report
 * LiveData for its next value. Mode 1 streams a history entry, labelled with the first item of its
 * first episode. Any other mode hands a stream to an external player through a VIEW intent.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.applovin.impl.ExternalPlayerIntentHelper;
import com.applovin.impl.MainThreadSchedulerHelper;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.model.report.Report;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.cyvovex.ui.viewmodels.SerieDetailViewModel;

import java.util.List;
import java.util.Objects;

import app.core.AppUtils;
import app.contextmenu.AppCallbackHelper;
import app.playback.PlaybackLink;
import history.HistoryAdapter.StreamingFragmentPicker;
import history.HistoryAdapter.StreamingFragmentPicker.HistoryActionHolder;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import subscribers.PairSubscriber;
import responses.CommentListResponse;
import app.ui.players.ContextOwner;
import episodes.Episode;
import episodes.EpisodeItem;

// Submits a report, plays an episode from history or opens a stream in MX Player
public final class DetailsActionClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Declared as Object so one class can carry the arguments of every mode; if the mode and these
     * types do not match, the error shows up only at click time, as a ClassCastException.
     */
    public final Object owner;
    public final Object target;
    public final Object extra;
    public final Dialog dialog;

    public DetailsActionClickListener(Object owner, Object target, Object i, Dialog dialog, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.target = target;
        this.extra = i;
        this.dialog = dialog;
    }

    /**
     * Always mode 2, with the link as target and the string as extra; onMxPlayerClick later passes
     * that string to the intent helper and reads the poster from the link.
     */
    public DetailsActionClickListener(ContextOwner contextOwner, String nameAuthor, PlaybackLink link, Dialog dialog) {
        this.mode = 2;
        this.owner = contextOwner;
        this.target = link;
        this.extra = nameAuthor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> onReportSubmit((SerieDetailsActivity) owner, (EditText) target, extra, dialog, view);
            case 1 -> onHistoryEpisodeClick((HistoryActionHolder) owner, (CommentListResponse) target, extra, dialog, view);
            default -> onMxPlayerClick((ContextOwner) owner, target, extra, dialog, view);
        }
    }

    /**
     * A null text skips everything. Unlike the other two handlers, this one does not hide the
     * dialog; it hands the dialog to the result observer below.
     */
    private static void onReportSubmit(SerieDetailsActivity serieDetailsActivity, EditText et, Object idExtra, Dialog dialog, View view) {
        et.getText();
        if (et.getText() != null) {
            SerieDetailViewModel detailsViewModel = serieDetailsActivity.viewModel;

            String episodeId = (String) idExtra;
            String description = et.getText().toString();
            String userId = detailsViewModel.session.getUser().id;
            Observable observable = MainThreadSchedulerHelper.b(detailsViewModel.repository.apiHandler.sendReport(userId, episodeId, description).subscribeOn(Schedulers.io()));
            androidx.lifecycle.MutableLiveData<Report> resultObserver = detailsViewModel.report;
            Objects.requireNonNull(resultObserver);
            com.applovin.impl.LiveDataPostConsumer resultConsumer = new com.applovin.impl.LiveDataPostConsumer(resultObserver, 1);

            com.criteo.publisher.SerieErrorConsumer errorConsumer = new com.criteo.publisher.SerieErrorConsumer(detailsViewModel);
            PairSubscriber subscriber = new PairSubscriber(resultConsumer, errorConsumer);
            observable.subscribe(subscriber);
            // Registering the subscriber with the view model's disposables lets the view model
            // dispose of it along with its other requests.
            detailsViewModel.disposables.add(subscriber);

            // A new ResultObserver replaces the earlier ones on every submit. It receives the dialog to act on
            // the result, and skips the report held from an earlier submit.
            AppUtils.observeNextValue(serieDetailsActivity.viewModel.report, serieDetailsActivity, new ResultObserver(serieDetailsActivity, dialog, 0));
        }
    }

    /**
     * Takes the first episode and its first item for the label, so an empty list at either level
     * throws IndexOutOfBoundsException before streaming starts.
     */
    private static void onHistoryEpisodeClick(HistoryActionHolder holder, CommentListResponse mediaGroup, Object history, Dialog dialog, View view) {
        List episodes = mediaGroup.getEpisodes();
        Episode episode = (Episode) episodes.get(0);
        List items = episode.getItems();
        EpisodeItem episodeItem = (EpisodeItem) items.get(0);
        String title = episodeItem.getLabel();
        StreamingFragmentPicker.startStreaming(holder.outer, mediaGroup, (History) history, 0, title);
        // hide() only makes the dialog invisible and does not dismiss it, so the same dialog can
        // be shown again.
        dialog.hide();
    }

    private static void onMxPlayerClick(ContextOwner contextOwner, Object playbackLink, Object nameAuthor, Dialog dialog, View view) {
        Context context = contextOwner.context;
        Intent intent = new Intent("android.intent.action.VIEW");
        ExternalPlayerIntentHelper.d((String) nameAuthor, intent, "video/*", "com.mxtech.videoplayer.ad");
        // AppUtils.currentTitle is shared static state, so the title sent is whatever was stored
        // there last.
        intent.putExtra("title", AppUtils.currentTitle);
        intent.putExtra("poster", ((PlaybackLink) playbackLink).poster);
        intent.putExtra("secure_uri", true);
        Intent intent4;
        // Only ActivityNotFoundException is caught; any other exception from startActivity
        // propagates, and the hide below does not run.
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException activityNotFoundException) {
            // MX Player is not installed, open its store page instead
            intent4 = new Intent("android.intent.action.VIEW");
            AppCallbackHelper.launchUriIntent("market://details?id=com.mxtech.videoplayer.ad", intent4, context, intent4);
        }

        dialog.hide();
    }
}
