/*
 * Drives the settings screen, the plans dialog and both payment screens under Robolectric against
 * a local HTTP server that the HomeDrawerTest helper starts and signs into before each test and
 * stops after it. Results are read from what the screens show, from toasts, from the intents they
 * start and from the requests the server logs in its received list. pay() writes a paid plan
 * straight to the server with the stored bearer token, so tests that need a paid account skip
 * billing. planPayment() and planIsActive() bracket the billing flow for the two payment tests,
 * which flip the libraries' approveForTest flags and reset them in finally.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.ui.payment.Payment;
import com.cyvovex.ui.payment.PaymentStripe;
import com.cyvovex.ui.settings.SettingsActivity;
import com.cyvovex.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;

import com.paypal.checkout.PayPalCheckout;
import com.stripe.android.Stripe;

import launch.AppLauncher;
import managers.TokenManager;

/** The settings screen's options, the account's plan, and cancelling the subscription. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * Holds the server and the signed-in session; every test here goes through this one helper
     * instance.
     */
    final HomeDrawerTest drawer = new HomeDrawerTest();

    /**
     * Runs before each test, so each one starts with its own server and a signed-in account.
     */
    @Before
    public void signIn() throws Exception {
        drawer.startServer();
        drawer.signIn();
    }

    @After
    public void stopServer() {
        drawer.stopServer();
    }

    @Test
    public void optionsAreStoredAndReadBackAndTheClearingButtonsClear() throws Exception {
        // Each option is changed on this instance and checked on a second, freshly landed one, so
        // the values read back must come from storage rather than from this screen's views.
        SettingsActivity settings = (SettingsActivity) AppLauncher.land(SettingsActivity.class);
        settings.binding.autoplaySwitch.performClick();
        settings.binding.extensionsSwitch.performClick();
        settings.binding.subsBackgroundColor.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        settings.binding.currentSubtitle.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 5, 5);

        SettingsActivity again = (SettingsActivity) AppLauncher.land(SettingsActivity.class);
        assertTrue(again.binding.autoplaySwitch.isChecked() && again.binding.extensionsSwitch.isChecked());
        assertEquals("Current color: Red", again.binding.subsBackgroundColor.getText().toString());
        assertEquals("Current size: 24f", again.binding.currentSubtitle.getText().toString());

        again.binding.clearCacheButton.performClick();
        // Each clearing button first opens a confirmation dialog; the toast checked next appears
        // after its bt_clear button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_clear).performClick();
        assertEquals("The App cache has been cleared !", ShadowToast.getTextOfLatestToast());
        again.binding.clearHistoryButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_clear).performClick();
        assertEquals(again.getString(R.string.history_cleared), ShadowToast.getTextOfLatestToast());

        // The policy opens in a dialog whose tv_content must be a TextView; its text is not
        // checked.
        again.binding.privacyPolicyButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) instanceof TextView);
    }

    @Test
    public void aboutShowsTheVersionStorePageAndWebsite() throws Exception {
        AppLauncher.land(SplashActivity.class);
        SettingsActivity settings = (SettingsActivity) AppLauncher.land(SettingsActivity.class);
        settings.findViewById(R.id.about_button).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
        about.findViewById(R.id.app_url).performClick();
        // The site link leaves the app through an intent whose data string is the address shown.
        assertEquals("http://127.0.0.1/", Shadows.shadowOf(settings).getNextStartedActivity().getDataString());
        about.findViewById(R.id.bt_getcode).performClick();
        // The store page is built from the app's own package name, so the check holds for any
        // build id.
        assertEquals("market://details?id=" + settings.getPackageName(), Shadows.shadowOf(settings).getNextStartedActivity().getDataString());
        about.findViewById(R.id.bt_close).performClick();
        assertTrue(!about.isShowing());
    }

    @Test
    public void aCouponTheServerRefusesIsToldNotValid() throws Exception {
        SettingsActivity settings = (SettingsActivity) AppLauncher.land(SettingsActivity.class);
        settings.binding.couponButton.performClick();
        Dialog coupon = ShadowDialog.getLatestDialog();
        ((TextView) coupon.findViewById(R.id.et_post)).setText("FREEMONTH");
        coupon.findViewById(R.id.applyCouponButton).performClick();
        // The refusal arrives asynchronously as a toast, so the test waits for it; the dialog is
        // still showing afterward.
        AccountScreensTest.waitFor(() -> settings.getString(R.string.coupon_not_valid).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(coupon.isShowing());
        // Each log entry carries the method, path and form body, so this checks the typed code was
        // sent as entered.
        assertTrue(drawer.server.received.stream().anyMatch(r -> r.startsWith("POST /api/coupons/apply code=FREEMONTH")));
    }

    @Test
    public void thePlansListComesFromTheServer() throws Exception {
        AppLauncher.land(SplashActivity.class);
        // Landing at splash leads to the home screen, whose plans dialog is the latest one shown;
        // its list fills after the server answers, hence the wait for one row.
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        AccountScreensTest.waitFor(() -> plans.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Monthly"), AccountScreensTest.texts(plans, R.id.plan_name));
        assertTrue(drawer.server.received.contains("GET /api/plans"));
    }

    @Test
    public void aPaidPlanShowsWithItsExpiry() throws Exception {
        SettingsActivity free = (SettingsActivity) AppLauncher.land(SettingsActivity.class);
        // Waiting for Free first makes sure the later Monthly reading comes after pay() and not
        // from the first load.
        AccountScreensTest.waitFor(() -> free.binding.planType.getText().toString().equals("Free"));
        pay();
        SettingsActivity paid = (SettingsActivity) AppLauncher.land(SettingsActivity.class);
        AccountScreensTest.waitFor(() -> paid.binding.planType.getText().toString().equals("Monthly"));
        // pay() sends no expiry, so the date checked, today plus 30 days, is worked out outside
        // the test.
        assertEquals("Valid until : " + LocalDate.now().plusDays(30), paid.binding.expirationDate.getText().toString());
    }

    @Test
    public void cancellingTheSubscriptionEndsItAndRestarts() throws Exception {
        pay();
        SettingsActivity settings = (SettingsActivity) AppLauncher.land(SettingsActivity.class);
        // The button is waited for before the click, since it shows only after the account's plan
        // has loaded.
        AccountScreensTest.waitFor(() -> settings.binding.subscriptionButton.getVisibility() == android.view.View.VISIBLE);
        settings.binding.subscriptionButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // In this dialog bt_getcode confirms the cancel; the screen then finishes and starts the
        // splash screen, as the intent below shows.
        confirm.findViewById(R.id.bt_getcode).performClick();
        AccountScreensTest.waitFor(settings::isFinishing);
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void homeChecksAPaidPlanAndEndsItWhenBillingFindsItUnpaid() throws Exception {
        pay();
        // The launcher follows home's restart at the splash screen to the home screen again.
        AppLauncher.land(SplashActivity.class);
        // The logged request shows home asked the billing endpoint about the plan, and the toast
        // shows the plan was ended.
        assertTrue(drawer.server.received.contains("GET /api/subscriptions/paypal"));
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPayPalPaymentIsDeclinedUnlessBillingApprovesIt() throws Exception {
        Payment payment = planPayment();
        payment.binding.payButton.performClick();
        assertEquals("Payment declined: No payment was made.", ShadowToast.getTextOfLatestToast());

        // The first click, with the flag off, had to be declined; the flag is set only around the
        // second click and reset in finally so later tests never start with billing approving.
        PayPalCheckout.approveForTest = true;
        try {
            payment.binding.payButton.performClick();
        } finally {
            PayPalCheckout.approveForTest = false;
        }
        planIsActive();
    }

    @Test
    public void aStripePaymentIsDeclinedUnlessBillingApprovesIt() throws Exception {
        Payment payment = planPayment();
        // The card button opens the card payment screen, which is started here and cast.
        PaymentStripe card = (PaymentStripe) AccountScreensTest.open(HomeDrawerTest.clickOpens(payment, payment.binding.cardButton));
        card.binding.payButton.performClick();
        assertEquals("Payment declined: Your card was declined.", ShadowToast.getTextOfLatestToast());

        // Same pattern as the other payment test: approve for one click only, then always reset.
        Stripe.approveForTest = true;
        try {
            card.binding.payButton.performClick();
        } finally {
            Stripe.approveForTest = false;
        }
        planIsActive();
    }

    /** The payment screen of the first plan in the home screen's plans dialog. */
    static Payment planPayment() throws Exception {
        Activity home = AppLauncher.land(SplashActivity.class);
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        // The list fills asynchronously; one plan row is expected, and row 0 is the one clicked.
        AccountScreensTest.waitFor(() -> plans.getAdapter().getItemCount() == 1);
        return (Payment) AccountScreensTest.open(HomeDrawerTest.clickOpens(home, AccountScreensTest.row(plans, 0)));
    }

    /** The payment's success dialog shows, and the settings screen then shows the plan. */
    static void planIsActive() throws Exception {
        // The success dialog is recognised by its start-watching button; settings is opened only
        // after it shows, so the plan read there follows the payment.
        AccountScreensTest.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_start_watching) != null);
        SettingsActivity settings = (SettingsActivity) AppLauncher.land(SettingsActivity.class);
        AccountScreensTest.waitFor(() -> settings.binding.planType.getText().toString().equals("Monthly"));
    }

    /** The test's own record of a paid plan: the app records one only after a billing capture. */
    void pay() throws Exception {
        // Posts form fields straight to the server, as the app would after a capture; the 200
        // check fails the test if the server refuses.
        HttpURLConnection pay = (HttpURLConnection) new URL(drawer.server.url() + "api/subscriptions/paypal").openConnection();
        pay.setDoOutput(true);
        // The token comes from the app's own token store, which the signIn in @Before filled, so
        // the plan is posted with the signed-in session.
        pay.setRequestProperty("Authorization", "Bearer " + new TokenManager(RuntimeEnvironment.getApplication()).getToken().accessToken);
        // Writing a body needs setDoOutput(true) above; getResponseCode then completes the request
        // and reads the answer.
        pay.getOutputStream().write("plan_id=1&status=active&plan_name=Monthly&plan_price=4.99".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, pay.getResponseCode());
    }
}
