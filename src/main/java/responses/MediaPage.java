package responses;

import com.cyvovex.data.local.entity.Media;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of a media list (GET api/lists/{name}): the titles and the number of the last page.
 */
public final class MediaPage {
    @SerializedName("data")
    private List<Media> data;

    @SerializedName("current_page")
    private int currentPage;

    @SerializedName("last_page")
    private int lastPage;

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
