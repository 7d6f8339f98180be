package com.cyvovex.ui.users;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import app.account.ui.UiStateFlags;
import app.di.providers.AppModule;
import app.di.providers.LazyProvider;
import app.interceptors.CommentRepository;
import app.interceptors.SessionTokenInterceptor;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import managers.AuthManager;
import managers.TokenManager;
import network.ApiClient;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import paging.FavoriteRepository;
import profile.Profile;
import server.StandInServer;
import settings.AppSettings;

/** The profile picker lists the signed-in account's profiles from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserProfilesTest.InjectingApp.class)
public class UserProfilesTest {
    private final StandInServer server = StandInServer.start(0);

    /** Sets the picker's fields, as the app's graph would. */
    public static class InjectingApp extends Application implements HasAndroidInjector {
        FavoriteRepository repository;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return screen -> {
                UserProfiles profiles = (UserProfiles) screen;
                profiles.repository = repository;
                profiles.adapter = (ProfileAdapter) new LazyProvider(new AppModule(), 0).get();
                profiles.sessionStore = new AuthManager(getSharedPreferences("Preferences", 0));
                profiles.settings = profiles.cacheStore = new AppSettings(this);
                profiles.prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                profiles.viewModel = new UiStateFlags();
            };
        }
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsTheSignedInAccountsProfiles() throws Exception {
        InjectingApp app = (InjectingApp) RuntimeEnvironment.getApplication();
        TokenManager tokens = new TokenManager(app);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new SessionTokenInterceptor(tokens)).build();
        CommentRepository api = ApiClient.restAdapter.newBuilder().baseUrl(server.url()).client(client).build().create(CommentRepository.class);
        tokens.saveToken(api.login("robin@example.com", "lantern-42").blockingFirst().getAccessToken());
        app.repository = new FavoriteRepository(api, api, null);

        ActivityController<UserProfiles> controller = Robolectric.buildActivity(UserProfiles.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents);
        UserProfiles screen = controller.setup().get();
        for (int i = 0; i < 500 && screen.binding.progressBar.getVisibility() != View.GONE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<String> names = new ArrayList<>();
        for (Profile profile : screen.adapter.profiles) {
            names.add(profile.getName());
        }
        assertEquals(Arrays.asList("Robin", "Kids"), names);
        assertEquals(View.VISIBLE, screen.binding.profilesLayout.getVisibility());
    }
}
