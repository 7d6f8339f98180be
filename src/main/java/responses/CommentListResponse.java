/*
 * Holds whichever lists a server reply carries, each under its own JSON key. Gson fills only the
 * keys present, so a getter returns null for a list the reply leaves out, and an empty JSON array
 * gives an empty list.
 */
package responses;

import app.responses.EpisodeSource;
import com.cyvovex.data.model.plans.Plan;
import com.cyvovex.data.model.upcoming.Upcoming;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import comments.Comment;
import episodes.Episode;
import java.util.List;
import streams.StreamLink;

/**
 * A server reply that carries lists: comments, episodes, plans, streams, upcoming titles.
 */
public final class CommentListResponse implements EpisodeSource
{
    @Expose
    @SerializedName("comments")
    private List<Comment> comments;

    /**
     * Same element type as episodes but under the key "data"; a reply that sends its episodes
     * under one key leaves the other field null.
     */
    @Expose
    @SerializedName("data")
    private List<Episode> data;

    @Expose
    @SerializedName("episodes")
    private List<Episode> episodes;

    @Expose
    @SerializedName("plans")
    private List<Plan> plans;

    @Expose
    @SerializedName("streams")
    private List<StreamLink> streams;

    @Expose
    @SerializedName("upcoming")
    private List<Upcoming> upcoming;

    public final List<Comment> getComments() {
        return this.comments;
    }

    public final List<Episode> getData() {
        return this.data;
    }

    public final List<Episode> getEpisodes() {
        return this.episodes;
    }

    public final List<Plan> getPlans() {
        return this.plans;
    }

    public final List<StreamLink> getStreams() {
        return this.streams;
    }

    public final List<Upcoming> getUpcoming() {
        return this.upcoming;
    }
}
