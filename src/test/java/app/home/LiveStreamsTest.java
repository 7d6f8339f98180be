/*
 * Tests the live channel screens against a server bound to the port of AppConfig.primaryBaseUrl.
 * It covers the drawer's live tab with its genre spinner, a channel's details screen reached from
 * home's streaming row, the links dialog and player sheet, keeping and reporting a channel, and
 * the Wi-Fi-only setting. Server settings are changed through drawer.server.settings() before a
 * test lands, so they are in place when the app loads them. liveTab() and firstChannel() each land
 * afresh from SplashActivity. firstChannel also passes the purchase-code check and returns only
 * once the play button shows.
 */
package app.home;

import static app.home.AccountScreensTest.texts;
import static app.home.AccountScreensTest.waitFor;
import static app.home.HomeDrawerTest.clickOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.splash.SplashActivity;
import com.cyvovex.ui.streaming.StreamingFragment;
import com.cyvovex.ui.streaming.StreamingetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.URI;
import java.util.List;

import app.core.AppConfig;
import launch.AppLauncher;
import server.StandInServer;

/** The live streams: the drawer's live tab, a channel's screen opened from the home row, playing, keeping and reporting it. */
@RunWith(RobolectricTestRunner.class)
public class LiveStreamsTest {
    /**
     * Only its server field and signIn are used here; the server is started directly in
     * startServer rather than through drawer.startServer.
     */
    private final HomeDrawerTest drawer = new HomeDrawerTest();

    @Before
    public void startServer() {
        // The server listens on the port taken from AppConfig.primaryBaseUrl, so the app's
        // requests to that base URL reach it.
        drawer.server = StandInServer.start(URI.create(AppConfig.primaryBaseUrl).getPort());
    }

    @After
    public void stopServer() {
        drawer.server.stop();
    }

