/*
 * Robolectric tests that launch the app from its splash activity, with a server listening on the
 * port of AppConfig.primaryBaseUrl, and then act on the home fragment's drawer header, notice,
 * banner and suggestion sender. Each test gets a server from startServer and ends with stopServer.
 * Every test that changes server.settings() or calls signIn does so before AppLauncher.land, so
 * the app starts with that state. The static helpers home and clickOpens find the HomeFragment2
 * and report which screen a click started. The other test classes in this package reuse them,
 * along with startServer, stopServer and the server field.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.cyvovex.data.model.auth.UserAuthInfo;
import com.cyvovex.ui.login.LoginActivity;
import com.cyvovex.ui.splash.SplashActivity;
import com.cyvovex.ui.users.UserProfiles;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.core.AppConfig;
import bindings.IncludeDrawerHeaderBinding;
import launch.AppLauncher;
import managers.AuthManager;
import managers.TokenManager;
import server.StandInServer;

/** The home screen's drawer, its notice and banner, and the suggestion sent from it. */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {
    /**
     * Package-visible so that HomeTitlesTest and LatestAnimeEpisodesTest, which hold a
     * HomeDrawerTest, can add settings, read server.url() and check what the server received.
     */
    StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Only the port is taken from AppConfig.primaryBaseUrl, so the app's requests to its
        // primary base URL reach this server.
        server = StandInServer.start(URI.create(AppConfig.primaryBaseUrl).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void drawerEntriesOpenTheirLinksAndSignInOpensTheSignInScreen() throws Exception {
        // No account has been stored in this test, so the drawer header is expected in its
        // signed-out form, with the sign-out button gone.
        Activity screen = AppLauncher.land(SplashActivity.class);
        IncludeDrawerHeaderBinding drawer = home(screen).drawerHeaderBinding;
        assertEquals(View.GONE, drawer.signOutButton.getVisibility());
        // The four link entries are each checked by the data string of the view intent their click
        // starts, in the order settings, downloads, history, about.
        assertEquals("http://127.0.0.1:8080/", clickOpens(screen, drawer.settingsButton).getDataString());
        assertEquals("http://127.0.0.1/contact", clickOpens(screen, drawer.downloadsButton).getDataString());
        assertEquals("http://127.0.0.1/", clickOpens(screen, drawer.historyButton).getDataString());
        assertEquals("http://127.0.0.1/social", clickOpens(screen, drawer.aboutButton).getDataString());
        // The sign-in entry starts an explicit intent, so its component class is compared instead
        // of a data string.
        assertEquals(LoginActivity.class.getName(), clickOpens(screen, drawer.signInButton).getComponent().getClassName());
    }

    @Test
    public void signOutForgetsTheAccountAndShowsTheSignedOutDrawer() throws Exception {
        // The account is stored before launch, so the home screen builds a signed-in header
        // showing the user's name and the sign-out button.
        signIn();
        Activity screen = AppLauncher.land(SplashActivity.class);
        IncludeDrawerHeaderBinding drawer = home(screen).drawerHeaderBinding;
        assertEquals(View.VISIBLE, drawer.signOutButton.getVisibility());
        assertEquals("Robin", drawer.userName.getText().toString());
        assertEquals(UserProfiles.class.getName(), clickOpens(screen, drawer.userLayout).getComponent().getClassName());

        // Signing out is expected to restart at the splash activity, null the stored access token
        // and drop both the user and profile_id keys that signIn wrote; the assertion message
        // dumps the whole store, so a failure shows what was left.
        assertEquals(SplashActivity.class.getName(), clickOpens(screen, drawer.signOutButton).getComponent().getClassName());
        Application app = RuntimeEnvironment.getApplication();
        assertNull(new TokenManager(app).getToken().getAccessToken());
        SharedPreferences accountStore = app.getSharedPreferences("Preferences", 0);
        assertTrue(accountStore.getAll().toString(), !accountStore.contains("user") && !accountStore.contains("profile_id"));

        // A fresh launch checks that a newly built drawer also comes up signed out, not just the
        // one already on screen.
        drawer = home(AppLauncher.land(SplashActivity.class)).drawerHeaderBinding;
        assertEquals(View.VISIBLE, drawer.signInButton.getVisibility());
        assertEquals(View.GONE, drawer.userLayout.getVisibility());
        assertEquals(View.GONE, drawer.signOutButton.getVisibility());
    }

    @Test
    public void noticeAndBannerShowWhenTheSettingsTurnThemOn() throws Exception {
        // The flags are given as 1, and external_link_url supplies the link the notice opens when
        // clicked.
        server.settings().addProperty("notice_enabled", 1);
        server.settings().addProperty("notice_text", "Maintenance tonight");
        server.settings().addProperty("external_link_url", "http://127.0.0.1/notice");
        server.settings().addProperty("banner_enabled", 1);
        Activity screen = AppLauncher.land(SplashActivity.class);
        HomeFragment2 home = home(screen);
        assertEquals(View.VISIBLE, home.binding.bannerImage.getVisibility());
        assertEquals("http://127.0.0.1/", clickOpens(screen, home.binding.bannerImage).getDataString());
        assertEquals(View.VISIBLE, home.binding.noticeLayout.getVisibility());
        assertEquals("Maintenance tonight", home.binding.noticeText.getText().toString());
        assertEquals("http://127.0.0.1/notice", clickOpens(screen, home.binding.noticeLayout).getDataString());
        // The close control is expected to hide the whole notice layout, not only its text.
        home.binding.noticeClose.performClick();
        assertEquals(View.GONE, home.binding.noticeLayout.getVisibility());
    }

    // Nothing in the app opens the suggestion dialog, so the test holds one with its text field
    // and send button, as ProfileNameClickListener expects.
    @Test
    public void aSuggestionIsSentSignedWithTheUsersNameAndAcknowledged() throws Exception {
        signIn();
        Activity screen = AppLauncher.land(SplashActivity.class);
        // The dialog's only content is a bare Button. The listener gets the home fragment, the
        // text field and the dialog, and the wait below ends once the dialog stops showing.
        Dialog dialog = new Dialog(screen);
        EditText text = new EditText(screen);
        text.setText("More westerns, please");
        Button send = new Button(screen);
        send.setOnClickListener(new ProfileNameClickListener(home(screen), text, dialog));
        dialog.setContentView(send);
        dialog.show();
        send.performClick();
        // Up to 100 rounds of idling the main looper and sleeping 50 ms, about five seconds at
        // most. The asserts run either way, so a request that never arrived fails on the report
        // count.
        for (int i = 0; i < 100 && dialog.isShowing(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The report list is the failure message, so every report received is shown. The title is
        // expected to be the user's full name, not the short name the drawer header shows.
        assertEquals(server.reports.toString(), 1, server.reports.size());
        assertEquals("suggestion", server.reports.get(0).get("kind").getAsString());
        assertEquals("Robin Vale", server.reports.get(0).get("title").getAsString());
        assertEquals("More westerns, please", server.reports.get(0).get("message").getAsString());
        assertTrue(ShadowToast.showedToast("Thank you, your suggestion has been sent."));
    }

    /**
     * Takes the first HomeFragment2 among the activity's support fragments. get() throws
     * NoSuchElementException if there is none, and the cast assumes the landed screen is a
     * FragmentActivity.
     */
    static HomeFragment2 home(Activity screen) {
        return (HomeFragment2) ((FragmentActivity) screen).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment2).findFirst().get();
    }

    /** Clicks the view; the intent of the screen it opened. */
    static Intent clickOpens(Activity screen, View view) {
        view.performClick();
        // Idling runs the work the click posted before the started intent is read.
        // getNextStartedActivity removes the intent it returns, so successive calls see successive
        // screens; it returns null if nothing started, and the caller's getDataString then throws.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    /** Signs in as the app's sign-in does: the server's answer, its token and user kept, a profile picked. */
    void signIn() throws Exception {
        // Posts the form-encoded credentials to api/login on the server; setDoOutput lets the body
        // be written, and reading the input stream completes the request while Gson parses the
        // JSON answer into UserAuthInfo.
        HttpURLConnection login = (HttpURLConnection) new URL(server.url() + "api/login").openConnection();
        login.setDoOutput(true);
        login.getOutputStream().write("email=robin%40example.com&password=lantern-42".getBytes(StandardCharsets.UTF_8));
        UserAuthInfo user = new Gson().fromJson(new InputStreamReader(login.getInputStream(), StandardCharsets.UTF_8), UserAuthInfo.class);
        Application app = RuntimeEnvironment.getApplication();
        // The token goes to TokenManager, and the user and the first profile go through
        // AuthManager into the "Preferences" store that the sign-out test checks. get(0) throws if
        // the answer lists no profiles.
        new TokenManager(app).saveToken(user.getAccessToken());
        AuthManager accounts = new AuthManager(app.getSharedPreferences("Preferences", 0));
        accounts.saveUser(user);
        accounts.saveProfile(user.getProfiles().get(0));
    }
}
