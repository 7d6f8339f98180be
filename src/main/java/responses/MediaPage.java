package responses;

import com.cyvovex.data.local.entity.Media;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of a media list (GET api/lists/{name}): the titles, the number of the last page and the list's total.
 */
public final class MediaPage {
    @SerializedName("data")
    private List<Media> data;

    @SerializedName("current_page")
    private int currentPage;

    @SerializedName("last_page")
    private int lastPage;

    /** The number of titles in the whole list. */
    @SerializedName("total")
    private int total;

    public final int getTotal() {
        return total;
    }

    public final List<Media> getData() {
        return data;
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    public final int getLastPage() {
        return lastPage;
    }
}
