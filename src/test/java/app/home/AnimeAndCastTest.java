/*
 * Robolectric tests of the anime details screen and of a cast member's screen, using
 * PlayerScreensTest for sign-in, the server and playback. The anime screen is opened through
 * AnimeDetailsTest.openAnime, after server settings are changed where a test needs them. The cast
 * screen is reached by opening a movie's details through MediaHelper and tapping a row of its cast
 * list. Its buttons are checked by the intents they start, captured with
 * HomeDrawerTest.clickOpens.
 */
package app.home;

import static app.home.AccountScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.casts.CastDetailsActivity;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.splash.SplashActivity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import adapters.MediaHelper;
import app.core.AppUtils;
import launch.AppLauncher;

/** The anime screen's certification, native ads and resume bar; a cast member's screen and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class AnimeAndCastTest {
    /**
     * Only a helper; its drawer is taken so server settings can be edited for the same server.
     */
    final PlayerScreensTest player = new PlayerScreensTest();
    final HomeDrawerTest drawer = player.drawer;

    @Before
    public void signIn() throws Exception {
        player.signIn();
    }

    @After
    public void stopServer() {
        player.stopServer();
    }

    /** A tap on the anime's certification shows what it means. */
    @Test
    public void animeCertificationShowsItsMeaningOnTap() throws Exception {
        // openAnime lands on home, taps the third featured item and waits until episodes are
        // loaded.
        AnimeDetailsActivity anime = AnimeDetailsTest.openAnime();
        assertEquals("USTV-PG", anime.binding.textCertification.getText().toString());
        anime.binding.textCertification.performClick();
        assertEquals("Parental guidance suggested: some scenes may not suit young children.", ShadowToast.getTextOfLatestToast());
    }

    /** With the AdMob native setting on, then the MAX one, the anime screen's native ad container shows that network's ad. */
    @Test
    public void animeNativeAdShowsUnderTheSettings() throws Exception {
        drawer.server.settings().addProperty("admob_native_enabled", 1);
        drawer.server.settings().addProperty("admob_native_unit_id", "admob-native-unit");
        AnimeDetailsActivity admob = AnimeDetailsTest.openAnime();
        // Native ads load asynchronously, so the test waits for the one child instead of checking
        // at once.
        waitFor(() -> admob.binding.nativeAdContainer.getChildCount() == 1);
        assertTrue(admob.binding.nativeAdContainer.getChildAt(0) instanceof NativeAdView);

        // AdMob is turned off before MAX is turned on, so the second screen can only show the MAX
        // ad.
        drawer.server.settings().addProperty("admob_native_enabled", 0);
        drawer.server.settings().addProperty("max_native_enabled", 1);
        drawer.server.settings().addProperty("max_native_unit_id", "max-native-unit");
        AnimeDetailsActivity max = AnimeDetailsTest.openAnime();
        waitFor(() -> max.binding.nativeAdContainer.getChildCount() == 1);
        assertTrue(max.binding.nativeAdContainer.getChildAt(0) instanceof MaxNativeAdView);
        assertEquals(View.VISIBLE, max.binding.nativeAdContainer.getVisibility());
    }

    /** The anime played halfway and left: its details show the resume bar at half, with the time left. */
    @Test
    public void animeDetailsShowWhereItStopped() throws Exception {
        // playHalfway plays the anime's video to its middle and leaves it, so a history entry
        // exists before the details open.
        player.playHalfway("videos/7.wav", player.api.getMedia("7", "anime").blockingFirst());

        AnimeDetailsActivity anime = AnimeDetailsTest.openAnime();
        waitFor(() -> anime.binding.progressContainer.getVisibility() == View.VISIBLE);
        assertEquals(50, anime.binding.progressBar.getProgress());
        // The expected text is built with the same AppUtils.formatTime call, with 10000
        // milliseconds left, so the check does not depend on the exact time format.
        assertEquals(AppUtils.formatTime(10000, true), anime.binding.resumeText.getText().toString());
    }

    /** A cast member opened from a movie's cast row shows their content; their buttons open their Twitter, their Facebook and a title of theirs. */
    @Test
    public void castMemberButtonsOpenTheirLinksAndTitle() throws Exception {
        Activity home = AppLauncher.land(SplashActivity.class);
        // The purchase code check is passed first, so the details can open from this home
        // activity.
        AccountScreensTest.passPurchaseCodeCheck(home);
        // The Media passed to openDetails is built from JSON with only id 3 and type "movie".
        new MediaHelper().openDetails(home, new Gson().fromJson("{\"id\":3,\"type\":\"movie\"}", Media.class));
        // openDetails only queues the intent on home; open starts that intent as the movie's
        // screen.
        MovieDetailsActivity movie = (MovieDetailsActivity) AccountScreensTest.open(shadowOf(home).getNextStartedActivity());
        // The cast list is filled asynchronously; the test waits for both of its members.
        waitFor(() -> movie.binding.castRecycler.getAdapter() != null && movie.binding.castRecycler.getAdapter().getItemCount() == 2);
        // Row 1 is the second cast member; the tap goes to the row's item_layout view.
        View ada = AccountScreensTest.row(movie.binding.castRecycler, 1).findViewById(com.cyvovex.R.id.item_layout);
        CastDetailsActivity cast = (CastDetailsActivity) AccountScreensTest.open(HomeDrawerTest.clickOpens(movie, ada));
        waitFor(() -> cast.binding.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cast.binding.progressBar.getVisibility());

        // The Twitter link comes from detailsButton, and the Facebook link from commentButton.
        assertEquals("https://twitter.com/adabrell", HomeDrawerTest.clickOpens(cast, cast.binding.detailsButton).getDataString());
        assertEquals("https://www.facebook.com/ada.brell", HomeDrawerTest.clickOpens(cast, cast.binding.commentButton).getDataString());
        Intent title = HomeDrawerTest.clickOpens(cast, cast.binding.actionButton);
        assertEquals(MovieDetailsActivity.class.getName(), title.getComponent().getClassName());
        // The title is passed to the movie screen as a Media parcelable under the "movie" key.
        assertEquals("The Lantern Keeper", ((Media) title.getParcelableExtra("movie")).getTitle());
    }
}
