/*
 * Robolectric tests of the account screens, run against a local HTTP server that a HomeDrawerTest
 * instance starts and signs into before each test and stops after it. Each test lands on a screen
 * through AppLauncher, builds the next screen from the intent a click started, and idles the main
 * looper until the server's answers arrive. It then checks both the lists on screen and what the
 * server received or now returns. The static helpers open, waitFor, row and texts are also used by
 * other tests in the package.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.data.model.auth.UserAuthInfo;
import com.cyvovex.ui.base.BaseActivity;
import com.cyvovex.ui.devices.UserDevicesManagement;
import com.cyvovex.ui.profile.EditProfileActivity;
import com.cyvovex.ui.settings.SettingsActivity;
import com.cyvovex.ui.splash.SplashActivity;
import com.cyvovex.ui.users.UserProfiles;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.core.AppConfig;
import app.interceptors.CommentRepository;
import launch.AppLauncher;
import managers.AuthManager;
import network.ApiClient;
import server.StandInServer;

/** The signed-in user's profiles, devices and profile editing, from the screens that open them. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * Owns the server and the signed-in state that every test here relies on.
     */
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

    @Test
    public void profilesAreListedAddedAndThePickedOneIsUsed() throws Exception {
        Activity home = AppLauncher.land(SplashActivity.class);
        UserProfiles profiles = (UserProfiles) open(HomeDrawerTest.clickOpens(home, HomeDrawerTest.home(home).drawerHeaderBinding.userLayout));
        // The list starts with the two profiles the server returns for the signed-in account.
        waitFor(() -> profiles.adapter.getItemCount() == 2);

        profiles.binding.profileNameInput.getEditText().setText("Guests");
        profiles.binding.btnAddProfile.performClick();
        waitFor(() -> profiles.adapter.getItemCount() == 3);
        assertEquals(List.of("Robin", "Kids", "Guests"), texts(profiles.binding.recyclerView, R.id.title));

        // Picking the second row opens BaseActivity and saves that profile in the Preferences
        // store, so a fresh launch shows its name in the drawer header.
        Intent next = HomeDrawerTest.clickOpens(profiles, row(profiles.binding.recyclerView, 1));
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Kids", new AuthManager(RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0)).getProfile().getName());
        assertEquals("Kids", HomeDrawerTest.home(AppLauncher.land(SplashActivity.class)).drawerHeaderBinding.userName.getText().toString());
    }

    @Test
    public void aRemovedDeviceLeavesTheServerAndTheList() throws Exception {
        SettingsActivity settings = (SettingsActivity) AppLauncher.land(SettingsActivity.class);
        settings.binding.manageDevicesButton.performClick();
        // The devices screen is built from whatever activity the settings button started.
        UserDevicesManagement devices = (UserDevicesManagement) open(AppLauncher.waitForNextActivity(settings));
        RecyclerView list = devices.findViewById(R.id.recycler_view);
        waitFor(() -> devices.adapter.getItemCount() == 2);

        row(list, 1).findViewById(R.id.remove_button).performClick();
        waitFor(() -> devices.adapter.getItemCount() == 1);
        // The server log must hold the DELETE for the removed device before the list is checked,
        // so the removal is proved on both sides.
        assertTrue(drawer.server.received.contains("DELETE /api/user/devices/2"));
        assertEquals(List.of("Pixel 8"), texts(list, R.id.device_name));
    }

    @Test
    public void editedNameEmailPasswordAndAvatarReachTheServer() throws Exception {
        Activity home = AppLauncher.land(SplashActivity.class);
        EditProfileActivity edit = (EditProfileActivity) open(HomeDrawerTest.clickOpens(home, HomeDrawerTest.home(home).drawerHeaderBinding.editProfileButton));
        assertEquals("robin@example.com", edit.email.getText().toString());
        edit.name.setText("Robin Stone");
        edit.email.setText("stone@example.com");
        edit.password.setText("ember-77");
        // Clicking the avatar starts a content picker for a result, which the test answers with a
        // file uri to a small temporary file.
        edit.avatarView.performClick();
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File avatar = File.createTempFile("avatar", ".png");
        Files.write(avatar.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Shadows.shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(avatar)));

        edit.findViewById(R.id.save_button).performClick();
        // Saving ends with the screen finishing, and only then are the edits expected on the
        // server.
        waitFor(edit::isFinishing);
        // A fresh login with the new email and password shows that both reached the server. The
        // returned user carries the new name and an avatar path built from the uploaded file's
        // name.
        UserAuthInfo user = ApiClient.restAdapter.newBuilder().baseUrl(drawer.server.url()).build()
                .create(CommentRepository.class).login("stone@example.com", "ember-77").blockingFirst();
        assertEquals("Robin Stone", user.getName());
        assertEquals("http://127.0.0.1/images/avatars/" + avatar.getName(), user.getAvatar());
    }

    /**
     * Begins behind the purchase-code check: waits for the home screen's refused check to be stored
     * (the stand-in refuses it), then stores a passing value of the test's own in its place.
     */
    public static void passPurchaseCodeCheck(Context home) throws InterruptedException {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(home);
        // Returns only once the key exists, so the test's value replaces the stored result instead
        // of being replaced by it later.
        waitFor(() -> preferences.contains(HomeFragment2.verificationKey()));
        preferences.edit().putString(HomeFragment2.verificationKey(), "passed-in-test").apply();
    }

    /** Starts the screen the intent names, as the app would. */
    static Activity open(Intent intent) {
        // AppLauncher.classOf picks the activity class from the intent, so callers get the started
        // screen without naming it.
        return Robolectric.buildActivity(AppLauncher.classOf(intent), intent).setup().get();
    }

    /** Runs the main looper until the condition holds (the server's answers arrive on it). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 200 rounds of idling the looper and sleeping 25 ms, about five seconds in
        // all; the assertTrue below fails the test if the condition never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    static android.view.View row(RecyclerView list, int position) {
        // Measuring and laying out at 1080 by 1920 makes the list bind its rows, which
        // findViewHolderForAdapterPosition needs; it returns null for a row that was not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of the given view in each row shown. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Iterates over the adapter's count, so every item has to fit in the laid-out area.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
