package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import app.data.season.MediaGroup;

/**
 * The series screen's season choice: each selection shows the chosen season's episodes (a new
 * episode list in place of the last).
 */
public final class SeasonSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public SeasonSelectedListener(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.showSeason((MediaGroup) parent.getItemAtPosition(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
