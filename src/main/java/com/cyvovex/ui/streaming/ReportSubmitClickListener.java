/*
 * Handles a submit tap in two unrelated contexts picked by constructor. Mode 0 sends a report for
 * the named media with the text from an EditText, using the view model's API and access token, and
 * routes the result into the view model's report LiveData. It then watches that LiveData so
 * ReportResultObserver can react, with the dialog in hand. Mode 1 starts an Episode from a
 * comments section using that section's context, media and settings, then dismisses the dialog.
 */
package com.cyvovex.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.applovin.impl.MainThreadSchedulerHelper;
import com.criteo.publisher.AdLoader2;
import com.cyvovex.data.model.report.Report;
import com.cyvovex.ui.viewmodels.StreamingDetailViewModel;

import app.core.AppUtils;

import app.listeners2.CommentsSection;

import episodes.Episode;

public final class ReportSubmitClickListener implements View.OnClickListener {

   public final int mode;
   public final Object s;
   /**
    * A String passed along as the report's media argument to sendReport in mode 0 and as the
    * second argument to startEpisode in mode 1.
    */
   public final String media;
   public final Object t;
   public final Dialog dialog;

   public ReportSubmitClickListener(StreamingetailsActivity t, EditText s, String media, Dialog dialog) {
      this.mode = 0;
      this.t = t;
      this.s = s;
      this.media = media;
      this.dialog = dialog;
   }

   public ReportSubmitClickListener(CommentsSection t, String media, Episode s, Dialog dialog) {
      this.mode = 1;
      this.t = t;
      this.s = s;
      this.media = media;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      switch (mode) {
         case 0:
            StreamingetailsActivity activity = (StreamingetailsActivity) t;
            EditText reportText = (EditText) s;
            reportText.getText();
            // Only null is tested, so an empty message still passes and is sent.
            if (reportText.getText() != null) {
               StreamingDetailViewModel viewModel = activity.viewModel;
               String message = reportText.getText().toString();
               String token = viewModel.tokenManager.getToken().accessToken;
               io.reactivex.rxjava3.core.Observable request = MainThreadSchedulerHelper.b(viewModel.mediaRepository.api.sendReport(token, media, message).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
               MutableLiveData<Report> report = viewModel.report;
               com.applovin.impl.LiveDataPostConsumer onReport = new com.applovin.impl.LiveDataPostConsumer(report, 1);
               AdLoader2 onError = new AdLoader2(viewModel, 4);
               // The pair subscriber splits outcomes between two consumers: the first wraps the
               // report LiveData, the second the view model.
               subscribers.PairSubscriber observer = new subscribers.PairSubscriber<>(onReport, onError);
               request.subscribe(observer);
               // Adding the subscriber to compositeDisposable lets the view model dispose the
               // request along with its other subscriptions.
               viewModel.compositeDisposable.add(observer);
               // Each click replaces the previous ReportResultObserver on the same report data; the
               // new one skips the report held from an earlier click.
               AppUtils.observeNextValue(activity.viewModel.report, activity, new ReportResultObserver(activity, dialog));
            }
            break;
         default:
            AppUtils.startEpisode(((CommentsSection) t).context, media, ((CommentsSection) t).media, ((CommentsSection) t).settings, (Episode) s, true);
            // The dialog closes only after startEpisode has returned.
            dialog.dismiss();
            break;
      }
   }
}
