/*
 * Covers several separate screens, each against the server that DownloadsTest starts: the anime
 * season spinner, search from the drawer into a movie's details, the review sheet's four rating
 * bars, two downloads of one movie, and the home native ad. The downloads helper owns the server
 * and the drawer helper only borrows it, so drawer.signIn and drawer.server act on the server that
 * downloads.stopServer shuts. Downloads are checked by reading AppDatabase on a worker thread, and
 * DownloadService is driven by hand from the intent the app queued.
 */
package app.home;

import static app.home.AccountScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.cyvovex.ui.downloadmanager.core.storage.AppDatabase;
import com.cyvovex.ui.downloadmanager.service.DownloadService;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.search.DiscoverFragment;
import com.cyvovex.ui.splash.SplashActivity;
import com.google.gson.Gson;
import com.xw.repo.BubbleSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;

import adapters.MediaHelper;
import launch.AppLauncher;

/** The season picker's names, a search result's tap, the rating sheet's bars, two downloads of one title, the home AdMob native ad. */
@RunWith(RobolectricTestRunner.class)
public class PickersSearchRatingTest {
    final DownloadsTest downloads = new DownloadsTest();
    final HomeDrawerTest drawer = new HomeDrawerTest();

    @Before
    public void startServer() throws Exception {
        // DownloadsTest's start also drops the downloads database an earlier test's Application kept
        downloads.startServer();
        // Sharing the same server object gives the drawer helper's signIn and server field the
        // running server without starting a second one.
        drawer.server = downloads.server;
    }

    @After
    public void stopServer() {
        downloads.stopServer();
    }

    @Test
    public void seasonPickerShowsTheSeasonNames() throws Exception {
        AnimeDetailsActivity screen = AnimeDetailsTest.openAnime();
        // The spinner's selected view is read as a TextView; the first season must be named Season
        // 1.
        assertEquals("Season 1", ((TextView) screen.binding.seasonsSpinner.getSelectedView()).getText().toString());
    }

    @Test
    public void aSearchResultOpensItsDetails() throws Exception {
        FragmentActivity home = (FragmentActivity) AppLauncher.land(SplashActivity.class);
        AccountScreensTest.passPurchaseCodeCheck(home);
        HomeDrawerTest.home(home).binding.navView.getMenu().performIdentifierAction(R.id.nav_search, 0);
        shadowOf(Looper.getMainLooper()).idle();
        DiscoverFragment discover = (DiscoverFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The query harbor should return two results, the first being the movie Paper Harbor.
        discover.binding.searchInput.setText("harbor");
        discover.binding.searchButton.performClick();
        waitFor(() -> discover.resultsAdapter.getItemCount() == 2);
        MovieDetailsActivity movie = (MovieDetailsActivity) AccountScreensTest.open(
                HomeDrawerTest.clickOpens(home, AccountScreensTest.row(discover.binding.searchResults, 0)));
        // textMovieTitle is filled only once the details load, so its length is polled before
        // reading it.
        waitFor(() -> movie.binding.textMovieTitle.length() > 0);
        assertEquals("Paper Harbor", movie.binding.textMovieTitle.getText().toString());
    }

    /** Drags the bar's thumb from its middle to its right end, as a finger does. */
    private static void dragToEnd(BubbleSeekBar bar) {
        // All three events share now as their down time, with the move and the up at 50 ms and 100
        // ms. Starting at half the width and ending at the full width carries the thumb to the
        // right end, while y stays at half the height so the touch stays on the bar.
        long now = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, bar.getWidth(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, bar.getWidth(), y, 0));
    }

