package bd.com.evaly.ebazar.rest;

import bd.com.evaly.ebazar.rest.apiHelper.token.TokenAuthenticator;
import bd.com.evaly.ebazar.rest.apiHelper.token.TokenInterceptor;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one HTTP client and its Retrofit instance. The base URL is the chat host, which the
 * relative endpoints of IApiClient belong to; the other endpoints carry full URLs.
 *
 * The Java system property "api.base" (e.g. "http://127.0.0.1:8910") redirects every request for
 * the API and chat hosts to that scheme, host and port, keeping path and query. It is read on each
 * request; when it is unset, hosts are left as they are.
 */
public class ApiClient {

    /**
     * Must end with "/", or Retrofit rejects it as a base URL.
     */
    private static final String BASE_URL = "https://chat.marketplace.example/";
    private static final String API_HOST = "api.marketplace.example";
    private static final String CHAT_HOST = "chat.marketplace.example";

    /**
     * Both are built lazily on first use; the synchronized getters keep a single instance of each
     * across threads.
     */
    private static Retrofit retrofit = null;
    private static OkHttpClient okHttpClient = null;

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            // Built on the shared client, so every IApiClient call gets the token handling and
            // host redirect.
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(getUnsafeOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks on the main thread, as Retrofit does on a device.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }

    /**
     * The shared client: adds the session token (TokenInterceptor) and refreshes it when a
     * request is refused (TokenAuthenticator).
     */
    public static synchronized OkHttpClient getUnsafeOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new TokenInterceptor())
                    // After TokenInterceptor, which decides on the original URL.
                    .addInterceptor(new BaseUrlInterceptor())
                    .authenticator(new TokenAuthenticator())
                    .build();
        }
        return okHttpClient;
    }

    private static class BaseUrlInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Read on each request, so setting or clearing the property takes effect without
            // rebuilding the client.
            String base = System.getProperty("api.base");

            if (base != null && !base.isEmpty()) {
                HttpUrl url = request.url();
                // A value that does not parse gives null and the request goes out unchanged.
                HttpUrl target = HttpUrl.parse(base);
                // Only the two known hosts are rewritten; any other full URL keeps its own host.
                if (target != null && (url.host().equals(API_HOST) || url.host().equals(CHAT_HOST))) {
                    HttpUrl redirected = url.newBuilder()
                            .scheme(target.scheme())
                            .host(target.host())
                            .port(target.port())
                            .build();
                    request = request.newBuilder().url(redirected).build();
                }
            }
            return chain.proceed(request);
        }
    }
}
