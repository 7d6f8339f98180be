/*
 * Binds one upcoming title into a freshly created view holder. It checks the shown title, the
 * formatted release date and the dialog a card tap opens. The adapter's listener and items fields
 * are set directly, before the holder is created and bound at position 0.
 */
package app.upcoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.FrameLayout;

import com.cyvovex.data.model.upcoming.Upcoming;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import app.core.BooleanStateModel;
import settings.AppSettings;

/** The home screen's upcoming row shows each title with its release date; a title with no trailer says so when tapped. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingAdapterTest {

    @Test
    public void showsTitleAndDateAndTellsWhenThereIsNoTrailer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpcomingAdapter adapter = new UpcomingAdapter(new BooleanStateModel());
        // The listener is an AppSettings on the activity's application.
        adapter.listener = new AppSettings(activity.getApplication());
        adapter.items = Arrays.asList(new Gson().fromJson(
                "{\"id\":4,\"title\":\"Glass Orchard\",\"label\":\"Coming soon\",\"release_date\":\"2098-06-01\"}", Upcoming.class));
        // A plain FrameLayout on the activity serves as parent, and view type 0 is passed.
        UpcomingAdapter.ViewHolder holder = (UpcomingAdapter.ViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);

        assertEquals("Glass Orchard", holder.binding.title.getText().toString());
        // The release_date from the JSON is shown with dots instead of dashes, after the word
        // Coming.
        assertEquals("Coming 2098.06.01", holder.binding.releaseDate.getText().toString());
        // The item's JSON has no trailer, and a tap on its card shows an alert dialog, read here
        // as the latest one Robolectric recorded.
        holder.binding.card.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
    }
}
