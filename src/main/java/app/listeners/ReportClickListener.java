/*
 * Kind 0 builds and shows a report dialog for a movie: it fills in the title and poster and wires
 * the close button and the submit view. Any other kind opens anime details for the media from a
 * sectioned adapter. The submit view is given a ReportDialogClickListener holding the activity,
 * the text field, the title and the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

import androidx.fragment.app.DialogWindowHelper;

import app.core.AppUtils;

public final class ReportClickListener implements View.OnClickListener {


    public final int kind;
    public final Object host;

    public final Media media;

    public ReportClickListener(Object host, Media media, int kind) {
        this.kind = kind;
        this.host = host;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        Media media = this.media;
        Object obj = this.host;
        switch (this.kind) {
            case 0:
                int i = MovieDetailsActivity.screenState;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) obj;
                movieDetailsActivity.getClass();
                String title = media.getTitle();
                String posterPath = media.getPosterPath();
                Dialog dialog = new Dialog(movieDetailsActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);
                // Not cancelable, so Back presses and outside touches do not close it, and
                // bt_close is how the user leaves.
                dialog.setCancelable(false);
                WindowManager.LayoutParams layoutParams = DialogWindowHelper.c(dialog.getWindow(), 0);
                DialogWindowParamsCopier.g(dialog, layoutParams);
                // Anchored to the bottom and sized to match the parent in both directions.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                EditText et_post = (EditText) dialog.findViewById(R.id.et_post);
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                ImageView image_movie_poster = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                textView.setText(title);
                AppUtils.loadImage(movieDetailsActivity, posterPath, image_movie_poster);
                // A later setOnClickListener call on bt_close replaces this listener, because a
                // View keeps only the last click listener set.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog, 0));
                dialog.findViewById(R.id.view_report).setOnClickListener(new ReportDialogClickListener(movieDetailsActivity, et_post, title, dialog, 0));
                dialog.show();
                // The attributes are applied after show(), once the dialog's window is displayed.
                dialog.getWindow().setAttributes(layoutParams);
                // This replaces the CloseDialogClickListener set above, so this is the listener
                // that handles close clicks.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CancelDialogClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            default:
                app.ui.actions2.SectionedMediaAdapter sectionedMediaAdapter = (app.ui.actions2.SectionedMediaAdapter) obj;

                sectionedMediaAdapter.getClass();
                // No NEW_TASK flag is set here, so the adapter's context must be able to start an
                // activity by itself, as an Activity can.
                Intent intent = new Intent(sectionedMediaAdapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                sectionedMediaAdapter.context.startActivity(intent);
                return;
        }
    }
}
