package app.listeners;

import android.view.View;

import com.cyvovex.data.model.certifications.Certification;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.google.android.material.snackbar.Snackbar;

/**
 * Certification labels, picked by kind. Kind 0 is the movie details screen's: a click tells what
 * the rating means, in a bar at the bottom of the screen.
 */
public final class CertificationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public CertificationClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        MovieDetailsActivity activity = (MovieDetailsActivity) target;
        Snackbar.make(activity.binding.getRoot(), ((Certification) data).getMeaning(), Snackbar.LENGTH_LONG).show();
    }
}
