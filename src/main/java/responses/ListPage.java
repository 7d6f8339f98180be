package responses;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of a server list whose items are not titles (GET api/lists/latestepisodes, the
 * upcoming cards): the items, as MediaPage holds its titles.
 */
public final class ListPage<T> {
    @SerializedName("data")
    private List<T> data;

    public final List<T> getData() {
        return data;
    }
}
