/*
 * Handles a click by running one of seven actions chosen by the int type, casting target and data
 * to the types each branch expects. Type 0 opens a bottom review dialog whose four seek bars feed
 * a live total and a submit listener. Types 3 to 5 play a series trailer, open an anime report
 * dialog and open a cast member's Twitter page. Type 1 loads an anime in the background for a
 * favorites row, type 2 forwards to hg_2.b, and any other value opens MovieDetailsActivity for an
 * adapter's item.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.CloseDialogClickListener;
import app.core.AppUtils;
import app.listeners.CancelDialogClickListener;
import app.core.ErrorDialogs;
import app.core.NetworkUtils;
import app.listeners2.ReportClickListener;
import app.ui.actions2.SectionedMediaAdapter;
import app.ui.callbacks.FavoritesAdapter;
import app.ui.callbacks.MediaOpenObserver;
import cast.CastMemberData;
import com.applovin.impl.DialogWindowParamsCopier;
import com.ironsource.hg_2;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Animes;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.casts.CastDetailsActivity;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DetailsClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch. Target and data must match the casts in that branch, or the click
     * throws ClassCastException.
     */
    public final int type;
    public final Object target;
    public final Object data;

    public DetailsClickListener(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        Object data = this.data;
        switch(type){
            case 0:
                MovieDetailsActivity movieActivity = (MovieDetailsActivity) target;
                // Without an access token only a toast appears and no dialog is built.
                if (movieActivity.authManager.getUserInfo().getAccessToken() == null) {
                    Toast.makeText(movieActivity, movieActivity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                } else {
                    Dialog dialog = new Dialog(movieActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_review);
                    // Unlike the type 4 report dialog, this one can be cancelled with the back
                    // key.
                    dialog.setCancelable(true);
                    WindowManager.LayoutParams lp = androidx.fragment.app.DialogWindowHelper.c(dialog.getWindow(), 0);
                    DialogWindowParamsCopier.g(dialog, lp);
                    // Bottom gravity with full width and height, applied by setAttributes after
                    // each show.
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;


                    TextView tvTitleMovie = dialog.findViewById(R.id.movietitle);
                    TextView userRating = dialog.findViewById(R.id.userRating);
                    BubbleSeekBar storySeekbar = dialog.findViewById(R.id.storySeekbar);
                    BubbleSeekBar caractersSeekbar = dialog.findViewById(R.id.caractersSeekbar);
                    BubbleSeekBar mottionsDesginSeekbar = dialog.findViewById(R.id.mottionsdesginSeekbar);
                    BubbleSeekBar musicSeekbar = dialog.findViewById(R.id.musicSeekbar);
                    // The motions bar is hidden but still passed to every listener and to the
                    // submit listener, so its progress is still read when the totals and the
                    // submitted rating are computed.
                    mottionsDesginSeekbar.setVisibility(View.GONE);
                    Media movieMedia = (Media) data;
                    tvTitleMovie.setText(movieMedia.getTitle());
                    Button view_report = dialog.findViewById(R.id.view_report);
                    // The story and characters bars get RatingTotalListener and
                    // RatingTotalTextListener. When either changes, each of them rewrites
                    // userRating with the truncated total of all four bars.
                    storySeekbar.setOnProgressChangedListener(new RatingTotalListener(userRating,storySeekbar,caractersSeekbar,mottionsDesginSeekbar,musicSeekbar));
                    caractersSeekbar.setOnProgressChangedListener(new RatingTotalTextListener(userRating,storySeekbar,caractersSeekbar,mottionsDesginSeekbar,musicSeekbar));
                    mottionsDesginSeekbar.setOnProgressChangedListener(new SeekBarLabelUpdater(userRating,storySeekbar,caractersSeekbar,mottionsDesginSeekbar,musicSeekbar));
                    musicSeekbar.setOnProgressChangedListener(new RatingSeekBarLabelUpdater(userRating,storySeekbar,caractersSeekbar,mottionsDesginSeekbar,musicSeekbar));
                    // The later setOnClickListener on the same view replaces this listener, so the
                    // listener that stays is DialogDismissListener2 of type 0, which dismisses the
                    // dialog.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 0));
                    // Submitting hands the activity, the media, all four bars and the dialog to
                    // RatingSubmitListener.
                    view_report.setOnClickListener(new RatingSubmitListener(movieActivity, movieMedia, storySeekbar,caractersSeekbar,mottionsDesginSeekbar,musicSeekbar,dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                }
                return;
            case 1:
                FavoritesAdapter.FavoriteViewHolder holder = (FavoritesAdapter.FavoriteViewHolder) target;
                Animes animes = (Animes) data;
                // The anime is fetched by id on the computation scheduler, and MediaOpenObserver
                // receives it on the main thread together with the holder.
                holder.adapter.mediaRepository.getAnimeDetail(animes.getId()).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaOpenObserver(holder));
                return;
            case 2:
                // Target must be an hg_2 and data an hg_2.b_2, and the clicked view is passed
                // along as well.
                hg_2.b((hg_2) target, (hg_2.b_2) data, v);
                return;
            case 3:
                int serieScreenId = SerieDetailsActivity.SCREEN_ID;
                SerieDetailsActivity serieActivity = (SerieDetailsActivity) target;
                Media serieMedia = (Media) data;
                String title  = serieMedia.getPreviewPath();
                String titlemovie = serieMedia.getTitle();
                String poster = serieMedia.getBackdropPath();
                String backUrl = serieMedia.getTrailerUrl();
                // As in the anime trailer path, wifi_check defaults to false. It blocks playback
                // with the Wi-Fi dialog only when enabled and Wi-Fi is disconnected.
                boolean wifi  = serieActivity.sharedPreferences.getBoolean("wifi_check",false);

                if(wifi && NetworkUtils.isWifiDisconnected(serieActivity)){
                    ErrorDialogs.showWifiDialog(serieActivity);
                } else {
                    // The preview path, title, backdrop path and trailer URL go to startTrailer in
                    // that order.
                    AppUtils.startTrailer(serieActivity, title, titlemovie, poster, serieActivity.appSettings, backUrl);
                }
                return;
            case 4:
                int animeScreenId = AnimeDetailsActivity.SCREEN_ID;
                AnimeDetailsActivity animeActivity = (AnimeDetailsActivity) target;
                Media animeMedia = (Media) data;
                String name = animeMedia.getName();
                String posterPath = animeMedia.getPosterPath();
                Dialog reportDialog = new Dialog(animeActivity);
                reportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                reportDialog.setContentView(R.layout.dialog_report);
                // Back does not cancel this dialog.
                reportDialog.setCancelable(false);
                WindowManager.LayoutParams reportParams = androidx.fragment.app.DialogWindowHelper.c(reportDialog.getWindow(), 0);
                DialogWindowParamsCopier.g(reportDialog, reportParams);
                reportParams.gravity = Gravity.BOTTOM;
                reportParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                reportParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                EditText editTextMessage = reportDialog.findViewById(R.id.et_post);
                TextView reportTitle = reportDialog.findViewById(R.id.movietitle);
                ImageView posterImage = reportDialog.findViewById(R.id.image_movie_poster);
                reportTitle.setText(name);
                AppUtils.loadImage(animeActivity, posterPath, posterImage);
                // The later CancelDialogClickListener of type 1 on the same button replaces this
                // CloseDialogClickListener.
                reportDialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(reportDialog, 1));
                // The report listener receives the et_post field, the media name and the dialog.
                reportDialog.findViewById(R.id.view_report).setOnClickListener(new ReportClickListener(animeActivity, editTextMessage, name, reportDialog));
                reportDialog.show();
                reportDialog.getWindow().setAttributes(reportParams);
                reportDialog.findViewById(R.id.bt_close).setOnClickListener(new CancelDialogClickListener(reportDialog, 1));
                reportDialog.show();
                reportDialog.getWindow().setAttributes(reportParams);
                return;
            case 5:
                int castIndex = CastDetailsActivity.SCREEN_ID;
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) target;
                CastMemberData castMemberData = (CastMemberData) data;
                // A non-null handle is appended to the Twitter base URL and opened with
                // ACTION_VIEW, while null shows a toast.
                if (castMemberData.getTwitter() != null) {
                    castDetailsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/"+castMemberData.getTwitter())));
                } else {
                    Toast.makeText(castDetailsActivity, "No Twitter Found", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                SectionedMediaAdapter mediaAdapter = (SectionedMediaAdapter) target;
                Media movie = (Media) data;
                // The adapter's own context starts MovieDetailsActivity, which receives the item
                // under the "movie" extra.
                Context context = mediaAdapter.context;
                Intent movieIntent = new Intent(context, MovieDetailsActivity.class);
                movieIntent.putExtra("movie", movie);
                context.startActivity(movieIntent);
                return;

        }
    }
}
