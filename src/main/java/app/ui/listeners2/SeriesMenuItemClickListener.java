/*
 * Handles the popup menu of an episode row in ServerFragment, using the row holder, its episode
 * and its position. The play item opens a bottom dialog with the episode's details and a resume
 * bar fed by a LiveData query from the resume DAO. The report item opens a report dialog whose
 * send button goes to ReportSubmitListener. The comments item, for a logged-in user, builds a
 * comments dialog and loads the episode's comments from the API into CommentsObserver2. Every path
 * returns true, so the click is reported as handled even for other item ids.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvovex.R;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.cyvovex.ui.streaming.DismissClickListener;

import app.binding.EpisodeItemBinding;
import app.core.AppUtils;
import app.core.SpacingItemDecoration;
import androidx.appcompat.widget.PopupMenu;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import episodes.Episode;

public final class SeriesMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ServerFragment.MediaListHolder holder;
    public final Episode episode;
    public final int position;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ServerFragment.MediaListHolder holder = this.holder;
        int itemId = item.getItemId();
        Episode episode = this.episode;
        ServerFragment fragment = holder.this$0;
        if (itemId == R.id.play_menu) {
            Dialog dialog = new Dialog(fragment.context);
            WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(DialogWindowSetup.a(dialog, 1, R.layout.dialog_mini_play,
                    false), 0);
            DialogWindowParamsCopier.g(dialog, params);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window
            // from the bottom; these values reach the window when setAttributes runs after show().
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            // Every view below is looked up in the dialog's own layout, so each id must exist
            // there or the later calls on it throw NullPointerException.
            TextView titleView = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView overviewView = (TextView) dialog.findViewById(R.id.text_overview_label);
            RatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
            TextView ratingView = (TextView) dialog.findViewById(R.id.view_movie_rating);
            ImageView coverView = (ImageView) dialog.findViewById(R.id.next_cover_media);
            ProgressBar resumeProgressBar = (ProgressBar) dialog.findViewById(R.id.resume_progress_bar);
            TextView episodeTitleView = (TextView) dialog.findViewById(R.id.epResumeTitle);
            TextView seasonView = (TextView) dialog.findViewById(R.id.mseason);
            TextView timeRemainingView = (TextView) dialog.findViewById(R.id.timeRemaning);
            LinearLayout resumePlayProgress = (LinearLayout) dialog.findViewById(R.id.resumePlayProgress);
            LinearLayout resumeLinear = (LinearLayout) dialog.findViewById(R.id.resumeLinear);
            // Held as a View because only its click listener is needed.
            View playButton = (Button) dialog.findViewById(R.id.PlayButtonIcon);
            ((ImageView) dialog.findViewById(R.id.episodeDownload))
                    .setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.EpisodeDownloadClickListener(holder,
                    1));
            // The play listener receives the row position and this dialog along with the holder
            // and episode.
            playButton.setOnClickListener(new EpisodePlayClickListener(holder, episode, position, dialog, 0));
            settings.AppSettings settingsManager = fragment.settingsManager;
            int resumeOffline = settingsManager.getSettings().getResumeOffline();
            Context context = fragment.context;
            // With offline resume set to 1, the resume views of the list row's binding are hidden
            // rather than the dialog's, and the dialog's resume bar is never fed.
            if (resumeOffline == 1) {
                EpisodeItemBinding binding = holder.binding;
                binding.resumeContainer.setVisibility(View.GONE);
                binding.resumeIndicator.setVisibility(View.GONE);
            } else {
                // Selects which resume query runs; a missing preference counts as not the main
                // account.
                boolean mainAccount = fragment.sharedPreferences.getBoolean("main_account", false);
                paging.AnimeRepositoryHolder repository = fragment.mediaRepository;
                if (mainAccount) {
                    int episodeId = episode.getId();
                    // The main account looks up resume data by episode id alone.
                    androidx.lifecycle.LiveData resumeData = repository.resumeDao.getResumeById(episodeId);
                    ResumeProgressObserver resumeObserver = new ResumeProgressObserver(holder, episode,
                            resumeProgressBar, resumePlayProgress, timeRemainingView, resumeLinear);
                    resumeData.observe((SerieDetailsActivity) context, resumeObserver);
                    // observe ties the observer to the activity's lifecycle, which outlives the
                    // dialog, so the observer is removed on dismiss; otherwise it would keep
                    // updating the closed dialog's views.
                    dialog.setOnDismissListener(d -> resumeData.removeObserver(resumeObserver));
                } else {
                    int profileSelection = settingsManager.getSettings().getProfileSelection();
                    managers.AuthManager authManager = fragment.authManager;
                    // A profile selection of 1 reads the current profile's id; any other value
                    // uses the account user's id.
                    Integer userId = profileSelection == 1 ? authManager.getProfile().getId()
                            : authManager.getUser().getId();
                    int episodeId = episode.getId();
                    // Unboxing throws NullPointerException if the chosen id is null.
                    int userIdValue = userId;
                    androidx.lifecycle.LiveData resumeData = repository.resumeDao.getResumeByUser(episodeId, userIdValue);
                    ResumeProgressObserver2 resumeObserver = new ResumeProgressObserver2(holder, episode,
                            resumeProgressBar, resumePlayProgress, timeRemainingView, resumeLinear);
                    resumeData.observe((SerieDetailsActivity) context, resumeObserver);
                    dialog.setOnDismissListener(d -> resumeData.removeObserver(resumeObserver));
                }
            }
            titleView.setText(episode.getName());
            // The vote average is a string halved to fit a 10-point score onto the rating bar, so
            // "8.4" gives 4.2. Missing or non-numeric text gives a rating of 0.
            ratingBar.setRating(AppUtils.parseRating(episode.getVoteAverage()) / 2.0F);
            // The raw vote average text is shown next to the halved bar value.
            ratingView.setText(String.valueOf(episode.getVoteAverage()));
            episodeTitleView.setText(episode.getName());
            // For season 2 this shows "Seasons: 2".
            seasonView.setText("Seasons: " + fragment.seasonNumber);
            titleView.setText(episode.getName());
            overviewView.setText(episode.getOverview());
            // The still image is cropped to fill the cover and cached on disk.
            Glide.with(context).load(episode.getStillPath()).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(coverView);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (itemId == R.id.report_menu) {
            // The report dialog uses the same bottom, full-size window setup as the play dialog.
            Dialog dialog = new Dialog(fragment.context);
            WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(DialogWindowSetup.a(dialog, 1, R.layout.dialog_report,
                    false), 0);
            DialogWindowParamsCopier.g(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            EditText reportText = (EditText) dialog.findViewById(R.id.et_post);
            TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
            ImageView posterView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
            // For a series titled "Show", season 3, episode 7 named "Lost", this gives "Show :
            // S03E7 : Lost".
            String reportTitle = fragment.seriesTitle + " : S0" + fragment.seasonNumber + "E" + episode.getEpisodeNumber()
                    + " : " + episode.getName();
            titleView.setText(reportTitle);
            String stillPath = episode.getStillPath();
            AppUtils.loadImage(fragment.context, stillPath, posterView);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
            // The report listener gets the text field, the built title and the dialog.
            dialog.findViewById(R.id.view_report).setOnClickListener(new ReportSubmitListener(holder, reportText,
                    reportTitle, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.callbacks.DialogDismissListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (itemId == R.id.episode_comments) {
            // getToken() must return a token object; only its access token may be null.
            String accessToken = fragment.tokenManager.getToken().getAccessToken();
            Context context = fragment.context;
            // Comments need an access token; without one, only a toast appears and no dialog is
            // built.
            if (accessToken != null) {
                Integer episodeId = episode.getId();
                // Each time the dialog opens, a new adapter replaces the fragment's previous one,
                // and its action listener is bound to this episode id.
                fragment.commentsAdapter = new app.ui.actions2.CommentsAdapter();
                Dialog dialog = new Dialog(context);
                DialogWindowSetup.a(dialog, 1, R.layout.dialog_comments, false);
                WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(dialog.getWindow(), 0);
                DialogWindowParamsCopier.g(dialog, params);
                params.width = -1;
                params.height = -1;
                params.gravity = 80;
                TextView commentTotal = (TextView) dialog.findViewById(R.id.comment_total);
                FloatingActionButton addCommentButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                EditText commentMessage = (EditText) dialog.findViewById(R.id.comment_message);
                LinearLayout noCommentFound = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                RecyclerView commentsView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                commentsView.setHasFixedSize(true);
                commentsView.setNestedScrollingEnabled(false);
                // A vertical list (orientation 1), not reversed.
                commentsView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                commentsView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(context, 0)));
                fragment.commentsAdapter.actionListener = new com.amazon.aps.ads.EpisodeCommentsReloader(fragment, episodeId);
                int id = episodeId;
                String apiToken = fragment.settingsManager.getSettings().apiToken;
                // The request runs on the IO scheduler and its result arrives on the main thread,
                // where CommentsObserver2 holds the list, the empty-state view, the total label,
                // the add button and the message field.
                fragment.mediaRepository.apiService.getEpisodeComments(id, apiToken).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new CommentsObserver2(fragment, commentsView, noCommentFound, commentTotal,
                        addCommentButton, commentMessage, episodeId));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                Toast.makeText(context, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
            }
        }
        // True marks the click as consumed for every item id.
        return true;
    }

    public SeriesMenuItemClickListener(ServerFragment.MediaListHolder holder, Episode episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }
}
