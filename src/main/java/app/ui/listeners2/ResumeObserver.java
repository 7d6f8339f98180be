/*
 * Forwards each Resume emitted by the observed LiveData, cast from Object, to
 * SerieDetailsActivity.showResumeProgress together with the History entry fixed at construction.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.model.media.Resume;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

public final class ResumeObserver implements Observer {

    public final SerieDetailsActivity activity;
    /**
     * The same history entry is passed with every emission.
     */
    public final History history;

    public ResumeObserver(SerieDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public final void onChanged(Object o) {
        Resume resume = (Resume) o;
        SerieDetailsActivity self = this.activity;
        History hist = this.history;
        self.showResumeProgress(hist, resume);
    }
}
