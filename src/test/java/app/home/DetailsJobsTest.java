/*
 * Tests jobs on the movie, series and live-channel details screens under Robolectric: rating a
 * movie, opening a series trailer, and adding and removing favourites. Each test reaches a screen
 * through tap(), which lands on home, waits for the chosen row to hold the card, passes the
 * purchase-code check and opens what the card starts. Favourite state is read both from repository
 * DAOs and from the drawable resource each icon was made from. The server comes from a
 * HomeDrawerTest instance, started before and stopped after every test.
 */
package app.home;

import static app.home.AccountScreensTest.open;
import static app.home.AccountScreensTest.row;
import static app.home.AccountScreensTest.waitFor;
import static app.home.HomeDrawerTest.clickOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.cyvovex.ui.splash.SplashActivity;
import com.cyvovex.ui.streaming.StreamingetailsActivity;
import com.cyvovex.ui.trailer.TrailerPreviewActivity;
import com.xw.repo.BubbleSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import launch.AppLauncher;

/** The details screens' jobs: a movie rated, a series' trailer, a series and a live channel kept on the device. */
@RunWith(RobolectricTestRunner.class)
public class DetailsJobsTest {
    final HomeDrawerTest drawer = new HomeDrawerTest();

    @Before
    public void startServer() throws Exception {
        drawer.startServer();
    }

    @After
    public void stopServer() {
        drawer.stopServer();
    }

    /** Lands on home and taps the card of its row at position (behind the purchase-code check); the screen it opens, loaded. */
    private static Activity tap(boolean live, int position) throws Exception {
        Activity home = AppLauncher.land(SplashActivity.class);
        RecyclerView cards = live ? HomeDrawerTest.home(home).binding.streamingRecycler : HomeDrawerTest.home(home).binding.recyclerRow;
        // The item count must exceed position for the card to exist; for example, position 1 needs
        // at least two items.
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > position);
        // Passed after the row has loaded and before the tap, so that the tap reaches the details
        // screen.
        AccountScreensTest.passPurchaseCodeCheck(home);
        Activity screen = open(clickOpens(home, row(cards, position)));
        // Each screen type has its own sign of being loaded: a movie's title text, a series'
        // episode adapter, or a channel's visible play button. Any other screen would fail the
        // last cast.
        waitFor(() -> screen instanceof MovieDetailsActivity ? ((MovieDetailsActivity) screen).binding.textMovieTitle.length() > 0
                : screen instanceof SerieDetailsActivity ? ((SerieDetailsActivity) screen).episodeAdapter != null
                : ((StreamingetailsActivity) screen).binding.playButton.getVisibility() == View.VISIBLE);
        return screen;
    }

    private static int icon(ImageView view) {
        // Robolectric records the resource id a drawable was built from, so icons can be compared
        // with R.drawable constants.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aMovieIsRatedOnItsSheetOnlyWhenSignedIn() throws Exception {
        MovieDetailsActivity movie = (MovieDetailsActivity) tap(false, 0);
        Dialog shown = ShadowDialog.getLatestDialog();
        // Before sign-in the review button only shows a toast. assertSame shows that no new dialog
        // replaced the one that was already the latest.
        movie.binding.reviewButton.performClick();
        assertEquals("Sign in to rate this title", ShadowToast.getTextOfLatestToast());
        assertSame(shown, ShadowDialog.getLatestDialog());

        drawer.signIn();
        movie.binding.reviewButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("The Lantern Keeper", ((TextView) sheet.findViewById(R.id.movietitle)).getText().toString());
        // Each of the three bars is set to 10, and the sheet then shows 7 as the user's rating.
        for (int bar : new int[]{R.id.storySeekbar, R.id.caractersSeekbar, R.id.musicSeekbar}) {
            ((BubbleSeekBar) sheet.findViewById(bar)).setProgress(10);
        }
        assertEquals("7", ((TextView) sheet.findViewById(R.id.userRating)).getText().toString());
        sheet.findViewById(R.id.view_report).performClick();
        // The sheet closing marks the send as finished before the server's record is read.
        waitFor(() -> !sheet.isShowing());
        // the bars' 7.5 (the hidden motions bar at 0) added to the movie's 7.8: round(15.3) / 2.0
        assertEquals(7.5, drawer.server.ratings.get(0).get("rating").getAsDouble(), 0);
        assertEquals("Your review has been sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSeriesTrailerOpensTheTrailerScreen() throws Exception {
        SerieDetailsActivity series = (SerieDetailsActivity) tap(false, 1);
        // clickOpens returns the Intent the button started, so the trailer target and its url
        // extra are checked without launching the screen.
        Intent trailer = clickOpens(series, series.binding.trailerButton);
        assertEquals(TrailerPreviewActivity.class.getName(), trailer.getComponent().getClassName());
        assertEquals("http://127.0.0.1/videos/5-trailer.mp4", trailer.getStringExtra("url"));
    }

    @Test
    public void aSeriesKeptOnTheDeviceShowsAsKeptWhenOpenedAgain() throws Exception {
        SerieDetailsActivity series = (SerieDetailsActivity) tap(false, 1);
        // The favourite is stored under id 5, which the DAO is polled for. tap() then reopens the
        // series from a fresh home screen.
        series.binding.favoriteButton.performClick();
        waitFor(() -> series.repository.favoritesDao.hasFavorite(5));
        SerieDetailsActivity again = (SerieDetailsActivity) tap(false, 1);
        assertEquals(R.drawable.ic_in_favorite, icon(again.binding.favoriteIcon));
        again.binding.favoriteButton.performClick();
        waitFor(() -> !again.repository.favoritesDao.hasFavorite(5));
        // A third open confirms that the removal shows in the icon as well.
        assertEquals(R.drawable.add_from_queue, icon(((SerieDetailsActivity) tap(false, 1)).binding.favoriteIcon));
    }

    @Test
    public void aLiveChannelKeptOnTheDeviceShowsAsKeptWhenOpenedAgain() throws Exception {
        StreamingetailsActivity channel = (StreamingetailsActivity) tap(true, 0);
        // The watchlist button on the live channel works the same way, storing under id 9 in its
        // animeRepository's DAO.
        channel.binding.watchlistButton.performClick();
        waitFor(() -> channel.animeRepository.dao.contains(9));
        StreamingetailsActivity again = (StreamingetailsActivity) tap(true, 0);
        assertEquals(R.drawable.ic_in_favorite, icon(again.binding.favoriteIcon));
        again.binding.watchlistButton.performClick();
        waitFor(() -> !again.animeRepository.dao.contains(9));
        assertEquals(R.drawable.add_from_queue, icon(((StreamingetailsActivity) tap(true, 0)).binding.favoriteIcon));
    }
}
