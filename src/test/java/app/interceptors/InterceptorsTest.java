/*
 * Runs each interceptor on a bare OkHttp client against a MockWebServer and reads the headers the
 * server recorded. The send helper pairs one enqueued answer with one call and one takeRequest, so
 * the queue stays balanced however many requests a test sends.
 */
package app.interceptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.core.AppConfig;
import app.network.UserAgent;
import managers.TokenManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The headers each interceptor puts on a request, as a local server receives them. */
@RunWith(RobolectricTestRunner.class)
public class InterceptorsTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * A new client per call holds only the given interceptor, so any header seen comes from it.
     * Closing the response frees the connection before the next call.
     */
    private RecordedRequest send(Interceptor interceptor) throws Exception {
        server.enqueue(new MockResponse());
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        client.newCall(new Request.Builder().url(server.url("/")).build()).execute().close();
        return server.takeRequest();
    }

    @Test
    public void jsonAndAuthHeadersAreSent() throws Exception {
        // The auth interceptor is checked for Accept as well, so it must add that header itself.
        assertEquals("application/json", send(new JsonAcceptInterceptor()).getHeader("Accept"));
        RecordedRequest auth = send(new AuthHeaderInterceptor());
        assertNotNull(auth.getHeader("Authorization"));
        assertEquals("application/json", auth.getHeader("Accept"));
    }

    @Test
    public void sessionHeadersAreSentOnlyWithToken() throws Exception {
        TokenManager session = new TokenManager(RuntimeEnvironment.getApplication());
        // With no access_token stored, neither Authorization nor token is added.
        RecordedRequest anonymous = send(new SessionTokenInterceptor(session));
        assertNull(anonymous.getHeader("Authorization"));
        assertNull(anonymous.getHeader("token"));

        // commit writes synchronously, so a new interceptor already sees the token. It then sends
        // the token as a Bearer header, the secondary base URL as the token header, and the app's
        // user agent.
        session.preferences.edit().putString("access_token", "abc").commit();
        RecordedRequest signedIn = send(new SessionTokenInterceptor(session));
        assertEquals("Bearer abc", signedIn.getHeader("Authorization"));
        assertEquals(AppConfig.SECONDARY_BASE_URL, signedIn.getHeader("token"));
        assertEquals(UserAgent.getUserAgent(), signedIn.getHeader("User-Agent"));
    }
}
