/*
 * Handles a click by running one of five unrelated actions chosen by the int type, casting the
 * stored context and data to whatever that branch expects. Type 0 opens a full-screen comments
 * dialog for a movie and loads its comments in the background, or shows a login snackbar when
 * there is no access token. Types 1 to 3 share a series, play an anime trailer subject to the
 * Wi-Fi preference, and open a cast member's Facebook page. Any other type opens the
 * delete-account dialog from HomeFragment2.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;
import app.core.ErrorDialogs;
import app.core.NetworkUtils;
import app.core.SpacingItemDecoration;
import app.home.HomeFragment2;
import app.ui.callbacks.DialogCloseListener;
import app.ui.listeners.DialogActionListener;
import cast.CastMemberData;
import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.auth.UserAuthInfo;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.casts.CastDetailsActivity;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import app.ui.actions2.CommentsAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import settings.AppSettings;

public final class CommentDialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The caller must pair it with a context and data of the exact
     * types that branch casts to, or the click throws ClassCastException.
     */
    public final int type;
    public final Object context;
    public final Object data;

    public CommentDialogClickListener(int type, Object context, Object data) {
        this.type = type;
        this.context = context;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        Object context = this.context;
        Object data = this.data;
        // Only 0 to 3 have their own cases, and every other value falls to default, which expects
        // a HomeFragment2 and a UserAuthInfo.
        switch(type){
            case 0:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity)context;
                // A null access token counts as logged out and leads to the snackbar branch
                // instead of the dialog.
                if (movieDetailsActivity.authManager.getUserInfo().getAccessToken() != null) {
                    Media movieMedia = (Media) data;
                    String movieId = movieMedia.getId();
                    // Each click stores a fresh adapter on the activity, replacing any earlier
                    // one. The recycler view and the action listener below are attached to this
                    // new instance.
                    movieDetailsActivity.commentsAdapter = new CommentsAdapter();
                    Dialog dialog = new Dialog(movieDetailsActivity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, which Android requires to be requested
                    // before setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    // Gravity and size are set on these params here, but they reach the window
                    // only through setAttributes after show further down.
                    WindowManager.LayoutParams lp = androidx.fragment.app.DialogWindowHelper.c(dialog.getWindow(), 0);
                    DialogWindowParamsCopier.g(dialog, lp);
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.gravity = Gravity.BOTTOM;
                    RecyclerView recyclerViewReviews = dialog.findViewById(R.id.rv_comments);
                    recyclerViewReviews.setNestedScrollingEnabled(false);
                    recyclerViewReviews.setLayoutManager(new LinearLayoutManager(movieDetailsActivity, 1, false));
                    recyclerViewReviews.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(movieDetailsActivity, 0)));
                    recyclerViewReviews.setAdapter(movieDetailsActivity.commentsAdapter);
                    TextView commentonsize = dialog.findViewById(R.id.comment_total);
                    FloatingActionButton buttonr = dialog.findViewById(R.id.add_comment_btn);
                    EditText comment_message = dialog.findViewById(R.id.comment_message);
                    LinearLayout no_comment_found = dialog.findViewById(R.id.no_comment_found);

                    // The movie id is parsed as an int, so a non-numeric id throws before the
                    // dialog is shown. Comments are fetched on the io scheduler with the token
                    // from settings, and CommentsSubscriber receives them on the main thread
                    // together with the dialog views it fills.
                    movieDetailsActivity.animeRepository.apiService.getMovieComments(Integer.parseInt(movieId), movieDetailsActivity.settings.getToken().accessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentsSubscriber(movieDetailsActivity, no_comment_found, commentonsize,buttonr,comment_message,movieId,recyclerViewReviews));

                    movieDetailsActivity.commentsAdapter.actionListener = new CommentActionListener();

                    // The dialog is shown and sized, then the close button gets a
                    // DialogDismissClickListener of type 0, and show and setAttributes run once
                    // more.
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                    // The snackbar has empty text. Its own layout is made transparent with zero
                    // padding, and the inflated snackbar_login view is inserted at index 0, so the
                    // custom view supplies what the user sees.
                    Snackbar snackbar = Snackbar.make(movieDetailsActivity.binding.rootLayout, "", Snackbar.LENGTH_LONG);
                    View customView = movieDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    View snackbarLayout = snackbar.getView();
                    snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
                    Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbarLayout;
                    layout.setPadding(0, 0, 0, 0);
                    View undoButton = customView.findViewById(R.id.tv_undo);
                    // The tv_undo view gets the login redirect, which also receives the snackbar.
                    undoButton.setOnClickListener(new LoginRedirectClickListener(movieDetailsActivity, snackbar));
                    layout.addView(customView, 0);
                    snackbar.show();
                }
                return;
            case 1:
                Media serieMedia = (Media) data;
                SerieDetailsActivity serieDetailsActivity =  (SerieDetailsActivity)context;
                AppSettings appSettings = serieDetailsActivity.appSettings;
                String mediaType = "serie";
                AppUtils.shareMedia(serieDetailsActivity, serieMedia, appSettings, mediaType);
                return;
            case 2:

                Media animeMedia = (Media) data;
                int animeScreenId = AnimeDetailsActivity.SCREEN_ID;
                AnimeDetailsActivity animeActivity = (AnimeDetailsActivity)context;
                String subtitle  = animeMedia.getPreviewPath();
                String titlemovie = animeMedia.getTitle();
                String poster = animeMedia.getBackdropPath();
                String backUrl = animeMedia.getTrailerUrl();
                // wifi_check defaults to false. The Wi-Fi dialog replaces the trailer only when
                // the preference is enabled and NetworkUtils reports Wi-Fi disconnected.
                boolean wifi  = animeActivity.sharedPreferences.getBoolean("wifi_check",false);

                if(wifi && NetworkUtils.isWifiDisconnected(animeActivity)){
                    ErrorDialogs.showWifiDialog(animeActivity);
                } else {
                    // The preview path, title, backdrop path and trailer URL are passed in that
                    // order.
                    AppUtils.playTrailer(animeActivity, subtitle, titlemovie, poster, animeActivity.appSettings, backUrl);
                }
                return;
            case 3:
                int castIndex = CastDetailsActivity.SCREEN_ID;
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity)context;
                CastMemberData castMemberData = (CastMemberData) data;
                // A non-null handle is appended to the Facebook base URL and opened with
                // ACTION_VIEW, while null shows a short toast.
                if (castMemberData.getFacebook() != null) {
                    castDetailsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/"+castMemberData.getFacebook())));
                } else {
                    Toast.makeText(castDetailsActivity, "No Facebook Found", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                androidx.paging.PagedList.Config screenState = HomeFragment2.PAGE_CONFIG;
                Fragment homeFragment = (HomeFragment2) context;
                UserAuthInfo userAuthInfo = (UserAuthInfo) data;
                Dialog deleteDialog = new Dialog(homeFragment.requireActivity());
                // The delete_account layout is set up through DialogWindowSetup.a. Its params are
                // sized to wrap content rather than fill the screen like the comments dialog.
                WindowManager.LayoutParams deleteParams = androidx.fragment.app.DialogWindowHelper.c(DialogWindowSetup.a(deleteDialog,1, R.layout.delete_account,true), 0);
                DialogWindowParamsCopier.g(deleteDialog, deleteParams);
                deleteParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                deleteParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                View btnclick  = deleteDialog.findViewById(R.id.bt_getcode);
                // The code button hands the fragment, the user info and the dialog to
                // DialogActionListener with type 2, and the close button uses DialogCloseListener
                // with type 1.
                btnclick.setOnClickListener(new DialogActionListener(homeFragment,userAuthInfo,deleteDialog,2));
                deleteDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(deleteDialog,1));
                deleteDialog.show();
                deleteDialog.getWindow().setAttributes(deleteParams);
                return;

        }

    }
}
