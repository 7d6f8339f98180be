/*
 * Handles the per-episode popup menu in a comments section, branching on the chosen item id. The
 * play item opens a bottom dialog with the episode's title, rating, overview and cover, wires its
 * play and download buttons, and observes the stored resume record to show watch progress. The
 * report item opens a report dialog whose submit view hands the typed message to
 * CommentReportListener. The comments item, for a user with a token, opens a comments dialog,
 * installs a fresh adapter on the section and loads comments through the comment API.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.DialogWindowHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.analytics.b0_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvovex.R;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.base.BaseDialogListener;

import app.components.ViewHelpers;
import app.core.AppUtils;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.core.SpacingItemDecoration;
import app.ui.callbacks.DialogClickListener;
import app.ui.listeners.DismissOnClickListener;
import app.ui.listeners2.DialogDismissClickListener;
import app.ui.listeners2.StreamOptionClickListener;
import app.ui.actions2.CommentsAdapter;
import io.reactivex.rxjava3.schedulers.Schedulers;
import episodes.Episode;
import paging.AnimeRepositoryHolder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class EpisodeMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final CommentsSection.CommentsSectionHolder itemHolder;
    public final Episode episodeItem;
    /**
     * The position is passed on to the download and stream-option listeners along with the holder
     * and episode.
     */
    public final int position;

    public EpisodeMenuClickListener(
            CommentsSection.CommentsSectionHolder itemHolder,
            Episode episodeItem,
            int position) {
        this.itemHolder = itemHolder;
        this.episodeItem = episodeItem;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        CommentsSection.CommentsSectionHolder holder = this.itemHolder;

        // Ids other than the three handled menu items do nothing, but the method still returns
        // true, so every click is marked as consumed.
        int id = item.getItemId();
        Episode episode = this.episodeItem;

        CommentsSection section = holder.section;

        if (id == R.id.play_menu) {
            Dialog dialog = new Dialog(section.context);

            // The gravity and size set below are applied with setAttributes after dialog.show(),
            // which places the dialog at the bottom at full size.
            WindowManager.LayoutParams params =
                    DialogWindowHelper.c(DialogWindowSetup.a(dialog, 1, R.layout.dialog_mini_play, false), 0);
            DialogWindowParamsCopier.g(dialog, params);

            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;

            TextView textVideoNextReleaseDate = dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView overviewLabel = dialog.findViewById(R.id.text_overview_label);
            RatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
            TextView viewMovieRating = dialog.findViewById(R.id.view_movie_rating);
            ImageView nextCoverMedia = dialog.findViewById(R.id.next_cover_media);
            ProgressBar progressBar = dialog.findViewById(R.id.resume_progress_bar);
            TextView episodeTitle = dialog.findViewById(R.id.epResumeTitle);

            TextView timeRemaining = dialog.findViewById(R.id.timeRemaning);

            LinearLayout resumeProgress = dialog.findViewById(R.id.resumePlayProgress);
            LinearLayout resumeLinear = dialog.findViewById(R.id.resumeLinear);
            Button playIcon = dialog.findViewById(R.id.PlayButtonIcon);
            ImageView episodeDownload = dialog.findViewById(R.id.episodeDownload);

            // The download and play buttons get their own listeners with the same holder, episode
            // and list position, so actions from this dialog refer to the same item.
            episodeDownload.setOnClickListener(new EpisodeClickListener(holder, episode, position));

            playIcon.setOnClickListener(new StreamOptionClickListener(holder, episode, position, dialog, 1));

            int id2 = episode.getId();

            LiveData resumeLiveData =
                    section.repository.resumeDao.getResumeData(id2);

            // The cast requires the section's context to be an AnimeDetailsActivity. As the
            // lifecycle owner, it keeps ResumeProgressObserver updating the progress views while
            // the activity is active.
            AnimeDetailsActivity activity = (AnimeDetailsActivity) section.context;

            resumeLiveData.observe(
                    activity,
                    new ResumeProgressObserver(
                            holder,
                            episode,
                            progressBar,
                            resumeProgress,
                            timeRemaining,
                            resumeLinear));

            textVideoNextReleaseDate.setText(episode.getTitle());
            // The rating string is halved for a five-star bar: "8.4" shows 4.2 stars. A missing or
            // non-numeric rating shows 0 stars.
            ratingBar.setRating(AppUtils.parseRating(episode.getRating()) / 2);

            // The unhalved rating is shown as text next to the stars.
            viewMovieRating.setText(String.valueOf(episode.getRating()));
            episodeTitle.setText(episode.getTitle());
            textVideoNextReleaseDate.setText(episode.getTitle());

            overviewLabel.setText(episode.getOverview());

            RequestManager glide = Glide.with(section.context);
            String imageUrl = episode.getImageUrl();
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, and
            // the cover is center-cropped into its view.
            glide.load(imageUrl).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(nextCoverMedia);

            View viewById = dialog.findViewById(R.id.bt_close);
            viewById.setOnClickListener(new DialogClickListener(dialog, 4));

            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (id == R.id.report_menu) {
            Dialog dialog = new Dialog(section.context);

            WindowManager.LayoutParams params =
                    DialogWindowHelper.c(DialogWindowSetup.a(dialog, 1, R.layout.dialog_report, false), 0);
            DialogWindowParamsCopier.g(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;

            EditText et_mess = dialog.findViewById(R.id.et_post);
            TextView movietitle = dialog.findViewById(R.id.movietitle);
            ImageView image_movie_poster = dialog.findViewById(R.id.image_movie_poster);

            // Builds the report text from title, season and episode: season 1, episode 5 titled
            // Pilot gives "Title : S01E5 : Pilot". The "S0" prefix is fixed, so season 12 reads
            // S012.
            StringBuilder sb = new StringBuilder();
            sb.append(section.animeTitle);
            sb.append(" : S0");
            sb.append(section.season);
            sb.append("E");
            sb.append(episode.getEpisodeNumber());
            sb.append(" : ");
            sb.append(episode.getTitle());

            String reportId = sb.toString();

            // The same string labels the dialog and becomes the report text passed to
            // CommentReportListener.
            movietitle.setText(reportId);

            String imageUrl = episode.getImageUrl();
            AppUtils.loadImage(section.context, imageUrl, image_movie_poster);

            View viewById = dialog.findViewById(R.id.bt_close);
            viewById.setOnClickListener(new DismissOnClickListener(dialog, 3));

            dialog.findViewById(R.id.view_report)
                    .setOnClickListener(
                            new CommentReportListener(holder, et_mess, reportId, dialog));

            dialog.show();
            dialog.getWindow().setAttributes(params);
            // After showing, the close button's listener is replaced by a
            // DialogDismissClickListener, which is the one that handles later clicks.
            viewById = dialog.findViewById(R.id.bt_close);
            viewById.setOnClickListener(new DialogDismissClickListener(dialog, 1));

            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (id == R.id.episode_comments) {
            // The comments branch requires a token from the auth session. Without one, only a
            // login toast is shown and no dialog is created.
            String token = section.authSession.getUser().getToken();

            Context context = section.context;

            if (token != null) {
                Integer id3 = episode.getId();
                // A new adapter replaces the section's previous one each time the dialog opens.
                // Its action listener gets the holder and the episode id.
                section.commentsAdapter = new CommentsAdapter();

                Dialog dialog = ViewHelpers.createDialog(context, 1, R.layout.dialog_comments, false);

                WindowManager.LayoutParams layoutParams = DialogWindowHelper.c(dialog.getWindow(), 0);
                DialogWindowParamsCopier.g(dialog, layoutParams);

                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.BOTTOM;

                b0_2 commentListener = new b0_2(holder, id3);
                section.commentsAdapter.actionListener = commentListener;

                RecyclerView recyclerView = dialog.findViewById(R.id.rv_comments);

                // setHasFixedSize tells the RecyclerView that adapter changes won't change its own
                // size. Nested scrolling is turned off for the list.
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

                // One column with 0 dp spacing, so the items sit flush.
                SpacingItemDecoration decoration = new SpacingItemDecoration(1, AppUtils.dpToPx(context, 0));

                recyclerView.addItemDecoration(decoration);

                TextView totalComment = dialog.findViewById(R.id.comment_total);
                FloatingActionButton addCommentBtn = dialog.findViewById(R.id.add_comment_btn);
                EditText editText = dialog.findViewById(R.id.comment_message);
                LinearLayout noCommentLayout = dialog.findViewById(R.id.no_comment_found);

                // Unboxing here means a null episode id throws NullPointerException before any
                // request is made.
                int id4 = id3;

                String userId = section.userSession.getUser().userId;

                AnimeRepositoryHolder repository = section.repository;

                // Comments load on the IO scheduler and arrive on the main thread at
                // CommentsLoadObserver. It receives the views it fills, the add-comment button and
                // input, and the episode id.
                repository.commentApi.getComments(id4, userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CommentsLoadObserver(
                                holder,
                                recyclerView,
                                noCommentLayout,
                                totalComment,
                                addCommentBtn,
                                editText,
                                id3));

                // The dialog is shown while the request may still be pending; the observer fills
                // its views later.
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);

                View viewById = dialog.findViewById(R.id.bt_close);
                viewById.setOnClickListener(new BaseDialogListener(dialog, 2));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else {
                String loginMessage = context.getString(R.string.login_to_comment);
                Toast.makeText(context, loginMessage, Toast.LENGTH_SHORT).show();
            }
        }

        return true;
    }
}
