package com.cyvovex.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.cyvovex.R;
import com.cyvovex.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.List;

import app.core.AppConfig;
import launch.AppLauncher;
import server.StandInServer;

/** A user opens the app: the launcher gets the settings from the server and lands on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launchReachesTheMainScreenWithTheServersData() throws Exception {
        StandInServer server = StandInServer.start(URI.create(AppConfig.primaryBaseUrl).getPort());
        try {
            Activity screen = AppLauncher.land(SplashActivity.class);
            assertEquals(BaseActivity.class, screen.getClass());
            assertTrue(server.received.toString(), server.received.stream().anyMatch(r -> r.startsWith("GET /api/settings")));
            List<String> texts = AppLauncher.visibleTexts(screen.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains("New this week: The Lantern Keeper, season two"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void withoutTheServerTheLauncherStaysAndSaysWhy() throws Exception {
        Activity screen = AppLauncher.land(SplashActivity.class);
        assertEquals(SplashActivity.class, screen.getClass());
        String status = ((TextView) screen.findViewById(R.id.splash_status)).getText().toString();
        assertTrue(status, status.startsWith("The settings could not be loaded"));
    }
}
