/*
 * Launches the app from the splash screen, with and without a local server on the primary base
 * URL's port, and checks where the user lands. AppLauncher.land returns the screen the launch
 * settled on. With the server, the settings answer leads to the main screen, or to sign-in when
 * the settings require an account. Without it, the splash screen stays and shows a status message.
 */
package com.cyvovex.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.cyvovex.R;
import com.cyvovex.ui.base.BaseActivity;
import com.cyvovex.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        // The server must run before the launch, since the splash screen asks for settings as it
        // starts.
        StandInServer server = StandInServer.start(URI.create(AppConfig.primaryBaseUrl).getPort());
        try {
            Activity screen = AppLauncher.land(SplashActivity.class);
            assertEquals(BaseActivity.class, screen.getClass());
            // The received request lines are the failure message, so a miss shows what the app did
            // ask for.
            assertTrue(server.received.toString(), server.received.stream().anyMatch(r -> r.startsWith("GET /api/settings")));
            // The home screen offers the server's subscription plans in its plans dialog.
            List<String> texts = AppLauncher.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            // The plan name and price come from the server's plans and are read from the latest
            // dialog's visible texts.
            assertTrue(texts.toString(), texts.contains("Monthly") && texts.contains("4.99 USD"));
            // The purchase-code check went to the server, which refuses it: the screen stays unlicensed.
            assertTrue(server.received.toString(), server.received.stream().anyMatch(r -> r.contains("verify")));
        } finally {
            // Stopping in finally frees the port even when an assertion fails, so the next test
            // can start its own server.
            server.stop();
        }
    }

    @Test
    public void settingsThatRequireAnAccountSendAnUnknownUserToSignIn() throws Exception {
        StandInServer server = StandInServer.start(URI.create(AppConfig.primaryBaseUrl).getPort());
        try {
            // Settings are changed after the server starts but before the launch, which is when
            // the app fetches them.
            server.settings().addProperty("login_required", 1);
            assertEquals(LoginActivity.class, AppLauncher.land(SplashActivity.class).getClass());
        } finally {
            server.stop();
        }
    }

    @Test
    public void withoutTheServerTheLauncherStaysAndSaysWhy() throws Exception {
        // No server is started here, so the settings request fails and the launcher cannot move
        // on.
        Activity screen = AppLauncher.land(SplashActivity.class);
        assertEquals(SplashActivity.class, screen.getClass());
        String status = ((TextView) screen.findViewById(R.id.splash_status)).getText().toString();
        assertTrue(status, status.startsWith("The settings could not be loaded"));
    }
}
