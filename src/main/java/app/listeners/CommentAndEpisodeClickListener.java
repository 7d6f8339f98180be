package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;
import history.HistoryAdapter.StreamingFragmentPicker.PlayerSourceHandler;
import episodes.Episode;
import app.interceptors.CommentRepository;
import app.playback2.QualitySelectCallback;
import quality.QualityOption;
import app.responses.EpisodeSource;
import app.ui.listeners2.EpisodeAdapter;

import com.cyvovex.R;
import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

import paging.AnimeRepositoryHolder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * This class represents a click listener for the comment send button, the episode card view and
 * the episode download button in the app.
 * It contains logic for sending a comment, for opening the selected episode and for downloading
 * an episode, hiding the dialog afterwards in the last two cases.
 */
public final class CommentAndEpisodeClickListener implements View.OnClickListener {
    /**
     * This field is used to keep track of which case to execute
     * 0 represents the comment send button
     * 1 represents the episode card view
     * any other value represents the episode download
     */
    public final int returnValue;

    /**
     * These fields are used to store the data needed for each case
     */
    public final Object owner;
    /**
     * The types depend on mode. Mode 0 takes an EditText and a String id, mode 1 a LatestEpisodes
     * and a list of QualityOption, and other modes a list of QualityOption and an EpisodeSource.
     */
    public final Object input;
    public final Object extra;
    /**
     * A RecyclerView in mode 0 and a Dialog in every other mode.
     */
    public final KeyEvent.Callback view;

    /**
     * Constructor for CommentAndEpisodeClickListener class
     * @param owner The object that handles the click
     * @param input The first value used by the case
     * @param extra The second value used by the case
     * @param callback The view used by the case
     * @param mode The case to execute
     */
    public CommentAndEpisodeClickListener(Object owner, Object input, Object extra, KeyEvent.Callback callback, int mode) {
        super();
        this.returnValue = mode;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
        this.view = callback;
    }

    /**
     * This method is called when the user clicks on the view
     * Depending on the value of returnValue, it will execute different logic
     * @param clicked The view that was clicked on
     */
    @Override 
    public final void onClick(View clicked) {
        switch(this.returnValue) {
            case 0: {
                CommentsSubscriber controller = (CommentsSubscriber) this.owner;
                EditText text = (EditText) this.input;
                // TextUtils.isEmpty treats only a zero-length string as empty, so text made only
                // of spaces is still posted.
                boolean empty = TextUtils.isEmpty(text.getText().toString());
                MovieDetailsActivity activity = controller.activity;
                if(!empty) {
                    AnimeRepositoryHolder repository = activity.animeRepository;
                    String comment = text.getText().toString();
                    CommentRepository apiService = repository.apiService;
                    String id = (String) this.extra;
                    // The request runs on the computation scheduler and its result comes back on
                    // the main thread, where CommentSendSubscriber can update the EditText and the
                    // RecyclerView.
                    apiService.postComment(comment, id).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentSendSubscriber(controller, text, id, ((RecyclerView) this.view)));
                }
                else {
                    AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
                }

                return;
            }
            case 1: {
                EpisodeAdapter adapter = (EpisodeAdapter) this.owner;
                // Only the first quality option's url is used; an empty list throws
                // IndexOutOfBoundsException.
                String url = ((QualityOption) ((ArrayList) this.extra).get(0)).url;
                // The dialog is hidden after the selection callback returns.
                adapter.listener.onEpisodeSelected(((LatestEpisodes) this.input), url);
                ((Dialog) this.view).hide();
                return;
            }
            default: {
                PlayerSourceHandler handler = ((QualitySelectCallback) this.owner).owner;
                // The context is reached through two outer-instance links of the handler.
                Context context = handler.holder.adapter.context;
                String url = ((QualityOption) ((ArrayList) this.input).get(0)).url;
                // The first episode of the source is always downloaded, using the url of the first
                // option.
                Episode episode = (Episode) ((EpisodeSource) this.extra).getEpisodes().get(0);
                AppUtils.downloadEpisode(context, url, episode);
                ((Dialog) this.view).hide();
                return;
            }
        }
    }
}
