package bd.com.evaly.ebazar.rest.apiHelper;

import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.rest.ApiClient;
import bd.com.evaly.ebazar.rest.IApiClient;

import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared pieces of the API helpers: the Retrofit service and the default callback that sorts an
 * answer out to the listener.
 */
public class BaseApiHelper {

    private static IApiClient iApiClient;

    public static synchronized IApiClient getiApiClient() {
        if (iApiClient == null)
            iApiClient = ApiClient.getClient().create(IApiClient.class);
        return iApiClient;
    }

    /**
     * A 2xx answer goes to onDataFetched with its body and code; 401 goes to onAuthError once a
     * token refresh has been tried (false: new tokens are stored, repeat the request; true: the
     * session cannot be renewed); any other code goes to onFailed with the error body as text, and
     * no answer at all to onFailed with the error message and code 0.
     */
    public static <T> Callback<T> getResponseCallBackDefault(final ResponseListenerAuth<T, String> listener) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful())
                    listener.onDataFetched(response.body(), response.code());
                else if (response.code() == 401)
                    refreshToken(listener);
                else
                    listener.onFailed(errorBody(response), response.code());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                listener.onFailed(t.getMessage() == null ? "" : t.getMessage(), 0);
            }
        };
    }

    /**
     * Asks for a new access token with the stored refresh token and reports the outcome through
     * onAuthError. Signed out, there is nothing to refresh and the answer is true at once.
     */
    private static <T> void refreshToken(final ResponseListenerAuth<T, String> listener) {
        if (CredentialManager.getToken().isEmpty() || CredentialManager.getRefreshToken().isEmpty()) {
            listener.onAuthError(true);
            return;
        }

        HashMap<String, String> body = new HashMap<>();
        body.put("refresh_token", CredentialManager.getRefreshToken());

        getiApiClient().refreshToken(CredentialManager.getToken(), body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject tokens = response.body();
                if (response.isSuccessful() && tokens != null && tokens.has("access") && tokens.has("refresh")) {
                    CredentialManager.saveToken(tokens.get("access").getAsString());
                    CredentialManager.saveRefreshToken(tokens.get("refresh").getAsString());
                    listener.onAuthError(false);
                } else {
                    listener.onAuthError(true);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                listener.onFailed(t.getMessage() == null ? "" : t.getMessage(), 0);
            }
        });
    }

    static String errorBody(Response<?> response) {
        try {
            if (response.errorBody() != null)
                return response.errorBody().string();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
