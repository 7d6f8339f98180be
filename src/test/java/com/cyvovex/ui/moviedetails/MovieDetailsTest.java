/*
 * Drives the movie details screen end to end against a local HTTP server started on the port of
 * the app's primary base URL, so the app's own requests reach it. Every test reaches the screen
 * through open, which lands on home from the splash screen and starts details with the intent home
 * sends. The screen then fills in from the server's answers. Tests change the server's settings
 * before opening, then click buttons and use pick and await to step through the dialogs and the
 * asynchronous loads that follow.
 */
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
    /**
     * A new server per test, so settings, favourites and reports changed in one test do not carry
     * into the next.
     */
    private StandInServer server;

    @Before
    public void startServer() {
        // Taking the port from the configured base URL points the app at this server without
        // changing its configuration.
        server = StandInServer.start(URI.create(AppConfig.primaryBaseUrl).getPort());
    }

    @After
    public void stopServer() {
        // Stopping after each test frees the port for the next test's server.
        server.stop();
    }

    @Test
    public void openingAMovieShowsItsDetailsFromTheServer() throws Exception {
        MovieDetailsActivity screen = open(1);
        assertEquals("The Lantern Keeper", screen.binding.textMovieTitle.getText().toString());
        assertEquals("A night watchman keeps the last lamp of a drowned town burning.", screen.binding.textOverviewLabel.getText().toString());
        assertEquals("7.8", screen.binding.ratingValueText.getText().toString());
        assertEquals("Mystery", screen.binding.textGenres.getText().toString());
        // The first cast row is read after laying the list out, since rows exist only once it is
        // measured.
        assertEquals("Ada Brell", text(screen.binding.castRecycler, 0, R.id.cast_name));
        // Related titles come from a later answer, so the test waits for that adapter to hold
        // items.
        await(() -> screen.binding.relatedRecycler.getAdapter() != null && screen.binding.relatedRecycler.getAdapter().getItemCount() > 0);

        screen.binding.trailerButton.performClick();
        Intent trailer = shadowOf(screen).getNextStartedActivity();
        // The trailer button starts an activity whose url extra is the trailer file the server
        // named.
        assertEquals("http://127.0.0.1/videos/1-trailer.mp4", trailer.getStringExtra("url"));
    }

    @Test
    public void aSignedInUserAddsAndRemovesAFavouriteAndAnyoneAddsToMyListSharesAndReports() throws Exception {
        // With favorite_mode 1 and a signed-in user, the button writes to the server's favourites;
        // later, mode 0 sends the title to the local watchlist instead.
        server.settings().addProperty("favorite_mode", 1);
        signIn();
        MovieDetailsActivity screen = open(1);
        // These effectively final copies let the lambdas read each activity while screen itself is
        // reassigned.
        MovieDetailsActivity lanternKeeper = screen;
        // The favourite status must arrive before the first click, so the click toggles from a
        // known state.
        await(() -> lanternKeeper.loginViewModel.favoriteStatus.getValue() != null);
        screen.binding.favoriteButton.performClick();
        // The first click adds movie/1 under key 1 of the server's favourites and the second
        // removes it. Each wait lets that request land before the next step.
        await(() -> server.favorites.getOrDefault(1, java.util.Set.of()).contains("movie/1"));
        screen.binding.favoriteButton.performClick();
        await(() -> !server.favorites.get(1).contains("movie/1"));

        server.settings().addProperty("favorite_mode", 0);
        screen = open(2);
        screen.binding.favoriteButton.performClick();
        MovieDetailsActivity paperHarbor = screen;
        // In mode 0 the title is kept in the local watchlist table, and a toast names it.
        await(() -> paperHarbor.animeRepository.watchlistDao.isInWatchlist(2));
        assertEquals("Added to My List:Paper Harbor", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        screen.binding.shareButton.performClick();
        // Share goes through a chooser, so the ACTION_SEND intent is the one wrapped in its
        // EXTRA_INTENT.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Paper Harbor"));

        screen.binding.reportButton.performClick();
        android.app.Dialog report = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) report.findViewById(R.id.et_post)).setText("The sound is out of sync");
        report.findViewById(R.id.view_report).performClick();
        await(() -> !server.reports.isEmpty());
        assertEquals("Paper Harbor", server.reports.get(0).get("title").getAsString());
        assertEquals("The sound is out of sync", server.reports.get(0).get("message").getAsString());
    }

    @Test
    public void playingPassesTheAdThenAServerAndAQualityStartTheAppsPlayer() throws Exception {
        // Requiring ads to unlock makes play first show the ad dialog to a user without a
        // subscription.
        server.settings().addProperty("watch_ads_to_unlock", 1);
        server.settings().addProperty("rewarded_ad_network", "Admob");
        MovieDetailsActivity screen = open(2);
        screen.binding.playButton.performClick();
        // an unpaid user watches the ad (the stand-in grants the reward at once), then picks the video host and its 1080p
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        // Two choice dialogs follow: the server list, then that server's qualities.
        pick(screen, "Host");
        pick(screen, "1080p");
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(com.cyvovex.ui.player.activities.EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("http://127.0.0.1/videos/2-1080.mp4", player.getStringExtra("link"));
        // The player link passed through the server's resolve endpoint. The received request lines
        // are the failure message, so a miss shows every request made.
        assertTrue(server.received.toString(), server.received.stream().anyMatch(r -> r.startsWith("GET /api/resolve?link=http")));
    }

    /** The ad dialog's go-pro button (DialogActionClickListener kind 0) opens the settings and closes the dialog. */
    @Test
    public void goProInTheAdDialogOpensSettings() throws Exception {
        server.settings().addProperty("watch_ads_to_unlock", 1);
        MovieDetailsActivity screen = open(2);
        screen.binding.playButton.performClick();
        android.app.Dialog ad = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ad.findViewById(R.id.text_view_go_pro).performClick();
        assertEquals(com.cyvovex.ui.settings.SettingsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The click also closes the ad dialog, which is no longer showing.
        assertTrue(!ad.isShowing());
    }

    @Test
    public void theExternalPlayersGetTheStream() throws Exception {
        // With external_player set to 1, picking a server opens a sheet of player rows.
        server.settings().addProperty("external_player", 1);
        MovieDetailsActivity screen = open(1);
        // Each row starts an intent aimed at its own package, and the web cast row also carries
        // the stream URL as its data.
        assertEquals("org.videolan.vlc", playIn(screen, R.id.vlc).getPackage());
        Intent webCast = playIn(screen, R.id.webCast);
        assertEquals("com.instantbits.cast.webvideo", webCast.getPackage());
        assertEquals("http://127.0.0.1/videos/1.mp4", webCast.getDataString());
        assertEquals("com.mxtech.videoplayer.ad", playIn(screen, R.id.mxPlayer).getPackage());
    }

    @Test
    public void downloadingHandsTheChosenLinkToTheDownloadManager() throws Exception {
        MovieDetailsActivity screen = open(1);
        screen.binding.downloadButton.performClick();
        pick(screen, "Main");
        assertEquals("http://127.0.0.1/videos/1.mp4", app.home.DownloadsTest.lastDownloadLink("http://127.0.0.1/videos/1.mp4"));
    }

    @Test
    public void anUnavailableOrPremiumTitleGetsTheAppsMessage() throws Exception {
        // Title 4 cannot be played and gets a toast; title 3 is for subscribers and gets an alert
        // dialog with that message.
        open(4).binding.playButton.performClick();
        assertEquals("This title cannot be played at the moment", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        open(3).binding.playButton.performClick();
        android.app.AlertDialog premium = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("This title is for subscribers only", shadowOf(premium).getMessage().toString());
    }

    /** Plays the first server and picks the player row of the player choice sheet; the intent it sent. */
    private static Intent playIn(MovieDetailsActivity screen, int row) throws Exception {
        // Each call clicks play again, so the same screen can try several player rows in turn.
        screen.binding.playButton.performClick();
        pick(screen, "Main");
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(row).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Waits for the choice dialog that lists the item, then picks it. */
    private static void pick(MovieDetailsActivity screen, String item) throws Exception {
        // Both checks are needed because the latest dialog may still be an earlier one, or its
        // list may not hold the item yet.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && indexOf((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog(), item) >= 0);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Clicks the row by index, then idles the looper so the click handler, and any dialog it
        // opens, run before returning.
        shadowOf(dialog.getListView()).performItemClick(indexOf(dialog, item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Compares String.valueOf of each adapter item with the label. It returns -1 when the label is
     * absent, which the await in pick turns into a failure.
     */
    private static int indexOf(androidx.appcompat.app.AlertDialog dialog, String item) {
        android.widget.ListAdapter items = dialog.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (item.equals(String.valueOf(items.getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    /** Signs in as the app's sign-in does: the server's answer kept with its token. */
    private void signIn() throws Exception {
        // setDoOutput makes the connection send a POST carrying the form body written next.
        java.net.HttpURLConnection login = (java.net.HttpURLConnection) new java.net.URL(server.url() + "api/login").openConnection();
        login.setDoOutput(true);
        login.getOutputStream().write("email=robin%40example.com&password=lantern-42".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        com.cyvovex.data.model.auth.UserAuthInfo user = new Gson().fromJson(new java.io.InputStreamReader(login.getInputStream()),
                com.cyvovex.data.model.auth.UserAuthInfo.class);
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The token goes to TokenManager, which supplies request headers. The user and its first
        // profile go to AuthManager's Preferences file. get(0) needs the login answer to list at
        // least one profile.
        new managers.TokenManager(app).saveToken(user.getAccessToken());
        managers.AuthManager accounts = new managers.AuthManager(app.getSharedPreferences("Preferences", 0));
        accounts.saveUser(user);
        accounts.saveProfile(user.getProfiles().get(0));
    }

    /** Lands on the home screen, then opens the movie as a tap on its home row does; waits for its details. */
    private MovieDetailsActivity open(int id) throws Exception {
        // Each call lands from the splash screen again and passes the purchase-code check before
        // details open.
        Activity home = AppLauncher.land(SplashActivity.class);
        app.home.AccountScreensTest.passPurchaseCodeCheck(home);
        new MediaHelper().openDetails(home, new Gson().fromJson("{\"id\":" + id + ",\"type\":\"movie\"}", Media.class));
        // Robolectric records the intent openDetails started, and the details screen is built from
        // that intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        MovieDetailsActivity screen = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // A filled title shows that the details answer arrived and was bound.
        await(() -> screen.binding.textMovieTitle.length() > 0);
        return screen;
    }

    /** Runs the main looper while the server answers, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 10 ms, about 2 s. Idling the main looper runs the callbacks that the
        // network answers posted.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks once more, so a condition that never held fails the test here.
        assertTrue(condition.getAsBoolean());
    }

    /** The text of the view with the id in the list's row at position, once laid out. */
    private static String text(RecyclerView list, int position, int id) {
        // Exact 1080 by 1920 specs give the list a size, so layout creates its visible rows.
        // getChildAt counts laid-out rows, which match adapter positions while the list is at its
        // top.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }
}
