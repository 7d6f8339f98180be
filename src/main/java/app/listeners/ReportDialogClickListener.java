/*
 * Handles clicks in dialogs from three screens, selected by kind. Kind 0 sends a user report for a
 * media item through the view model and leaves closing the dialog to an observer of the result.
 * Kind 1 starts playback of the first episode in the first quality option. Any other kind starts a
 * download of the first episode of the first media group in the first quality option. The untyped
 * target, data and media fields hold different types for each kind and are cast inside each
 * branch.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.applovin.impl.MainThreadSchedulerHelper;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.report.Report;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.viewmodels.MovieDetailViewModel;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.actions2.EpisodeDownloader;
import app.playback2.QualitySelectionListener;
import app.core.AppUtils;
import io.reactivex.rxjava3.core.Observable;
import history.HistoryAdapter.StreamingFragmentPicker.HistoryActionHolder;
import subscribers.PairSubscriber;
import io.reactivex.rxjava3.schedulers.Schedulers;
import quality.QualityOption;
import episodes.Episode;
import responses.CommentListResponse;
import app.data.season.MediaGroup;
import settings.AppSettings;

/**
 * Click listener for the report dialog and the stream quality selection dialogs.
 */
public final class ReportDialogClickListener implements View.OnClickListener {

    public final Object target;
    /**
     * For kind 0 the EditText holding the report text; for the others an ArrayList whose first
     * element is the chosen QualityOption.
     */
    public final Object data;
    /**
     * For kind 0 the media id string; for kind 1 a CommentListResponse; for any other kind a
     * Media.
     */
    public final Object media;
    public final Dialog dialog;
    public final int kind;

    public ReportDialogClickListener(Object target, Object data, Object media, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dialog shownDialog = dialog;
        Object mediaArg = media;
        Object dataArg = data;
        Object targetArg = target;

        switch (kind) {
            case 0: {
                // Report send
                int marker = MovieDetailsActivity.STATIC_MARKER;
                MovieDetailsActivity activity = (MovieDetailsActivity) targetArg;
                activity.getClass();
                EditText reportTextEditText = (EditText) dataArg;
                reportTextEditText.getText();
                if (reportTextEditText.getText() != null) {
                    MovieDetailViewModel viewModel = activity.movieDetailViewModel;
                    String msg = reportTextEditText.getText().toString();
                    // Objects.toString with a null default yields null when the user id is null,
                    // so the request then carries null instead of the text "null".
                    String id = Objects.toString(viewModel.authManager.getUser().getUserId(), null);
                    // The report request is subscribed on the IO scheduler and passed through the
                    // helper before the subscription below.
                    Observable observable = MainThreadSchedulerHelper.b(
                        viewModel.repository.apiService.sendReport(id, (String) mediaArg, msg)
                            .subscribeOn(Schedulers.io())
                    );
                    androidx.lifecycle.MutableLiveData<Report> liveData = viewModel.reportLiveData;
                    Objects.requireNonNull(liveData);
                    // Pairs a consumer that wraps reportLiveData with a second consumer built from
                    // the view model and 2.
                    PairSubscriber subscriber = new PairSubscriber<>(
                        new com.applovin.impl.LiveDataPostConsumer(liveData),
                        new com.criteo.publisher.t0_2(viewModel, 2)
                    );
                    observable.subscribe(subscriber);
                    // Adding the subscriber to the view model's CompositeDisposable means it is
                    // disposed when that composite is cleared or disposed.
                    viewModel.compositeDisposable.add(subscriber);
                    // The dialog goes to ReportSentObserver, which acts on the next value of
                    // reportLiveData; this click does not close the dialog itself.
                    AppUtils.observeNextValue(liveData, activity, new ReportSentObserver(activity, shownDialog));
                }
                break;
            }

            case 1: {
                // Quality selected
                QualitySelectionListener outerRef = (QualitySelectionListener) targetArg;
                HistoryActionHolder resultObserver = outerRef.owner;
                // get(0) on the quality list and on the episode list throws
                // IndexOutOfBoundsException if either is empty, so this dialog needs at least one
                // of each.
                AppUtils.startEpisodePlayback(
                    resultObserver.outer.adapter.context,
                    ((QualityOption) ((ArrayList) dataArg).get(0)).quality,
                    (Episode) ((CommentListResponse) mediaArg).getEpisodes().get(0),
                    resultObserver.outer.adapter.settingsManager
                );
                // hide keeps the dialog object, which can be shown again, rather than dismissing
                // it.
                shownDialog.hide();
                break;
            }

            default: {
                // Download quality selected
                EpisodeDownloader.PlaybackStarter starterRef = ((EpisodeDownloader.PlaybackStarter.EpisodeDownloadListener) targetArg).capturedStarter;
                Context ctx = starterRef.downloader.context;
                String quality = ((QualityOption) ((ArrayList) dataArg).get(0)).quality;
                // The chain takes the first media group and then its first episode; an empty group
                // or episode list throws here before any download starts.
                Episode episode = (Episode) ((MediaGroup) ((Media) mediaArg).getMediaGroups().get(0)).getEpisodes().get(0);
                AppSettings settings = starterRef.downloader.settingsManager;
                // Only the context, quality label and episode are passed; the download starts
                // before the dialog is hidden.
                AppUtils.startEpisodeDownload(ctx, quality, episode);
                shownDialog.hide();
                break;
            }
        }
    }
}
