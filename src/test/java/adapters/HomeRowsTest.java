/*
 * Robolectric tests that put a home-row adapter into a horizontal RecyclerView laid out at a fixed
 * size, read the title of each bound child, then click a child and check which activity the click
 * started and what it carried. show lays the row out synchronously, so the children exist before
 * titleAt or tap reads them, and tap relies on the activity recording the intents it starts.
 */
package adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.cyvovex.ui.streaming.LatestStreamingAdapter;
import com.cyvovex.ui.streaming.StreamingetailsActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.core.BooleanStateModel;
import settings.AppSettings;

/** The home screen's rows show the titles they are given and open the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class HomeRowsTest {
    /**
     * One activity set up through Robolectric serves as the context, the host of the row and the
     * recorder of started activities.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Gson gson = new Gson();

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView row = new RecyclerView(activity);
        row.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        row.setAdapter(adapter);
        // The explicit measure and layout at 2000 by 600 make the RecyclerView create its child
        // views now, so the reads that follow find them.
        activity.setContentView(row, new FrameLayout.LayoutParams(2000, 600));
        row.measure(2000, 600);
        row.layout(0, 0, 2000, 600);
        return row;
    }

    /**
     * Child index equals adapter position here only because nothing has been scrolled since
     * layout.
     */
    private static String titleAt(RecyclerView row, int position) {
        return ((TextView) row.getChildAt(position).findViewById(R.id.title_text)).getText().toString();
    }

    private Intent tap(RecyclerView row, int position) {
        row.getChildAt(position).performClick();
        // Returns null when the click started nothing, and the callers' getComponent would then
        // fail.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mediaRowShowsTitlesAndOpensTheTappedTitlesDetails() {
        MediaRowAdapter adapter = new MediaRowAdapter(activity, new BooleanStateModel(), new AppSettings(activity.getApplication()));
        // The movie item carries its title under title and the series item under name; the row
        // must show either one as the title.
        adapter.setItems(Arrays.asList(gson.fromJson("{\"id\":1,\"type\":\"movie\",\"title\":\"The Lantern Keeper\"}", Media.class),
                gson.fromJson("{\"id\":2,\"type\":\"serie\",\"name\":\"Salt Roads\"}", Media.class)));
        RecyclerView row = show(adapter);

        assertEquals("The Lantern Keeper", titleAt(row, 0));
        assertEquals("Salt Roads", titleAt(row, 1));
        Intent opened = tap(row, 1);
        assertEquals(SerieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The details screen gets the tapped item as a Parcelable under the key movie, even when
        // the item is a series.
        assertEquals("Salt Roads", ((Media) opened.getParcelableExtra("movie")).getName());
    }

    @Test
    public void streamingRowOpensTheStreamScreen() {
        LatestStreamingAdapter adapter = new LatestStreamingAdapter();
        adapter.setItems(Arrays.asList(gson.fromJson("{\"id\":7,\"title\":\"Harbour Live\"}", Media.class)));
        RecyclerView row = show(adapter);

        assertEquals("Harbour Live", titleAt(row, 0));
        assertEquals(StreamingetailsActivity.class.getName(), tap(row, 0).getComponent().getClassName());
    }
}