    /** Lands on home and opens the drawer's live tab. */
    private static StreamingFragment liveTab() throws Exception {
        FragmentActivity screen = (FragmentActivity) AppLauncher.land(SplashActivity.class);
        HomeDrawerTest.home(screen).binding.navView.getMenu().performIdentifierAction(R.id.nav_live, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The live tab replaces fragment_container, and the idle above must commit that
        // transaction before this lookup and cast.
        return (StreamingFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Lands on home and opens the first channel of its live streaming row, with the intent the row sends. */
    private static StreamingetailsActivity firstChannel() throws Exception {
        Activity home = AppLauncher.land(SplashActivity.class);
        RecyclerView row = HomeDrawerTest.home(home).binding.streamingRecycler;
        // The streaming row must hold both channels before its first row is clicked.
        waitFor(() -> row.getAdapter() != null && row.getAdapter().getItemCount() == 2);
        AccountScreensTest.passPurchaseCodeCheck(home);
        StreamingetailsActivity details = (StreamingetailsActivity) AccountScreensTest.open(clickOpens(home, AccountScreensTest.row(row, 0)));
        // Returning only once the play button is visible lets callers click it straight away.
        waitFor(() -> details.binding.playButton.getVisibility() == View.VISIBLE);
        return details;
    }

    @Test
    public void theLiveTabListsTheChannelsAndFiltersThemByGenre() throws Exception {
        StreamingFragment live = liveTab();
        // Both counts must hold before checking: two channels in the paged adapter and five genre
        // entries, of which index 3 is Adventure.
        waitFor(() -> live.pagedAdapter.getItemCount() == 2 && live.genresSpinner.getCount() == 5);
        assertEquals(List.of("Harbor Live 24", "Copper Valley Sports"), texts(live.binding.recyclerView, R.id.title_text));
        assertEquals("Adventure", live.genresSpinner.getItemAtPosition(3));
        // Selecting Adventure should leave only Copper Valley Sports, one of the two channels.
        live.genresSpinner.setSelection(3);
        waitFor(() -> live.pagedAdapter.getItemCount() == 1);
        assertEquals(List.of("Copper Valley Sports"), texts(live.binding.recyclerView, R.id.title_text));
    }

    @Test
    public void aChannelShowsItsDetailsAndPlaysOnThePickedLinkInThePickedPlayer() throws Exception {
        // With server_dialog_selection at 1, Play shows a links dialog; with external_player at 1,
        // a picked link shows the player sheet. The steps below rely on both.
        drawer.server.settings().addProperty("server_dialog_selection", 1);
        drawer.server.settings().addProperty("external_player", 1);
        StreamingetailsActivity details = firstChannel();
        assertEquals("Harbor Live 24", details.binding.textTitle.getText().toString());
        assertEquals("Drama", details.binding.textGenre.getText().toString());

        details.binding.playButton.performClick();
        Dialog links = ShadowDialog.getLatestDialog();
        ((LinearLayout) links.findViewById(R.id.stream_links)).getChildAt(0).performClick();
        // Picking a link closes the links dialog before the sheet appears, so the next
        // getLatestDialog call returns the sheet.
        assertFalse(links.isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Each sheet button goes through clickOpens to capture the intent it starts. The built-in
        // player gets the link as the link extra, while the mxPlayer button's intent carries it as
        // data.
        Intent played = clickOpens(details, sheet.findViewById(R.id.easyplexPlayer));
        assertEquals(EasyPlexMainPlayer.class.getName(), played.getComponent().getClassName());
        assertEquals("http://127.0.0.1/live/9.m3u8", played.getStringExtra("link"));
        // The external player buttons are told apart only by the package their intent targets.
        assertEquals("org.videolan.vlc", clickOpens(details, sheet.findViewById(R.id.vlc)).getPackage());
        Intent mx = clickOpens(details, sheet.findViewById(R.id.mxPlayer));
        assertEquals("com.mxtech.videoplayer.ad", mx.getPackage());
        assertEquals("http://127.0.0.1/live/9.m3u8", mx.getDataString());
        assertEquals("com.instantbits.cast.webvideo", clickOpens(details, sheet.findViewById(R.id.webCast)).getPackage());

        // A second Play reopens the links dialog, and its close button must dismiss it.
        details.binding.playButton.performClick();
        links = ShadowDialog.getLatestDialog();
        links.findViewById(R.id.bt_close).performClick();
        assertFalse(links.isShowing());
    }

    @Test
    public void aSignedInUserKeepsTheChannelInTheirListAndReportsIt() throws Exception {
        // With remote_favorites at 1 the keep reaches the server as streaming/9; the wait searches
        // every user's set, because it does not depend on which user id signIn stored.
        drawer.server.settings().addProperty("remote_favorites", 1);
        drawer.signIn();
        StreamingetailsActivity details = firstChannel();
        details.binding.watchlistButton.performClick();
        waitFor(() -> drawer.server.favorites.values().stream().anyMatch(kept -> kept.contains("streaming/9")));

        details.binding.reportButton.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("The picture freezes");
        report.findViewById(R.id.view_report).performClick();
        // The report dialog closing is the signal to check the server's first report for the
        // channel title and the typed message.
        waitFor(() -> !report.isShowing());
        assertEquals("Harbor Live 24", drawer.server.reports.get(0).get("title").getAsString());
        assertEquals("The picture freezes", drawer.server.reports.get(0).get("message").getAsString());

        StreamingFragment live = liveTab();
        // Signed in with a channel kept, the spinner holds six entries instead of five; index 5
        // should filter to Harbor Live 24, the channel kept above.
        waitFor(() -> live.genresSpinner.getCount() == 6);
        live.genresSpinner.setSelection(5);
        waitFor(() -> live.pagedAdapter.getItemCount() == 1);
        assertEquals(List.of("Harbor Live 24"), texts(live.binding.recyclerView, R.id.title_text));
    }

    @Test
    public void wifiOnlyRefusesToPlayOverMobileData() throws Exception {
        StreamingetailsActivity details = firstChannel();
        // apply() updates the preference in memory at once, so the play click below already sees
        // wifi_check as true.
        details.prefs.edit().putBoolean("wifi_check", true).apply();
        ConnectivityManager connectivity = (ConnectivityManager) details.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is set to a connected network of type TYPE_MOBILE, so a Wi-Fi-only
        // check cannot pass.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        details.binding.playButton.performClick();
        // The refusal shows as an alert dialog, and no player activity may be started.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(details).getNextStartedActivity());
    }
}
