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

    /** The home screen's native ad shows its loaded ad when the settings turn it on, and no container when off. */
    @Test
    public void homeNativeAd() throws Exception {
        HomeFragment2 off = HomeDrawerTest.home(AppLauncher.land(SplashActivity.class));
        assertEquals(View.GONE, off.binding.nativeAdContainer.getVisibility());
        drawer.server.settings().addProperty("max_native_enabled", 1);
        drawer.server.settings().addProperty("max_native_unit_id", "native-unit");
        HomeFragment2 on = HomeDrawerTest.home(AppLauncher.land(SplashActivity.class));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, on.binding.nativeAdContainer.getVisibility());
        assertEquals(1, on.binding.nativeAdContainer.getChildCount());
    }

    /** A subscriber's picked episode plays at once: the settings' interstitial is skipped. */
    @Test
    public void subscriberSkipsTheInterstitial() throws Exception {
        drawer.server.accounts.get(1).addProperty("premium", 1);
        drawer.signIn();
        player.adNetwork("Applovin");
        AppUtils.openMedia(player.app, player.api.getMedia("5", "serie").blockingFirst(), null, "serie");
        EasyPlexMainPlayer screen = (EasyPlexMainPlayer) player.started().get();
        screen.binding.episodesButton.performClick();
        AccountScreensTest.row(screen.binding.episodesRecycler, 1).performClick();
        assertEquals("Night Wind", screen.binding.titleText.getText().toString());
        assertNull(screen.maxInterstitialAd);
    }
}
