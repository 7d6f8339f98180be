package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.core.AppUtils;
import launch.AppLauncher;

/** The home screen's continue-watching row: what was played shows with its progress, resumes, and can be removed. */
@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingTest {
    final PlayerScreensTest player = new PlayerScreensTest();
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        // a real device has an id; the resume rows are kept under it
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
        player.signIn();
    }

    @After
    public void stopServer() {
        player.stopServer();
    }

    /** Plays the first movie 10 s in, stops, then lands on the home screen. */
    HomeFragment2 watchedThenHome() throws Exception {
        Media movie = player.api.getMedia("1", "movie").blockingFirst();
        AppUtils.startStreaming(app, player.drawer.server.url() + "videos/1.wav", movie, null);
        ActivityController<?> screen = player.started();
        EasyPlexMainPlayer first = (EasyPlexMainPlayer) screen.get();
        first.binding.seekForward.performClick();
        screen.pause().stop();
        AccountScreensTest.waitFor(() -> PlayerScreensTest.resumed(first));

        HomeFragment2 fragment = HomeDrawerTest.home(AppLauncher.land(SplashActivity.class));
        AccountScreensTest.waitFor(() -> rows(fragment) == 1 && card(fragment).findViewById(R.id.progress_layout).getVisibility() == View.VISIBLE);
        return fragment;
    }

    @Test
    public void playedTitleShowsResumesAndIsRemoved() throws Exception {
        HomeFragment2 fragment = watchedThenHome();
        assertEquals("The Lantern Keeper", ((TextView) card(fragment).findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) card(fragment).findViewById(R.id.time_remaining)).getText().length() > 0);

        // a tap plays it on from where it stopped (near the 10 s it was left at)
        card(fragment).performClick();
        AccountScreensTest.waitFor(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        EasyPlexMainPlayer again = (EasyPlexMainPlayer) player.started().get();
        assertEquals("The Lantern Keeper", again.binding.titleText.getText().toString());
        AccountScreensTest.waitFor(() -> again.player.getCurrentPosition() >= 9000);

        // a long press asks, and the delete button takes it out of the row
        card(fragment).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("The Lantern Keeper", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        dialog.findViewById(R.id.view_delete_from_history).performClick();
        AccountScreensTest.waitFor(() -> rows(fragment) == 0);
        // and out of the database
        java.util.List<?>[] left = {null};
        fragment.getHistoryAdapter().mediaRepository.historyDao.getAll().observeForever(list -> left[0] = list);
        AccountScreensTest.waitFor(() -> left[0] != null && left[0].isEmpty());
    }

    @Test
    public void tapPlaysAfterTheRewardedAd() throws Exception {
        player.drawer.server.settings().addProperty("watch_ads_to_play", 1);
        player.drawer.server.settings().addProperty("rewarded_ad_network", "Appodeal");
        HomeFragment2 fragment = watchedThenHome();
        card(fragment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        AccountScreensTest.waitFor(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("The Lantern Keeper", ((EasyPlexMainPlayer) player.started().get()).binding.titleText.getText().toString());
    }

    @Test
    public void clearHistoryEmptiesTheRow() throws Exception {
        HomeFragment2 fragment = watchedThenHome();
        fragment.binding.clearHistory.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_clear).performClick();
        AccountScreensTest.waitFor(() -> rows(fragment) == 0);
    }

    static int rows(HomeFragment2 fragment) {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return fragment.binding.continueWatchingList.getAdapter() == null ? 0 : fragment.binding.continueWatchingList.getAdapter().getItemCount();
    }

    static View card(HomeFragment2 fragment) {
        return AccountScreensTest.row(fragment.binding.continueWatchingList, 0);
    }
}
