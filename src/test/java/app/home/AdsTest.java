package app.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.cyvovex.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import launch.AppLauncher;

/** Ad points the settings turn on and off (the player's interstitials are in PlayerScreensTest). */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    final HomeDrawerTest drawer = new HomeDrawerTest();

    @Before
    public void signIn() throws Exception {
        drawer.startServer();
        drawer.signIn();
    }

    @After
    public void stopServer() {
        drawer.stopServer();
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
}
