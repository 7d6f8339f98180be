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
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import paging.AnimeRepositoryHolder;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import settings.AppSettings;
import settings.Settings;

/** The upcoming title screen, given a title, fetches its detail from the server and shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UpcomingTitlesActivityTest.InjectingApp.class)
public class UpcomingTitlesActivityTest {
    private final MockWebServer server = new MockWebServer();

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
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsTheUpcomingTitleItIsGiven() throws Exception {
        InjectingApp app = (InjectingApp) RuntimeEnvironment.getApplication();
        app.settings = new AppSettings(app);
        app.settings.saveSettings(new Gson().fromJson("{\"api_key\":\"k1\"}", Settings.class));
        CommentRepository api = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(CommentRepository.class);
        AnimeRepositoryHolder repository = new AnimeRepositoryHolder(null, null, api, null, null, null, null, null, null, null,
                null, null, null, null, null, app.settings, null, null, null, null, null, null, null, null, null, null, null);
        app.factory = new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> type) {
                return (T) new UpcomingViewModel(repository, app.settings);
            }
        };
        server.enqueue(new MockResponse().setBody(
                "{\"id\":7,\"title\":\"Night Harbour\",\"label\":\"Drama\",\"release_date\":\"2031-05-02\"}"));

        Intent intent = new Intent(app, UpcomingTitlesActivity.class)
                .putExtra("movie", new Gson().fromJson("{\"id\":7}", Upcoming.class));
        ActivityController<UpcomingTitlesActivity> controller = Robolectric.buildActivity(UpcomingTitlesActivity.class, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        UpcomingTitlesActivity screen = controller.setup().get();

        assertEquals("/api/upcoming/7?key=k1", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        for (int i = 0; i < 500 && screen.binding.title.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Night Harbour", screen.binding.title.getText().toString());
        assertEquals("Drama", screen.binding.label.getText().toString());
        assertEquals("2031-05-02", screen.binding.releaseDate.getText().toString());
    }
}
