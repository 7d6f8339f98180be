package app.listeners;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.core.AppUtils;

import com.cyvovex.R;
import com.cyvovex.data.model.report.Report;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

/**
 * ReportSentObserver observes the report live data of MovieDetailsActivity.
 * It dismisses the dialog and shows a toast message when the report has been sent.
 */
public final class ReportSentObserver implements Observer<Report> {

    /**
     * The activity supplies both the toast context and the text; the dialog is the one closed once
     * a report arrives.
     */
    public final MovieDetailsActivity activity;
    public final Dialog dialog;

    /**
     * Constructor for ReportSentObserver class.
     *
     * @param activity The MovieDetailsActivity that shows the toast.
     * @param dialog The dialog that is dismissed when the report has been sent.
     */
    public ReportSentObserver(MovieDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Method called when the live data has a new value.
     *
     * @param report The new report value.
     */
    @Override
    public void onChanged(Report report) {
        // A null value means no report has been posted, so the dialog stays open and no toast is
        // shown.
        if (null == report) {
            // No new report value, do nothing
            return;
        }

        // This is reached only for a non-null report, so the dialog closes just on a successful
        // send.
        this.dialog.dismiss();

        // Show toast message
        AppUtils.showToast(this.activity.getApplicationContext(), activity.getString(R.string.report_sent));
    }
}
