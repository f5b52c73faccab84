package bd.com.evaly.ebazar.rest.apiHelper;

import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.rest.ApiClient;
import bd.com.evaly.ebazar.rest.IApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared pieces of the API helpers: the Retrofit service and the default callback that sorts an
 * answer out to the listener.
 */
public class BaseApiHelper {

    /**
     * Created once from the shared Retrofit; the synchronized getter keeps one instance across
     * threads.
     */
    private static IApiClient iApiClient;

    public static synchronized IApiClient getiApiClient() {
        if (iApiClient == null)
            iApiClient = ApiClient.getClient().create(IApiClient.class);
        return iApiClient;
    }

    /**
     * A 2xx answer goes to onDataFetched with its body and code; 401 goes to onAuthError(true),
     * since the shared client's TokenAuthenticator has already tried to renew the token and
     * failed; any other code goes to onFailed with the error body as text, and no answer at all
     * to onFailed with the error message and code 0.
     */
    public static <T> Callback<T> getResponseCallBackDefault(final ResponseListenerAuth<T, String> listener) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful())
                    listener.onDataFetched(response.body(), response.code());
                else if (response.code() == 401)
                    // TokenAuthenticator has already tried a refresh on the client: the session is over.
                    listener.onAuthError(true);
                else
                    listener.onFailed(errorBody(response), response.code());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // A failure with no message is passed as "", never null.
                listener.onFailed(t.getMessage() == null ? "" : t.getMessage(), 0);
            }
        };
    }

    /**
     * The error body as text, or "" when there is none or reading it fails. The body can be read
     * only once, so a second call on the same answer gets "".
     */
    static String errorBody(Response<?> response) {
        try {
            if (response.errorBody() != null)
                return response.errorBody().string();
        } catch (Exception e) {
            // Printed and swallowed, so the listener still hears of the failure.
            e.printStackTrace();
        }
        return "";
    }
}
