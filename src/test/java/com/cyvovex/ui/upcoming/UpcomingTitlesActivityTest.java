package com.cyvovex.ui.upcoming;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cyvovex.data.model.upcoming.Upcoming;
import com.cyvovex.ui.viewmodels.UpcomingViewModel;
import com.google.gson.Gson;

import app.interceptors.CommentRepository;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import network.ApiClient;
import paging.AnimeRepositoryHolder;
import server.StandInServer;
import settings.AppSettings;

/** The upcoming title screen, given a title, fetches its detail from the server stand-in and shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UpcomingTitlesActivityTest.InjectingApp.class)
public class UpcomingTitlesActivityTest {
    private final StandInServer server = StandInServer.start(0);

    /** Injects the screen's view model factory and settings, as the app's graph would. */
    public static class InjectingApp extends Application implements HasAndroidInjector {
        ViewModelProvider.Factory factory;
        AppSettings settings;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return screen -> {
                ((UpcomingTitlesActivity) screen).viewModelFactory = factory;
                ((UpcomingTitlesActivity) screen).sessionStore = settings;
            };
        }
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsTheUpcomingTitleItIsGiven() throws Exception {
        InjectingApp app = (InjectingApp) RuntimeEnvironment.getApplication();
        app.settings = new AppSettings(app);
        CommentRepository api = ApiClient.restAdapter.newBuilder().baseUrl(server.url()).build().create(CommentRepository.class);
        AnimeRepositoryHolder repository = new AnimeRepositoryHolder(null, null, api, null, null, null, null, null, null, null,
                null, null, null, null, null, app.settings, null, null, null, null, null, null, null, null, null, null, null);
        app.factory = new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> type) {
                return (T) new UpcomingViewModel(repository, app.settings);
            }
        };
        Intent intent = new Intent(app, UpcomingTitlesActivity.class)
                .putExtra("movie", new Gson().fromJson("{\"id\":4}", Upcoming.class));
        ActivityController<UpcomingTitlesActivity> controller = Robolectric.buildActivity(UpcomingTitlesActivity.class, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        UpcomingTitlesActivity screen = controller.setup().get();

        for (int i = 0; i < 500 && screen.binding.title.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Glass Orchard", screen.binding.title.getText().toString());
        assertEquals("Coming soon", screen.binding.label.getText().toString());
        assertEquals("2098-06-01", screen.binding.releaseDate.getText().toString());
    }
}
