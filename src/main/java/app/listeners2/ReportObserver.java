/*
 * Handles the result of submitting a report. A non-null report closes the report dialog and
 * confirms with a toast, while null leaves the dialog open with no message.
 */
package app.listeners2;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.cyvovex.data.model.report.Report;
import com.cyvovex.ui.animes.AnimeDetailsActivity;

public final class ReportObserver implements Observer<Report> {

    public final AnimeDetailsActivity activity;

    public final Dialog dialog;

    public ReportObserver(AnimeDetailsActivity animeDetailsActivity, Dialog dialog) {
        this.activity = animeDetailsActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Report report) {
        Report it = report;
        AnimeDetailsActivity activity = this.activity;
        // Only a non-null value counts as a submitted report here.
        if (it != null) {
            this.dialog.dismiss();
            Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
