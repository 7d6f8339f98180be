/*
 * Walks the sign-in, sign-up, phone check and password reset screens under Robolectric, with a
 * server started for each test on the port of the app's primary base URL. Screens are chained by
 * open(), which clicks a view, polls next() until the screen records a started intent, then builds
 * and sets up the activity that intent names. idle() runs the main looper and sleeps 50 ms, so
 * each poll gives background replies time to arrive; next() and the other wait loops give up after
 * 100 rounds. Outcomes are checked in toasts, views, intents and the server's accounts, received
 * requests and down paths.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.cyvovex.ui.base.BaseActivity;
import com.cyvovex.ui.login.LoginActivity;
import com.cyvovex.ui.login.PasswordForget;
import com.cyvovex.ui.register.RegisterActivity;
import com.cyvovex.ui.register.RegistrationSucess;
import com.cyvovex.ui.splash.SplashActivity;
import com.cyvovex.ui.users.PhoneAuthActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;

import app.core.AppConfig;
import launch.AppLauncher;
import managers.TokenManager;
import server.StandInServer;

/** Sign-in, sign-up, the phone check and the password reset, each opened from the home drawer's sign-in button. */
@RunWith(RobolectricTestRunner.class)
public class SignInScreensTest {
    StandInServer server;

    @Before
    public void startServer() {
        // The port is taken from AppConfig.primaryBaseUrl so the app's requests reach this server
        // without changing the app's configuration.
        server = StandInServer.start(URI.create(AppConfig.primaryBaseUrl).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void signInKeepsTheTokenThatLaterCallsCarry() throws Exception {
        // Account 1 gets an empty profiles array before signing in, and the screen opened is then
        // expected to be BaseActivity.
        server.accounts.get(1).add("profiles", new JsonArray());
        LoginActivity login = openSignIn();
        type(login.binding.emailInput.getEditText(), "robin@example.com");
        type(login.binding.passwordInput.getEditText(), "lantern-42");
        assertEquals(BaseActivity.class, open(login, login.binding.loginButton).getClass());
        // Read through a new TokenManager, so the token is checked as stored rather than as held
        // by the screen.
        assertNotNull(new TokenManager(RuntimeEnvironment.getApplication()).getToken().getAccessToken());
        // The home screen's user lookup is answered only for the token the server handed out.
        assertEquals("Robin Vale", HomeDrawerTest.home(AppLauncher.land(SplashActivity.class)).drawerHeaderBinding.userName.getText().toString());
    }

    @Test
    public void anEmptyFieldIsCaughtAndAWrongPasswordRefused() throws Exception {
        LoginActivity login = openSignIn();
        type(login.binding.emailInput.getEditText(), "robin@example.com");
        login.binding.loginButton.performClick();
        assertEquals("Enter your password", login.binding.passwordInput.getError().toString());
        // The empty password must be caught with no request sent; if a login request was logged,
        // the failure message prints the whole log.
        assertFalse(server.received.toString(), server.received.stream().anyMatch(r -> r.startsWith("POST /api/login")));

        type(login.binding.passwordInput.getEditText(), "wrong");
        login.binding.loginButton.performClick();
        // Waits, up to 100 idle rounds, for the form container to be visible again once the
        // refused answer is handled.
        for (int i = 0; i < 100 && login.binding.formContainer.getVisibility() != View.VISIBLE; i++) {
            idle();
        }
        assertTrue(ShadowToast.showedToast("These credentials do not match our records"));
        // No screen was started after the refusal; next() polls 100 rounds before returning null,
        // about five seconds of sleeps.
        assertNull(next(login));
    }

    @Test
    public void aRegisteredAccountSignsInAndVerifiesItsPhone() throws Exception {
        // Turned on before sign-in, for the phone check reached later from the drawer.
        server.settings().addProperty("phone_required", 1);
        LoginActivity login = openSignIn();
        Activity register = open(login, login.findViewById(com.cyvovex.R.id.register_link));
        assertEquals(RegisterActivity.class, register.getClass());
        type(register.findViewById(com.cyvovex.R.id.name_input), "Sam Reed");
        type(register.findViewById(com.cyvovex.R.id.email_input), "sam@example.com");
        type(register.findViewById(com.cyvovex.R.id.password_input), "kettle-7");
        Activity success = open(register, register.findViewById(com.cyvovex.R.id.register_button));
        assertEquals(RegistrationSucess.class, success.getClass());
        // The new registration sits at index 2, beside account 1 used by the other tests; the
        // object is kept to check its verified flag at the end.
        JsonObject account = server.accounts.get(2);
        assertEquals("sam@example.com", account.get("email").getAsString());

        login = (LoginActivity) open(success, success.findViewById(com.cyvovex.R.id.sign_in_button));
        type(login.binding.emailInput.getEditText(), "sam@example.com");
        type(login.binding.passwordInput.getEditText(), "kettle-7");
        open(login, login.binding.loginButton);
        // Landing at splash again reaches the home screen signed in as the new account, whose
        // drawer header holds the verify button.
        Activity base = AppLauncher.land(SplashActivity.class);
        PhoneAuthActivity phone = (PhoneAuthActivity) open(base, HomeDrawerTest.home(base).drawerHeaderBinding.verifyEmailButton);
        type(phone.binding.countryCodeInput, "+1");
        type(phone.binding.phoneInput, "5550100");
        phone.binding.sendCodeButton.performClick();
        idle();
        assertEquals(View.VISIBLE, phone.binding.codeLayout.getVisibility());
        // a new code is asked for only once the minute after the last one has passed
        phone.binding.resendCodeButton.performClick();
        assertEquals(phone.getString(com.cyvovex.R.string.countdown_wait), ShadowToast.getTextOfLatestToast());
        // Idling the looper 61 seconds lets the one-minute countdown run out, which leaves
        // countDownTimer null; the next resend then starts a new timer.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertNull(phone.countDownTimer);
        phone.binding.resendCodeButton.performClick();
        idle();
        assertNotNull(phone.countDownTimer);
        type(phone.binding.codeInput, "123456");
        // a failed account lookup, or a failed update of the verified flag, is told and the screen stays
        for (String path : java.util.List.of("api/user", "api/user/verified")) {
            ShadowToast.reset();
            // Each path is marked down in turn, so first the lookup and then the flag update
            // fails; down is cleared before the next round and before the final verify.
            server.down.add(path);
            phone.binding.verifyButton.performClick();
            AccountScreensTest.waitFor(() -> phone.getString(com.cyvovex.R.string.request_failed).equals(ShadowToast.getTextOfLatestToast()));
            assertNull(next(phone));
            server.down.clear();
        }
        // With both paths answering again, verify opens BaseActivity and the server-side account
        // has verified set to 1.
        assertEquals(BaseActivity.class, open(phone, phone.binding.verifyButton).getClass());
        assertEquals(1, account.get("verified").getAsInt());
    }

    @Test
    public void aPasswordResetReachesTheServerAndIsConfirmed() throws Exception {
        LoginActivity login = openSignIn();
        PasswordForget reset = (PasswordForget) open(login, login.findViewById(com.cyvovex.R.id.forgot_password));
        type(reset.binding.emailLayout.getEditText(), "robin@example.com");
        // 000000 is refused and 731904 below is accepted, as the two dialog texts show.
        type(reset.binding.codeLayout.getEditText(), "000000");
        type(reset.binding.passwordLayout.getEditText(), "harbour-9");
        type(reset.binding.confirmLayout.getEditText(), "harbour-9");
        // A wrong code is refused: the form comes back with the error dialog.
        assertTrue(dialogAfterClick(reset).contains("Something went wrong. Please try again."));
        // After the refusal the form is visible again, so the same fields can be sent again with
        // only the code changed.
        assertEquals(View.VISIBLE, reset.binding.formView.getVisibility());

        type(reset.binding.codeLayout.getEditText(), "731904");
        assertTrue(dialogAfterClick(reset).contains("Your password was changed."));
        // The new password is checked as stored on account 1.
        assertEquals("harbour-9", server.accounts.get(1).get("password").getAsString());
    }

    /** The sign-in screen, as the home drawer's sign-in button opens it. */
    static LoginActivity openSignIn() throws Exception {
        Activity base = AppLauncher.land(SplashActivity.class);
        // The sign-in screen is reached through the drawer of the home screen that the splash
        // launch leads to.
        return (LoginActivity) open(base, HomeDrawerTest.home(base).drawerHeaderBinding.signInButton);
    }

    /** Clicks the view and starts the screen it opens, once the background work brings it. */
    static Activity open(Activity screen, View view) throws Exception {
        view.performClick();
        Intent intent = next(screen);
        assertNotNull("no screen opened", intent);
        // The activity class is loaded by the name the intent carries, so any screen can be
        // started; setup() creates and resumes it with that intent.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Polls up to 100 idle rounds for the next intent the screen started; returns null if none
     * came, after about five seconds at 50 ms per round.
     */
    static Intent next(Activity screen) throws Exception {
        for (int i = 0; i < 100; i++) {
            idle();
            // getNextStartedActivity removes the intent it returns, so a later call sees only
            // starts made after this one.
            Intent intent = Shadows.shadowOf(screen).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
        }
        return null;
    }

    /** Clicks the reset button and waits for the dialog the answer opens; its texts. */
    static String dialogAfterClick(PasswordForget reset) throws Exception {
        // The dialog shown before the click is kept so the loop can tell when a new one appears;
        // if none does within 100 rounds, the texts come from the old one.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        reset.findViewById(com.cyvovex.R.id.reset_button).performClick();
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == before; i++) {
            idle();
        }
        return AppLauncher.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
    }

    /**
     * Runs the queued main-looper work, then sleeps 50 ms so replies from background threads can
     * land before the next check.
     */
    static void idle() throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }

    /**
     * The view must be an EditText; any other view fails with ClassCastException.
     */
    static void type(View field, String text) {
        ((EditText) field).setText(text);
    }
}
