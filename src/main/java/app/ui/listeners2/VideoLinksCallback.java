/*
 * One class serves three callback roles, each casting target and payload to the types that role
 * needs. As a CommentsAdapter.AdapterBinder, it reloads a series' comments and observes the
 * result. As a Volley response listener, it parses a JSON body into VideoLink entries and passes
 * them on. As an RxJava Action, it saves a Stream through the view model's DAO. The objects given
 * to the constructor decide which role works, and a mismatched pair fails only when the callback
 * fires.
 */
package app.ui.listeners2;

import app.ui.actions2.CommentsAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cyvovex.data.local.entity.Stream;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.cyvovex.ui.viewmodels.StreamingDetailViewModel;

import extractors.LinksResultHandler;
import links.VideoLink;
import links.VideoLinksListener;

import java.util.List;
import java.util.Set;

public final class VideoLinksCallback implements
        CommentsAdapter.AdapterBinder,
        io.reactivex.rxjava3.functions.Action,
        com.android.volley.Response.Listener {

    public final Object target;
    public final Object payload;

    public VideoLinksCallback(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    /**
     * target must be the SerieDetailsActivity and payload the series id as a String; parseInt
     * throws NumberFormatException for a non-numeric id. Each call attaches a new
     * SerieCommentsObserver with mode 1, using the activity as lifecycle owner.
     */
    @Override
    public void refreshComments() {
        ((SerieDetailsActivity) target).commentsViewModel.loadComments(
                Integer.parseInt((String) payload)
        );
        ((SerieDetailsActivity) target).commentsViewModel.commentsLiveData.observe(
                (SerieDetailsActivity) target,
                new com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.SerieCommentsObserver((SerieDetailsActivity) target, 1)
        );
    }

    // Collects the mp4 link of every quality returned for the video id and hands the list on.
    @Override
    public void onResponse(Object response) {
        // target is the list that collects results and payload is the listener. Links are appended
        // to that same list object, so earlier entries stay in it.
        String rawJson = (String) response;
        Gson gson = new Gson();
        JsonObject json = gson.fromJson(rawJson, JsonObject.class);
        List<VideoLink> list = (List<VideoLink>) target;
        // Parsing happens only when vid is present, not JSON null and not empty. links.mp4 must
        // then be an object of objects, each holding string fields q and k, or an exception is
        // thrown.
        if (json.has("vid") && !json.get("vid").isJsonNull()
                && !json.get("vid").getAsString().isEmpty()) {
            JsonObject qualitiesGroup = json.get("links")
                    .getAsJsonObject()
                    .get("mp4")
                    .getAsJsonObject();
            Set<String> keys = qualitiesGroup.keySet();
            for (String key : keys) {
                JsonElement element = qualitiesGroup.get(key);
                JsonObject singleQuality = element.getAsJsonObject();
                String name = singleQuality.get("q").getAsString();
                String s = singleQuality.get("k").getAsString();
                // Each entry becomes VideoLink(q, vid, k). For example, two keys under mp4 add two
                // links that share the same vid.
                VideoLink videoLink = new VideoLink(name, json.get("vid").getAsString(), s);
                list.add(videoLink);
            }
        }
        // The listener is called only when the list holds something, which may include entries
        // added before this response.
        if (!list.isEmpty()) {
            ((LinksResultHandler) (VideoLinksListener) payload).onLinksReady(list);
        }
    }

    /**
     * As an Action, target must be a StreamingDetailViewModel and payload the Stream saved through
     * its repository's streamsDao.
     */
    @Override
    public void run() {
        ((StreamingDetailViewModel) target).repository.streamsDao.saveStream((Stream) payload);
    }
}
