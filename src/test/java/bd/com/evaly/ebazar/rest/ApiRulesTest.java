/*
 * Checks, through the shared API helpers and client, how a response is routed to a
 * ResponseListenerAuth and how the Authorization header is added and renewed. Recorder turns each
 * callback into a short string and outcome polls until one is set, so every request gets its own
 * Recorder. The first test runs against the base class's server and then stops it to produce a
 * request with no answer. The second test starts a local HttpServer and points the api.base
 * property at it. It logs each request's path and Authorization header, so the order of calls can
 * be asserted.
 */
package bd.com.evaly.ebazar.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import bd.com.evaly.ebazar.AppTestBase;
import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;
import okhttp3.Request;
import okhttp3.Response;

/** How answers reach the listeners, and the token header and refresh rules of the shared client. */
public class ApiRulesTest extends AppTestBase {

    /** Records what the default callback hands the listener: "data 200", "auth true", "failed 404 ...". */
    private static class Recorder<T> implements ResponseListenerAuth<T, String> {
        /**
         * Stays null until a callback runs; outcome() waits on exactly that.
         */
        String outcome;

        @Override
        public void onAuthError(boolean logout) {
            // A refused session whose refresh also fails ends here as "auth true".
            outcome = "auth " + logout;
        }

        @Override
        public void onDataFetched(T response, int code) {
            outcome = "data " + code;
        }

        @Override
        public void onFailed(String message, int code) {
            // The code comes before the message so tests can match a fixed prefix such as "failed
            // 404 " and search the message text after it.
            outcome = "failed " + code + " " + message;
        }
    }

    /**
     * Callbacks arrive asynchronously, so the result is read only after waitFor sees a non-null
     * outcome.
     */
    private static String outcome(Recorder<?> recorder) {
        waitFor(() -> recorder.outcome != null);
        return recorder.outcome;
    }

    @Test
    public void answersAreSortedByTheirCode() {
        signIn("01711000001", "seller123");
        Recorder<Object> ok = new Recorder<>();
        // The raw cast fits the generic recorder to whatever listener type the helper declares.
        AuthApiHelper.getUserProfile(CredentialManager.getToken(), (ResponseListenerAuth) ok);
        assertEquals("data 200", outcome(ok));

        Recorder<Object> missing = new Recorder<>();
        eBazarApiHelper.getPostDetails("no-such-ad", (ResponseListenerAuth) missing);
        // The outcome is the assertion message, so a mismatch prints what the listener actually
        // received.
        assertTrue(outcome(missing), missing.outcome.startsWith("failed 404 ") && missing.outcome.contains("Ad not found"));

        // A refused token whose refresh fails too: the session is over.
        CredentialManager.saveToken("stale");
        // Both tokens are invalid, so the retry after the refusal cannot get a new token and the
        // listener is told to log out.
        CredentialManager.saveRefreshToken("stale");
        Recorder<Object> refused = new Recorder<>();
        AuthApiHelper.getUserProfile("stale", (ResponseListenerAuth) refused);
        assertEquals("auth true", outcome(refused));

        // With the server down the request gets no HTTP status, and the listener reports code 0.
        server.stop();
        Recorder<Object> noAnswer = new Recorder<>();
        eBazarApiHelper.getPostDetails("any", (ResponseListenerAuth) noAnswer);
        assertTrue(outcome(noAnswer), noAnswer.outcome.startsWith("failed 0 "));
    }

    @Test
    public void tokenIsSentOutsideCoreAndRefreshedWhenRefused() throws Exception {
        List<String> seen = new ArrayList<>();
        // Port 0 lets the system pick a free port, which is read back when api.base is set.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            List<String> auth = exchange.getRequestHeaders().get("Authorization");
            // The header list prints through List.toString, for example "/secure [Bearer old]", or
            // "null" when no header was sent.
            seen.add(path + " " + auth);
            String body = "{}";
            int code = 200;
            // The refresh path returns a new access and refresh pair. /secure answers 401 unless
            // the header carries "Bearer fresh", and every other path gets 200 with "{}".
            if (path.endsWith("token/refresh")) {
                body = "{\"access\":\"fresh\",\"refresh\":\"fresh-refresh\"}";
            } else if (path.equals("/secure") && (auth == null || !auth.contains("Bearer fresh"))) {
                code = 401;
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
        // The asserts expect requests addressed to the external host to arrive here with their
        // path unchanged.
        System.setProperty("api.base", "http://127.0.0.1:" + http.getAddress().getPort());
        try {
            CredentialManager.saveToken("old");
            CredentialManager.saveRefreshToken("old-refresh");

            // A path under /core must reach the server with no Authorization header at all.
            try (Response core = call("https://api.marketplace.example/core/anything")) {
                assertEquals(200, core.code());
            }
            assertEquals("/core/anything null", seen.get(0));

            // The expected trace: "Bearer old" gets 401, the client calls the refresh path, then
            // retries with "Bearer fresh" and gets 200. That leaves four log entries in this order
            // and both stored tokens replaced.
            try (Response secure = call("https://api.marketplace.example/secure")) {
                assertEquals(200, secure.code());
            }
            assertEquals("/secure [Bearer old]", seen.get(1));
            assertTrue(seen.get(2), seen.get(2).startsWith("/eauth/api/v1/auth/token/refresh"));
            assertTrue(seen.get(3), seen.get(3).startsWith("/secure") && seen.get(3).contains("Bearer fresh"));
            assertEquals("fresh", CredentialManager.getToken());
            assertEquals("fresh-refresh", CredentialManager.getRefreshToken());
        } finally {
            // stop(0) closes at once without waiting for open exchanges, even when an assert
            // failed.
            http.stop(0);
        }
    }

    /**
     * Runs synchronously on the shared client, and callers close the Response with
     * try-with-resources.
     */
    private static Response call(String url) throws Exception {
        return ApiClient.getUnsafeOkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
    }
}
