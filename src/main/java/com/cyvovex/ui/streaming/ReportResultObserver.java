package com.cyvovex.ui.streaming;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.cyvovex.R;
import com.cyvovex.data.model.report.Report;

import app.core.AppUtils;

/**
 * The answer to a report sent from the stream details screen: once a report comes back, the report
 * dialog closes and a toast says it was sent. A null value leaves the dialog open.
 */
public final class ReportResultObserver implements Observer<Report> {
    public final StreamingetailsActivity activity;
    public final Dialog dialog;

    public ReportResultObserver(StreamingetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Report report) {
        if (report == null) {
            return;
        }
        dialog.dismiss();
        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.report_sent));
    }
}
