package app.listeners;

import android.content.Intent;
import android.view.View;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

/**
 * Share buttons, picked by kind. Kind 0 is the movie details screen's: the system's share sheet
 * offers the movie's title and overview as plain text.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public ShareClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        MovieDetailsActivity activity = (MovieDetailsActivity) target;
        Media media = (Media) data;
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, media.getTitle())
                .putExtra(Intent.EXTRA_TEXT, media.getTitle() + "\n" + media.getOverview());
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)));
    }
}
