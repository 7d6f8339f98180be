/*
 * Robolectric tests that change the ad settings on a test server, relaunch the app from the splash
 * screen through AppLauncher.land, and then tap home rows, featured play buttons or lists in the
 * player. Each test checks whether playback starts at once or only after the ad dialog's watch
 * button is clicked. One PlayerScreensTest instance provides sign-in, the API, the ad network
 * switch and access to the started player activity. Its drawer holds the server whose settings are
 * edited. Each launch reads the settings as they are at that moment. Inside loops, a property
 * added in one pass is still set in the next pass, so the order of passes matters.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.core.AppUtils;
import launch.AppLauncher;

/** Ad points the settings turn on and off (the player's interstitials are in PlayerScreensTest). */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * PlayerScreensTest is used here as a helper object rather than run as a test class, so its
     * sign-in, API and started-activity helpers serve these tests.
     */
    final PlayerScreensTest player = new PlayerScreensTest();
    /**
     * This is the drawer of the player helper, not a new one, so settings and accounts edited
     * through drawer.server affect the same server the player helper talks to.
     */
    final HomeDrawerTest drawer = player.drawer;

    /**
     * Every test begins signed in through the player helper; tests that need a subscriber change
     * the account and sign in again themselves.
     */
    @Before
    public void signIn() throws Exception {
        player.signIn();
    }

    /**
     * The server is stopped through the same helper that started it, so each test gets a fresh
     * server and the settings one test adds do not carry over to the next.
     */
    @After
    public void stopServer() {
        player.stopServer();
    }

    /** The home screen's native ad shows its loaded ad when the settings turn it on, and no container when off. */
    @Test
    public void homeNativeAd() throws Exception {
        // This first launch runs before any native setting is added, so the container is expected
        // to be hidden.
        HomeFragment2 off = HomeDrawerTest.home(AppLauncher.land(SplashActivity.class));
        assertEquals(View.GONE, off.binding.nativeAdContainer.getVisibility());
        // These two settings are added after the first launch, so only the second launch sees
        // them.
        drawer.server.settings().addProperty("max_native_enabled", 1);
        drawer.server.settings().addProperty("max_native_unit_id", "native-unit");
        HomeFragment2 on = HomeDrawerTest.home(AppLauncher.land(SplashActivity.class));
        // Running the main looper's pending tasks lets the posted ad load finish before the
        // container is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, on.binding.nativeAdContainer.getVisibility());
        // A single child means exactly one loaded ad view was put into the container.
        assertEquals(1, on.binding.nativeAdContainer.getChildCount());
    }

    /** A subscriber's picked episode plays at once: the settings' interstitial is skipped. */
    @Test
    public void subscriberSkipsTheInterstitial() throws Exception {
        // Account index 1 is marked premium on the server, and the sign-in after it makes the app
        // pick up the subscriber state.
        drawer.server.accounts.get(1).addProperty("premium", 1);
        drawer.signIn();
        // Applovin is the network that creates maxInterstitialAd for a non-subscriber (see
        // playerEpisodeRowAfterWatchAdsToUnlock), so a null field at the end shows the subscriber
        // skipped it.
        player.adNetwork("Applovin");
        AppUtils.openMedia(player.app, player.api.getMedia("5", "serie").blockingFirst(), null, "serie");
        EasyPlexMainPlayer screen = (EasyPlexMainPlayer) player.started().get();
        screen.binding.episodesButton.performClick();
        // Row 1 of the player's episode list is the episode titled "Night Wind".
        AccountScreensTest.row(screen.binding.episodesRecycler, 1).performClick();
        assertEquals("Night Wind", screen.binding.titleText.getText().toString());
        assertNull(screen.maxInterstitialAd);
    }

    /** A featured title's play button plays the title at once with "watch ads to play" off, and for a subscriber with it on. */
    @Test
    public void featuredTitlePlaysAtOnceWithAdsOff() throws Exception {
        // Two passes. Pass 0 is a plain user with "watch ads to play" off. Pass 1 is a subscriber
        // with it on, because the setting is only added at the end of pass 0.
        for (int subscriber = 0; subscriber < 2; subscriber++) {
            HomeFragment2 home = HomeDrawerTest.home(AppLauncher.land(SplashActivity.class));
            // The featured row is filled asynchronously, so the test waits until it has items
            // before tapping row 0.
            AccountScreensTest.waitFor(() -> home.binding.recyclerRow.getAdapter().getItemCount() > 0);
            if (subscriber == 1) {
                drawer.server.accounts.get(1).addProperty("premium", 1);
                drawer.signIn();
            }
            // The latest dialog is recorded before the tap; finding the same one afterwards proves
            // the tap opened no ad dialog.
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            AccountScreensTest.row(home.binding.recyclerRow, 0).findViewById(com.cyvovex.R.id.play_button).performClick();
            assertEquals(shown, org.robolectric.shadows.ShadowDialog.getLatestDialog());
            assertEquals("The Lantern Keeper", ((EasyPlexMainPlayer) player.started().get()).binding.titleText.getText().toString());
            // Added at the end of pass 0, so it applies from pass 1's launch onward.
            drawer.server.settings().addProperty("watch_ads_to_play", 1);
        }
    }

    /** A featured title's play button, with "watch ads to play" on, plays the title once the settings' rewarded ad is watched. */
    @Test
    public void featuredTitleAfterRewardedAd() throws Exception {
        // Set once before the loop, so every network's pass runs with the gate on.
        drawer.server.settings().addProperty("watch_ads_to_play", 1);
        // The network name is also the message of the final assertion, so a failure names the
        // network that broke.
        for (String network : java.util.List.of("Applovin", "Vungle", "Ironsource", "UnityAds", "Admob", "Facebook", "Appodeal", "Wortise")) {
            drawer.server.settings().addProperty("ad_network", network);
            HomeFragment2 home = HomeDrawerTest.home(AppLauncher.land(SplashActivity.class));
            AccountScreensTest.waitFor(() -> home.binding.recyclerRow.getAdapter().getItemCount() > 0);
            AccountScreensTest.row(home.binding.recyclerRow, 0).findViewById(com.cyvovex.R.id.play_button).performClick();
            // The watch button of the gate dialog plays the selected network's rewarded ad;
            // playback follows from that.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.cyvovex.R.id.view_watch_ads_to_play).performClick();
            // The player start arrives asynchronously, so the test waits until a start is queued
            // on the application before reading it.
            AccountScreensTest.waitFor(() -> Shadows.shadowOf(player.app).peekNextStartedActivity() != null);
            assertEquals(network, "The Lantern Keeper", ((EasyPlexMainPlayer) player.started().get()).binding.titleText.getText().toString());
        }
    }

    /** With the web ads on, a featured title plays once the settings' ad page was shown for ten seconds. */
    @Test
    public void featuredTitleAfterWebAd() throws Exception {
        drawer.server.settings().addProperty("web_view_ads_enabled", 1);
        HomeFragment2 home = HomeDrawerTest.home(AppLauncher.land(SplashActivity.class));
        AccountScreensTest.waitFor(() -> home.binding.recyclerRow.getAdapter().getItemCount() > 0);
        AccountScreensTest.row(home.binding.recyclerRow, 0).findViewById(com.cyvovex.R.id.play_button).performClick();
        android.webkit.WebView page = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.cyvovex.R.id.webViewVideoBeforeAds);
        // The looper is advanced 11 seconds, one past the ten-second display, so the delayed start
        // of the title has run.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        // The ad page's address is the server's url with "webview" appended.
        assertEquals(drawer.server.url() + "webview", Shadows.shadowOf(page).getLastLoadedUrl());
        assertEquals("The Lantern Keeper", ((EasyPlexMainPlayer) player.started().get()).binding.titleText.getText().toString());
    }

    /**
     * A latest episode's row plays the episode at once with ads before play off, and with them on
     * once the settings' network's rewarded ad of the row's sheet is watched; one without videos has nothing to play.
     */
    @Test
    public void latestEpisodeAfterRewardedAd() throws Exception {
        // In the "none" pass, ads_before_play is 0 and the row plays at once. Every other pass
        // sets it to 1 and clicks the gate's watch button.
        for (String network : java.util.List.of("none", "Applovin", "Vungle", "Ironsource", "UnityAds", "Admob", "Facebook", "Appodeal", "Wortise")) {
            drawer.server.settings().addProperty("ad_network", network);
            drawer.server.settings().addProperty("ads_before_play", network.equals("none") ? 0 : 1);
            HomeFragment2 home = HomeDrawerTest.home(AppLauncher.land(SplashActivity.class));
            AccountScreensTest.waitFor(() -> home.binding.latestEpisodesRecycler.getAdapter().getItemCount() > 0);
            // Row 2 of the latest episodes is the one whose video is videos/502.mp4.
            AccountScreensTest.row(home.binding.latestEpisodesRecycler, 2).performClick();
            if (!network.equals("none")) {
                org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.cyvovex.R.id.view_watch_ads_to_play).performClick();
            }
            AccountScreensTest.waitFor(() -> Shadows.shadowOf(player.app).peekNextStartedActivity() != null);
            // getNextStartedActivity removes the intent from the queue, so the next pass's wait
            // only succeeds on a new start.
            android.content.Intent started = Shadows.shadowOf(player.app).getNextStartedActivity();
            assertEquals(network, EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
            assertEquals(network, drawer.server.url() + "videos/502.mp4", started.getStringExtra("link"));
        }
        // After the loop the last pass's settings remain (Wortise, ads before play on). The row
        // without videos still shows the no-stream alert directly, with no gate click.
        HomeFragment2 home = HomeDrawerTest.home(AppLauncher.land(SplashActivity.class));
        AccountScreensTest.waitFor(() -> home.binding.latestEpisodesRecycler.getAdapter().getItemCount() > 0);
        // Row 3 is the latest episode that has no videos.
        AccountScreensTest.row(home.binding.latestEpisodesRecycler, 3).performClick();
        assertEquals(home.getString(com.cyvovex.R.string.no_stream_available),
                Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Null shows that nothing was started; the loop already consumed each earlier start.
        assertNull(Shadows.shadowOf(player.app).getNextStartedActivity());
    }

    /** A title picked among the player's other titles plays at once with "watch ads to play" off; with it on, after the settings' ad offered first. */
    @Test
    public void relatedTitleAfterOfferedAd() throws Exception {
        // Set once for every pass, so the UnityAds pass has a placement and its ad can be shown;
        // relatedTitleAdNotReady covers the case without it.
        drawer.server.settings().addProperty("unity_placement_id", "unity-unit");
        for (String network : java.util.List.of("none", "Applovin", "Vungle", "Ironsource", "UnityAds", "Admob", "Facebook", "Appodeal", "Wortise")) {
            player.adNetwork(network);
            // Re-added each pass, so "watch ads to play" is on even in the "none" pass; there, no
            // dialog appears anyway.
            drawer.server.settings().addProperty("watch_ads_to_play", 1);
            com.cyvovex.data.local.entity.Media movie = player.api.getMedia("1", "movie").blockingFirst();
            AppUtils.openMedia(player.app, movie, null, "movie");
            EasyPlexMainPlayer screen = (EasyPlexMainPlayer) player.started().get();
            screen.binding.mediaListButton.performClick();
            AccountScreensTest.waitFor(() -> screen.binding.mediaList.getAdapter() != null);
            // The first related title's text is captured before the tap, so the wait can check
            // that the player switched to it.
            String related = AccountScreensTest.texts(screen.binding.mediaList, android.R.id.text1).get(0);
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            AccountScreensTest.row(screen.binding.mediaList, 0).performClick();
            if (network.equals("none")) {
                // With no network, the tap must not open a new dialog.
                assertEquals(shown, org.robolectric.shadows.ShadowDialog.getLatestDialog());
            } else {
                org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.cyvovex.R.id.view_watch_ads_to_play).performClick();
            }
            AccountScreensTest.waitFor(() -> screen.binding.titleText.getText().toString().equals(related));
        }
    }

    /** Without a Unity placement id the offered ad is not ready: a message says so and the title that plays stays. */
    @Test
    public void relatedTitleAdNotReady() throws Exception {
        // No unity_placement_id is set in this test, so the UnityAds offer cannot be shown.
        drawer.server.settings().addProperty("watch_ads_to_play", 1);
        player.adNetwork("UnityAds");
        AppUtils.openMedia(player.app, player.api.getMedia("1", "movie").blockingFirst(), null, "movie");
        EasyPlexMainPlayer screen = (EasyPlexMainPlayer) player.started().get();
        screen.binding.mediaListButton.performClick();
        AccountScreensTest.waitFor(() -> screen.binding.mediaList.getAdapter() != null);
        AccountScreensTest.row(screen.binding.mediaList, 0).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.cyvovex.R.id.view_watch_ads_to_play).performClick();
        // Running the main looper lets the posted toast appear before it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The ad is not ready yet", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("The Lantern Keeper", screen.binding.titleText.getText().toString());
    }

    /** The player's episode row, with "watch ads to unlock" on, plays its episode once the settings' network's ad was watched; with it off, at once. */
    @Test
    public void playerEpisodeRowAfterWatchAdsToUnlock() throws Exception {
        drawer.server.settings().addProperty("watch_ads_to_unlock", 1);
        // Each unit setting gets its own key name as its value, so every network has a non-empty
        // id to load.
        for (String unit : java.util.List.of("vungle_placement_id", "iron_source_interstitial_id", "unity_interstitial_id", "admob_interstitial_id")) {
            drawer.server.settings().addProperty(unit, unit);
        }
        // Order matters: the Facebook pass turns watch_ads_to_unlock off at its end, so the final
        // "none" pass runs with it off and expects no new dialog. Every other pass turns it back
        // on.
        for (String network : java.util.List.of("Applovin", "Vungle", "Admob", "Appodeal", "Ironsource", "UnityAds", "Facebook", "none")) {
            player.adNetwork(network);
            AppUtils.openMedia(player.app, player.api.getMedia("5", "serie").blockingFirst(), null, "serie");
            EasyPlexMainPlayer screen = (EasyPlexMainPlayer) player.started().get();
            screen.binding.episodesButton.performClick();
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            AccountScreensTest.row(screen.binding.episodesRecycler, 1).performClick();
            if (network.equals("none")) {
                assertEquals(shown, org.robolectric.shadows.ShadowDialog.getLatestDialog());
            } else {
                org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.cyvovex.R.id.view_watch_ads_to_play).performClick();
            }
            AccountScreensTest.waitFor(() -> screen.binding.titleText.getText().toString().equals("Night Wind"));
            // Only the Applovin pass leaves maxInterstitialAd set; every other network's pass
            // expects it to stay null.
            assertEquals(network, network.equals("Applovin"), screen.maxInterstitialAd != null);
            drawer.server.settings().addProperty("watch_ads_to_unlock", network.equals("Facebook") ? 0 : 1);
        }
    }
}
