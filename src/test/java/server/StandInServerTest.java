package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.interceptors.CommentRepository;
import app.interceptors.SessionTokenInterceptor;

import com.cyvovex.data.local.entity.Media;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.stream.Collectors;

import managers.TokenManager;
import network.ApiClient;
import okhttp3.FormBody;
import okhttp3.Request;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import responses.MediaPage;
import retrofit2.HttpException;
import settings.Settings;

/** The app's own API interface over the server stand-in: settings, lists, sign-in, a user's posts, the licence check. */
@RunWith(RobolectricTestRunner.class)
public class StandInServerTest {
    private final StandInServer server = StandInServer.start(0);
    private final TokenManager tokens = new TokenManager(RuntimeEnvironment.getApplication());
    private final CommentRepository api = ApiClient.restAdapter.newBuilder().baseUrl(server.url())
            .client(ApiClient.httpClient.newBuilder().addInterceptor(new SessionTokenInterceptor(tokens)).build())
            .build().create(CommentRepository.class);

    @After
    public void stop() {
        server.stop();
    }

    private static List<String> titles(MediaPage page) {
        return page.getData().stream().map(Media::getTitle).collect(Collectors.toList());
    }

    @Test
    public void settingsAndListsComeFromTheCatalogue() {
        Settings settings = api.fetchSettings("standin-key").blockingFirst();
        assertEquals("standin-key", settings.getApiKey());
        assertEquals(5, settings.getSliderDelay());
        assertEquals(1, settings.getStreamingEnabled());

        MediaPage latest = api.getMediaList("latest", 1, null).blockingFirst();
        assertEquals(List.of("Copper Valley Sports", "The Quiet Ledger", "Paper Harbor", "Sky Forge Academy", "Salt Road", "Harbor Live 24"),
                titles(latest));
        assertEquals(2, latest.getLastPage());
        assertEquals(List.of("Paper Harbor", "Harbor Live 24"), titles(api.getMediaList("search", 1, "harbor").blockingFirst()));
        assertEquals(List.of("The Lantern Keeper", "Northbound Static", "The Quiet Ledger", "Moonlit Courier"),
                titles(api.getMediaList("genres", 1, "Mystery").blockingFirst()));
    }

    @Test
    public void signInChecksTheAccountAndKeepsTheUsersPosts() throws Exception {
        HttpException wrong = assertThrows(HttpException.class, () -> api.login("robin@example.com", "guess").blockingFirst());
        assertEquals(401, wrong.code());
        assertEquals(2, api.login("robin@example.com", "lantern-42").blockingFirst().getProfiles().size());

        String reply = ApiClient.httpClient.newCall(new Request.Builder().url(server.url() + "api/login")
                .post(new FormBody.Builder().add("email", "robin@example.com").add("password", "lantern-42").build()).build())
                .execute().body().string();
        tokens.preferences.edit().putString("access_token", JsonParser.parseString(reply).getAsJsonObject().get("access_token").getAsString()).commit();
        api.postComment("Lovely light", "1").blockingFirst();
        api.addToFavorite("1").blockingFirst();

        assertEquals(Integer.valueOf(1), api.getMovieComments(1, null).blockingFirst().getComments().get(0).getUserId());
        assertEquals("Lovely light", server.comments.get(0).get("comment").getAsString());
        assertEquals(1, api.isMovieFavoriteOnline("1").blockingFirst().getStatus());
        assertTrue(server.favorites.get(1).contains("movie/1"));

        tokens.preferences.edit().putString("access_token", "unknown").commit();
        assertEquals(401, assertThrows(HttpException.class, () -> api.getUserProfile().blockingFirst()).code());
    }

    @Test
    public void licenceVerificationRefuses() {
        assertEquals(403, assertThrows(HttpException.class, () -> api.verify("any-code").blockingFirst()).code());
    }
}
