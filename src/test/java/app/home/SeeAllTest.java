/*
 * Drives the home screen under Robolectric against a local server listening on the port of the
 * app's primary base URL, then taps each section's "see all" button and checks the list screen it
 * starts. The open helper turns the intent recorded by the button's click into a set-up
 * MediaListActivity. The titles helper waits for that screen's grid to fill, lays the grid out at
 * a fixed size and reads each child's title. The server is stopped in a finally block, so a failed
 * assertion still frees its port.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.ui.lists.MediaListActivity;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import app.core.AppConfig;
import launch.AppLauncher;
import server.StandInServer;

/** A "see all" of the home screen opens the list screen of its section with the server's titles of that list. */
@RunWith(RobolectricTestRunner.class)
public class SeeAllTest {

    @Test
    public void seeAllOpensTheSectionsListAndATitleOpensItsDetails() throws Exception {
        // The port comes from the app's configured base URL, so the app's requests reach this
        // server without any other setup.
        StandInServer server = StandInServer.start(URI.create(AppConfig.primaryBaseUrl).getPort());
        try {
            Activity home = AppLauncher.land(SplashActivity.class);
            // Home's content fragment is looked up by its container id and cast to HomeFragment2
            // to reach its view binding.
            HomeFragment2 fragment = (HomeFragment2) ((FragmentActivity) home).getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container);

            MediaListActivity trending = open(home, fragment.binding.seeAllTrending);
            assertEquals("Trending", trending.binding.listTitle.getText().toString());
            // the server's first page of its trending list, most popular first (the next page follows)
            assertEquals(List.of("Sky Forge Academy", "Paper Harbor", "Salt Road", "The Lantern Keeper",
                    "The Quiet Ledger", "Moonlit Courier"), titles(trending.binding.mediaGrid).subList(0, 6));
            // Child 1 is the second card shown, Paper Harbor in the list above. Its click is only
            // recorded as a started intent, which is checked for its target class but not
            // launched.
            trending.binding.mediaGrid.getChildAt(1).performClick();
            Intent details = shadowOf(trending).getNextStartedActivity();
            assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());

            // getNextStartedActivity removes each intent it returns, so this call reads the pinned
            // button's intent rather than the trending one again.
            MediaListActivity pinned = open(home, fragment.binding.seeAllPinned);
            assertEquals("Pinned", pinned.binding.listTitle.getText().toString());
            assertEquals(List.of("Paper Harbor", "The Quiet Ledger"), titles(pinned.binding.mediaGrid));
        } finally {
            server.stop();
        }
    }

    /** Clicks the button and starts the screen it asks for. */
    private static MediaListActivity open(Activity home, View seeAll) {
        seeAll.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // Robolectric records started activities without running them, so the intent is built into
        // the activity and driven through setup, which sends its list request.
        return Robolectric.buildActivity(MediaListActivity.class, next).setup().get();
    }

    /** The titles the grid shows once the list has come from the server, in grid order. */
    private static List<String> titles(RecyclerView grid) throws InterruptedException {
        // Polls up to 200 times, 10 ms apart (about 2 s), idling the main looper each round so a
        // reply posted to the main thread reaches the adapter. If nothing arrives, the loop just
        // ends and an empty list is returned.
        for (int i = 0; i < 200 && grid.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A RecyclerView only creates child views for items that fit its laid-out area, so only
        // cards within 1080 by 6000 pixels appear in the result.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 6000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.movietitle)).getText().toString());
        }
        return titles;
    }
}
