/*
 * Tests the drawer header's sign-in and sign-out buttons, a second account signing in without
 * picking a profile, and a favourite saved while signed out. A HomeDrawerTest instance supplies
 * the server, its in-memory accounts and the signIn helper, and the sign-in screens are driven
 * through SignInScreensTest's open and type. The home screen is landed again after each sign-in or
 * sign-out so the drawer header is rebuilt from the current token. The last test checks that an
 * account refresh answered after its fragment is removed raises no RxJava error.
 */
package app.home;

import static app.home.AccountScreensTest.waitFor;
import static app.home.SignInScreensTest.open;
import static app.home.SignInScreensTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.cyvovex.ui.base.BaseActivity;
import com.cyvovex.ui.login.LoginActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.cyvovex.ui.splash.SplashActivity;
import com.cyvovex.ui.users.UserProfiles;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bindings.IncludeDrawerHeaderBinding;
import launch.AppLauncher;
import managers.TokenManager;

/** The drawer's Sign in and Sign out, the profile a signed-out account leaves behind, and a signed-out favourite. */
@RunWith(RobolectricTestRunner.class)
public class DrawerAccountTest {
    /**
     * Gives access to the server's accounts, received requests and signIn helper, and follows its
     * lifecycle through the two methods below.
     */
    final HomeDrawerTest drawer = new HomeDrawerTest();

    @Before
    public void startServer() throws Exception {
        drawer.startServer();
    }

    @After
    public void stopServer() {
        drawer.stopServer();
    }

    @Test
    public void aSignedOutDrawerShowsSignInAndASignedInOneShowsSignOut() throws Exception {
        // With an empty profiles list, signing in as account 1 lands straight on BaseActivity
        // instead of the profile picker, which the assertion below depends on.
        drawer.server.accounts.get(1).add("profiles", new JsonArray());
        Activity home = AppLauncher.land(SplashActivity.class);
        IncludeDrawerHeaderBinding header = HomeDrawerTest.home(home).drawerHeaderBinding;
        assertTrue(shown(header, header.signInButton));
        assertFalse(shown(header, header.signOutButton));
        LoginActivity login = (LoginActivity) open(home, header.signInButton);
        type(login.binding.emailInput.getEditText(), "robin@example.com");
        type(login.binding.passwordInput.getEditText(), "lantern-42");
        // open clicks the button and returns the activity it started, so the class check confirms
        // where login went.
        assertEquals(BaseActivity.class, open(login, login.binding.loginButton).getClass());

        // Landing again rebuilds the drawer from the stored token, which now holds a signed-in
        // account.
        home = AppLauncher.land(SplashActivity.class);
        header = HomeDrawerTest.home(home).drawerHeaderBinding;
        assertFalse(shown(header, header.signInButton));
        assertTrue(shown(header, header.signOutButton));
        assertEquals(SplashActivity.class.getName(), HomeDrawerTest.clickOpens(home, header.signOutButton).getComponent().getClassName());
        // Besides restarting at SplashActivity, sign-out must leave no access token behind.
        assertNull(new TokenManager(RuntimeEnvironment.getApplication()).getToken().getAccessToken());
    }

    @Test
    public void theNextAccountShowsItsOwnNameAndReachesHomeWithNoProfilePicked() throws Exception {
        // A deep copy is taken so that Sam's edits leave account 1 unchanged.
        JsonObject sam = drawer.server.accounts.get(1).deepCopy();
        sam.addProperty("id", 2);
        sam.addProperty("name", "Sam Reed");
        sam.addProperty("first_name", "Sam");
        sam.addProperty("email", "sam@example.com");
        sam.addProperty("password", "kettle-7");
        JsonObject den = new JsonObject();
        den.addProperty("id", 9);
        // user_id 2 ties the profile to Sam's account id. With one profile on the account, login
        // opens the picker below.
        den.addProperty("user_id", 2);
        den.addProperty("name", "Den");
        sam.add("profiles", new JsonArray());
        sam.getAsJsonArray("profiles").add(den);
        drawer.server.accounts.put(2, sam);

        drawer.signIn();
        Activity home = AppLauncher.land(SplashActivity.class);
        // Robin is the name that drawer.signIn's account shows in the header, and it confirms the
        // starting state before signing out.
        assertEquals("Robin", HomeDrawerTest.home(home).drawerHeaderBinding.userName.getText().toString());
        HomeDrawerTest.clickOpens(home, HomeDrawerTest.home(home).drawerHeaderBinding.signOutButton);

        // Sam signs in and leaves the profile picker with Back: no profile is picked on this device
        LoginActivity login = SignInScreensTest.openSignIn();
        type(login.binding.emailInput.getEditText(), "sam@example.com");
        type(login.binding.passwordInput.getEditText(), "kettle-7");
        UserProfiles picker = (UserProfiles) open(login, login.binding.loginButton);
        // Back finishes the picker without choosing, so no profile is stored on this device.
        picker.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(picker.isFinishing());

        IncludeDrawerHeaderBinding header = HomeDrawerTest.home(AppLauncher.land(SplashActivity.class)).drawerHeaderBinding;
        assertEquals("Sam", header.userFirstName.getText().toString());
        // The header shows Sam's first name and must not still show Robin's full name from the
        // earlier session.
        assertNotEquals("Robin", header.userName.getText().toString());
    }

    @Test
    public void aSignedOutFavouriteGoesToTheDevicesList() throws Exception {
        SerieDetailsActivity screen = SeriesScreenTest.openSeries(1);
        screen.binding.favoriteButton.performClick();
        // The favourite is polled for in the local dao by series id 5 until it appears.
        waitFor(() -> screen.animeRepository.favoritesDao.isFavorite(5));
        // No request to the favorites endpoint may reach the server while signed out, and the
        // failure message lists every request received.
        assertFalse(drawer.server.received.toString(), drawer.server.received.stream().anyMatch(r -> r.contains("/api/favorites")));
    }

    /** Whether the view and every view above it up to the drawer header are visible. */
    static boolean shown(IncludeDrawerHeaderBinding header, View view) {
        // Walks up from the view until the header root and stops there, so the root's own
        // visibility is not checked. The view has to lie inside the header, or the walk runs past
        // its top.
        for (View v = view; v != header.getRoot(); v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void theAccountAnswerToARefreshIsDroppedOnceHomeIsGone() throws Exception {
        drawer.signIn();
        androidx.fragment.app.FragmentActivity home = (androidx.fragment.app.FragmentActivity) AppLauncher.land(SplashActivity.class);
        HomeFragment2 fragment = HomeDrawerTest.home(home);
        java.util.List<Throwable> errors = new java.util.concurrent.CopyOnWriteArrayList<>();
        // RxJava sends errors that no subscriber can take to this global handler, so collecting
        // them shows whether the late account answer raised anything.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(errors::add);
        try {
            fragment.setupViews();
            // The fragment is removed right after the refresh starts, so the answer arrives after
            // the fragment is gone.
            home.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
            // The sleep gives the server answer time to come back, and idling the main looper then
            // delivers anything posted to the main thread.
            Thread.sleep(1000);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(java.util.List.of(), errors);
        } finally {
            // The handler is global to the process, so it is reset even when the assertion fails.
            io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(null);
        }
    }
}
