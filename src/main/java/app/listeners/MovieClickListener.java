/*
 * Handles two kinds of media click. Kind 0 runs the download flow on a movie-details screen. It
 * checks the app-wide download switch and the media's own flag, then requires download links or
 * video links depending on the separate-links setting. It then applies the download access mode:
 * Free downloads at once, PremuimOnly needs b_2.c to return 1, and WithAdsUnlock falls back to a
 * web-view ad with a countdown or to a rewarded ad. Any other kind opens the details screen that
 * matches the media type from a MediaAdapter row.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.b_2;
import androidx.fragment.app.DialogWindowHelper;

import app.adapters.MediaAdapter;
import app.core.ErrorDialogs;

import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

public final class MovieClickListener implements View.OnClickListener {


    /**
     * 0 selects the download flow, and every other value selects navigation to a details screen.
     */
    public final int kind;
    public final Object host;

    public final Media media;

    public MovieClickListener(Object host, Media media, int kind) {
        this.kind = kind;
        this.host = host;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.host;
                // A value of 0 turns downloads off app-wide and overrides every per-media setting.
                if (movieDetailsActivity.settingsManager.getSettings().getDownloadEnabled() == 0) {
                    ErrorDialogs.showNoDownloadDialog(movieDetailsActivity, movieDetailsActivity.getString(R.string.download_disabled));
                    return;
                }

                Media media = this.media;
                // The per-media flag is checked after the global switch, so the app-wide message
                // takes priority.
                if (media.getEnableDownload() == 0) {
                    Toast.makeText(movieDetailsActivity, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                    return;
                }
                // When this is 1, the media must have dedicated download links. Otherwise its
                // streaming video links are used as the download source.
                if (movieDetailsActivity.settingsManager.getSettings().getSeparateDownloadLinks() == 1) {
                    // A null list and an empty list are handled the same way: there is nothing to
                    // download.
                    if (media.getDownloadLinks() == null || media.getDownloadLinks().isEmpty()) {
                        ErrorDialogs.showNoDownloadDialog(movieDetailsActivity, movieDetailsActivity.getString(R.string.about_no_stream_download));
                        return;
                    }
                    String t2 = movieDetailsActivity.settingsManager.getSettings().getDownloadAccessMode();
                    // Mode strings must match exactly as written, case included. An unrecognized
                    // or null mode matches no branch, so the click does nothing.
                    if ("Free".equals(t2)) {
                        movieDetailsActivity.startDownload(media);
                    } else if ("PremuimOnly".equals(t2)) {
                        // Both branches need b_2.c(authManager) == 1 and do the same thing, so a
                        // premium value of 0 or 1 makes no difference. A premium value other than
                        // 0 or 1 always leads to the premium dialog.
                        if (media.getPremium() == 1 && b_2.c(movieDetailsActivity.authManager) == 1) {
                            movieDetailsActivity.premiumAccess.grant();
                            movieDetailsActivity.startDownload(media);
                        } else if (media.getPremium() == 0 && b_2.c(movieDetailsActivity.authManager) == 1) {
                            movieDetailsActivity.premiumAccess.grant();
                            movieDetailsActivity.startDownload(media);
                        } else {
                            ErrorDialogs.showPremiumDialog(movieDetailsActivity);
                        }
                    } else if ("WithAdsUnlock".equals(t2)) {
                        if (media.getPremium() == 1 && b_2.c(movieDetailsActivity.authManager) == 1) {
                            movieDetailsActivity.premiumAccess.grant();
                            movieDetailsActivity.startDownload(media);
                        } else if (media.getPremium() == 0 && b_2.c(movieDetailsActivity.authManager) == 1) {
                            movieDetailsActivity.premiumAccess.grant();
                            movieDetailsActivity.startDownload(media);
                        } else {
                            // With web-view ads enabled, a full-screen, bottom-anchored dialog
                            // shows the ad page while AdCountdownTimer2 runs. Otherwise the
                            // rewarded ad dialog is shown.
                            if (movieDetailsActivity.settingsManager.getSettings().getWebViewAdsEnabled() == 1) {
                                Dialog dialog = new Dialog(movieDetailsActivity);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.episode_webview);
                                // Not cancelable, so Back presses and touches outside the dialog
                                // do not close it.
                                dialog.setCancelable(false);
                                WindowManager.LayoutParams layoutParams = DialogWindowHelper.c(dialog.getWindow(), 0);
                                DialogWindowParamsCopier.g(dialog, layoutParams);
                                layoutParams.gravity = Gravity.BOTTOM;
                                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                                // The started timer is stored in the activity's countDownTimer
                                // field, replacing any earlier reference.
                                movieDetailsActivity.countDownTimer = new AdCountdownTimer2(movieDetailsActivity, dialog, media).start();
                                dialog.show();
                                // The attributes are applied after show(), once the dialog's
                                // window is displayed.
                                dialog.getWindow().setAttributes(layoutParams);
                            } else {
                                movieDetailsActivity.showRewardedAdDialog(media, false);
                            }
                        }
                    }
                } else {
                    // The access rules are the same as above but checked against video links. This
                    // path has no web-view ad option, so WithAdsUnlock without access always goes
                    // to the rewarded ad dialog.
                    if (media.getVideoLinks() == null || media.getVideoLinks().isEmpty()) {
                        ErrorDialogs.showNoDownloadDialog(movieDetailsActivity, movieDetailsActivity.getString(R.string.about_no_stream_download));
                        return;
                    }
                    String t2 = movieDetailsActivity.settingsManager.getSettings().getDownloadAccessMode();
                    if ("Free".equals(t2)) {
                        movieDetailsActivity.startDownload(media);
                    } else if ("PremuimOnly".equals(t2)) {
                        if (media.getPremium() == 1 && b_2.c(movieDetailsActivity.authManager) == 1) {
                            movieDetailsActivity.premiumAccess.grant();
                            movieDetailsActivity.startDownload(media);
                        } else if (media.getPremium() == 0 && b_2.c(movieDetailsActivity.authManager) == 1) {
                            movieDetailsActivity.premiumAccess.grant();
                            movieDetailsActivity.startDownload(media);
                        } else {
                            ErrorDialogs.showPremiumDialog(movieDetailsActivity);
                        }
                    } else if ("WithAdsUnlock".equals(t2)) {
                        if (media.getPremium() == 1 && b_2.c(movieDetailsActivity.authManager) == 1) {
                            movieDetailsActivity.premiumAccess.grant();
                            movieDetailsActivity.startDownload(media);
                        } else if (media.getPremium() == 0 && b_2.c(movieDetailsActivity.authManager) == 1) {
                            movieDetailsActivity.premiumAccess.grant();
                            movieDetailsActivity.startDownload(media);
                        } else {
                            movieDetailsActivity.showRewardedAdDialog(media, false);
                        }
                    }
                }
                return;
            }
            default: {
                MediaAdapter.ItemViewHolder viewHolder = (MediaAdapter.ItemViewHolder) this.host;
                viewHolder.getClass();

                Media media = this.media;

                // getType() must not be null, or equals throws. "serie" and "anime" each open
                // their own screen, and every other type opens movie details.
                if (media.getType().equals("serie")) {
                    Intent intent = new Intent(viewHolder.outer.context, SerieDetailsActivity.class);
                    // All three screens receive the whole Media object under the key "movie".
                    intent.putExtra("movie", media);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the adapter's
                    // context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    viewHolder.outer.context.startActivity(intent);
                } else if (media.getType().equals("anime")) {
                    Intent intent = new Intent(viewHolder.outer.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    viewHolder.outer.context.startActivity(intent);
                } else {
                    Intent intent = new Intent(viewHolder.outer.context, MovieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    viewHolder.outer.context.startActivity(intent);
                }
                return;
            }
        }
    }
}
