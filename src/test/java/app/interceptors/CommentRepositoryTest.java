/*
 * Checks the Retrofit interface against a MockWebServer. One test sends a settings request through
 * the home screen's view model and repository holder. The other calls the interface directly and
 * reads the recorded requests. Each test enqueues one canned answer per call it makes, and the
 * server hands the answers out in order, so takeRequest returns requests in the order the calls
 * finished.
 */
package app.interceptors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyvovex.ui.viewmodels.HomeViewModel;
import com.google.gson.Gson;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import paging.AnimeRepositoryHolder;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import settings.AppSettings;
import settings.Settings;

/** The app's requests as a local server receives them, and the settings answer reaching the home screen's model. */
@RunWith(RobolectricTestRunner.class)
public class CommentRepositoryTest {
    /**
     * A new server per test instance, so each test's queue and recorded requests start empty.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * server.url gives the base URL Retrofit needs; Gson converts the bodies and the RxJava 3
     * adapter supplies the observable return types the interface methods use.
     */
    private final CommentRepository api = new Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build().create(CommentRepository.class);

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void homeSettingsComeFromTheServer() throws Exception {
        AppSettings appSettings = new AppSettings(RuntimeEnvironment.getApplication());
        // The saved api_key is what loadSettings sends as the key query parameter checked below.
        appSettings.saveSettings(new Gson().fromJson("{\"api_key\":\"k1\"}", Settings.class));
        // api fills several slots and appSettings one; every other argument is null.
        AnimeRepositoryHolder repository = new AnimeRepositoryHolder(null, null, api, api, null, null, null, null, null, null,
                null, null, null, api, api, appSettings, null, null, api, null, "code", "app", api, api, null, api, null);
        server.enqueue(new MockResponse().setBody("{\"slider_delay\":7,\"streaming_enabled\":1}"));

        HomeViewModel model = new HomeViewModel(repository, appSettings, false);
        model.loadSettings();

        assertEquals("/api/settings?key=k1", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // Polls up to 500 times 10 ms, about 5 s, idling the main looper each round so a value
        // posted to the LiveData gets delivered. If it never arrives, the asserts below fail on
        // null.
        for (int i = 0; i < 500 && model.settingsLiveData.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(7, model.settingsLiveData.getValue().getSliderDelay());
        assertEquals(1, model.settingsLiveData.getValue().getStreamingEnabled());
    }

    @Test
    public void requestsCarryPathsAndFields() throws Exception {
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setBody("{}"));
        }
        // blockingFirst waits for each answer before the next call starts, which keeps the three
        // recorded requests in call order.
        api.getMedia("12", "serie").blockingFirst();
        // Retrofit leaves null query parameters out of the URL, so only page appears.
        api.getMediaList("popular", 2, null).blockingFirst();
        api.postComment("Nice", "12").blockingFirst();

        assertEquals("GET /api/media/serie/12 HTTP/1.1", server.takeRequest().getRequestLine());
        assertEquals("/api/lists/popular?page=2", server.takeRequest().getPath());
        RecordedRequest comment = server.takeRequest();
        // postComment posts to the movie comments path with a form body holding the comment and
        // the media id.
        assertEquals("POST /api/comments/movie HTTP/1.1", comment.getRequestLine());
        assertEquals("comment=Nice&media_id=12", comment.getBody().readUtf8());
    }
}