    @Test
    public void aRatingSetOnTheSheetReachesTheServer() throws Exception {
        drawer.signIn();
        AnimeDetailsActivity screen = AnimeDetailsTest.openAnime();
        screen.binding.reviewButton.performClick();
        Dialog review = ShadowDialog.getLatestDialog();
        // Idling lays the sheet out so the bars get a width; at width 0 the drag would start and
        // end at x 0 and move nothing.
        shadowOf(Looper.getMainLooper()).idle();
        for (int bar : new int[]{R.id.storySeekbar, R.id.caractersSeekbar, R.id.mottionsdesginSeekbar, R.id.musicSeekbar}) {
            dragToEnd(review.findViewById(bar));
        }
        // With the four bars dragged to their ends, the sheet's userRating must read 10.
        assertEquals("10", ((TextView) review.findViewById(R.id.userRating)).getText().toString());
        review.findViewById(R.id.view_report).performClick();
        // The rating is posted asynchronously, so the test waits for exactly one stored rating.
        waitFor(() -> drawer.server.ratings.size() == 1);
        // all four bars at 10, the anime having no earlier rating of the app's own: round(10)
        assertEquals(10.0, drawer.server.ratings.get(0).get("rating").getAsDouble(), 0);
    }

    /** The stored downloads, read off the main thread. */
    private static List<DownloadInfo> stored() throws Exception {
        // The DAO query runs on a fresh single-thread executor and get() blocks for its result.
        // Any failure comes back as an ExecutionException, which the waiting lambda turns into an
        // AssertionError.
        return Executors.newSingleThreadExecutor().submit(
                () -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).downloadDao().getAllInfo()).get();
    }

    @Test
    public void twoDownloadsOfOneTitleKeepTwoFiles() throws Exception {
        // With separate_download_links at 1, each download click is expected to show an
        // AlertDialog list, and its first item is picked.
        downloads.server.settings().addProperty("separate_download_links", 1);
        Activity home = AppLauncher.land(SplashActivity.class);
        AccountScreensTest.passPurchaseCodeCheck(home);
        // openDetails is given a Media parsed from JSON with only id 1 and type movie, and the
        // intent it starts is opened next.
        new MediaHelper().openDetails(home, new Gson().fromJson("{\"id\":1,\"type\":\"movie\"}", Media.class));
        MovieDetailsActivity details = (MovieDetailsActivity) AccountScreensTest.open(shadowOf(home).getNextStartedActivity());
        waitFor(() -> details.binding.textMovieTitle.length() > 0);
        for (int i = 0; i < 2; i++) {
            // The dialog already in front is remembered so the wait can tell the new list dialog
            // from it; in the second round the first round's dialog would otherwise match at once.
            Dialog before = ShadowDialog.getLatestDialog();
            details.binding.downloadButton.performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
            shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
            // Robolectric only records the service start, so the service is created and given its
            // command by hand, with flags 0 and start id 1.
            Robolectric.buildService(DownloadService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                    .create().startCommand(0, 1);
        }
        // Both downloads must be stored and each must have reached status code 200; the database
        // is read twice for each check.
        waitFor(() -> {
            try {
                return stored().size() == 2 && stored().stream().allMatch(d -> d.statusCode == 200);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        List<DownloadInfo> all = stored();
        // The second file of the same title gets a (2) suffix, so the first file is kept; the
        // order is the order the DAO returns.
        assertEquals(List.of("The Lantern Keeper.mp4", "The Lantern Keeper (2).mp4"), all.stream().map(d -> d.fileName).toList());
        for (DownloadInfo d : all) {
            // length() is 0 for a missing file, so a download without content fails here with its
            // file name as the message.
            assertTrue(d.fileName, new File(d.dirPath.getPath(), d.fileName).length() > 0);
        }
    }

    @Test
    public void theAdmobNativeAdShowsOnHome() throws Exception {
        // Native ads are switched on and given a unit id before landing, so home reads both when
        // it builds.
        downloads.server.settings().addProperty("admob_native_enabled", 1);
        downloads.server.settings().addProperty("admob_native_unit_id", "native-unit");
        HomeFragment2 home = HomeDrawerTest.home(AppLauncher.land(SplashActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, home.binding.nativeAdContainer.getVisibility());
        // The container must be visible and hold exactly one child, the ad view.
        assertEquals(1, home.binding.nativeAdContainer.getChildCount());
    }
}
