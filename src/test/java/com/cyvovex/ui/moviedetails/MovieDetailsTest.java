package com.cyvovex.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.splash.SplashActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.function.BooleanSupplier;

import adapters.MediaHelper;
import app.core.AppConfig;
import launch.AppLauncher;
import server.StandInServer;

/** A user opens a movie from the home screen and uses its details screen. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {
    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start(URI.create(AppConfig.primaryBaseUrl).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void openingAMovieShowsItsDetailsFromTheServer() throws Exception {
        MovieDetailsActivity screen = open(1);
        assertEquals("The Lantern Keeper", screen.binding.textMovieTitle.getText().toString());
        assertEquals("A night watchman keeps the last lamp of a drowned town burning.", screen.binding.textOverviewLabel.getText().toString());
        assertEquals("7.8", screen.binding.ratingValueText.getText().toString());
        assertEquals("Mystery", screen.binding.textGenres.getText().toString());
        assertEquals("Ada Brell", text(screen.binding.castRecycler, 0, R.id.cast_name));
        await(() -> screen.binding.relatedRecycler.getAdapter() != null && screen.binding.relatedRecycler.getAdapter().getItemCount() > 0);

        screen.binding.trailerButton.performClick();
        Intent trailer = shadowOf(screen).getNextStartedActivity();
        assertEquals("http://127.0.0.1/videos/1-trailer.mp4", trailer.getStringExtra("url"));
    }

    /** Lands on the home screen, then opens the movie as a tap on its home row does; waits for its details. */
    private MovieDetailsActivity open(int id) throws Exception {
        Activity home = AppLauncher.land(SplashActivity.class);
        new MediaHelper().openDetails(home, new Gson().fromJson("{\"id\":" + id + ",\"type\":\"movie\"}", Media.class));
        Intent intent = shadowOf(home).getNextStartedActivity();
        MovieDetailsActivity screen = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        await(() -> screen.binding.textMovieTitle.length() > 0);
        return screen;
    }

    /** Runs the main looper while the server answers, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The text of the view with the id in the list's row at position, once laid out. */
    private static String text(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }
}
