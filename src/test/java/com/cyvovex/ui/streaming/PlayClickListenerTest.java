package com.cyvovex.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import managers.AuthManager;
import settings.AppSettings;
import settings.Settings;

/** The stream screen's play button. */
@RunWith(RobolectricTestRunner.class)
public class PlayClickListenerTest {
    private StreamingetailsActivity activity;
    private final Media media = new Media();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<StreamingetailsActivity> controller = Robolectric.buildActivity(StreamingetailsActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity = controller.setup().get();
        activity.prefs = app.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        activity.session = new AuthManager(app);
        activity.playbackState = activity.session;
        activity.settings = new AppSettings(app);
        activity.settings.saveSettings(new Settings());
    }

    private void clickPlay() {
        View button = new View(activity);
        button.setOnClickListener(new PlayClickListener(activity, media));
        button.performClick();
    }

    @Test
    public void playOpensThePlayerOnTheMedia() {
        clickPlay();
        assertEquals(EasyPlexMainPlayer.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wifiOnlyRefusesToPlayOverMobileData() {
        activity.prefs.edit().putBoolean("wifi_check", true).apply();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        clickPlay();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
