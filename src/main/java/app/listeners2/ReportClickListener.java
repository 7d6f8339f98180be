/*
 * Submits a report from the details activity's report dialog. It reads the typed message and sends
 * it, with the report text and the signed-in user's id, through the view model's repository. The
 * result is pushed into the view model's report LiveData, where a ReportObserver handles the
 * dialog once a value arrives.
 */
package app.listeners2;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.applovin.impl.sdk.ad.ErrorLoggingConsumer;
import com.applovin.impl.MainThreadSchedulerHelper;
import com.applovin.impl.LiveDataPostConsumer;
import com.cyvovex.data.model.report.Report;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.viewmodels.AnimeViewModel;

import java.util.Objects;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import subscribers.PairSubscriber;

import app.core.AppUtils;

public final class ReportClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final EditText input;
    public final String reportText;
    public final Dialog dialog;

    public ReportClickListener(
            AnimeDetailsActivity activity,
            EditText input,
            String reportText,
            Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.reportText = reportText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AnimeDetailsActivity activity = this.activity;

        EditText input = this.input;
        Editable reportText = input.getText();

        if (reportText != null) {
            AnimeViewModel viewModel = activity.viewModel;

            // Objects.toString with a null default keeps a missing user id as null rather than the
            // text "null".
            String userId = Objects.toString(activity.authManager.getUser().getUserId(), null);

            String reportClickMess = input.getText().toString();
            String commentText = this.reportText;

            Observable observable = MainThreadSchedulerHelper.b(
                    viewModel.repository.api.reportComment(userId, commentText, reportClickMess)
                            .subscribeOn(Schedulers.io()));

            MutableLiveData<Report> reportLiveData = viewModel.reportLiveData;

            Objects.requireNonNull(reportLiveData);

            // Results are posted into reportLiveData, and errors go to an ErrorLoggingConsumer
            // bound to the view model. The subscriber is then added to the view model's
            // disposables.
            LiveDataPostConsumer onNext = new LiveDataPostConsumer(reportLiveData);

            ErrorLoggingConsumer onError = new ErrorLoggingConsumer(viewModel);

            PairSubscriber subscriber = new PairSubscriber(onNext, onError);
            observable.subscribe(subscriber);

            viewModel.disposables.add(subscriber);

            MutableLiveData<Report> mutableLiveData = activity.viewModel.reportLiveData;

            // The observer is attached after the request starts. AppUtils.observeNextValue
            // receives the LiveData, the activity as owner, and a ReportObserver for the dialog.
            AppUtils.observeNextValue(mutableLiveData, activity, new ReportObserver(activity, dialog));
        }
    }
}
