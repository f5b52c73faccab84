/*
 * Recovers from rejected requests by exchanging the stored refresh token for a new access and
 * refresh token pair. It saves both through CredentialManager and retries the request with the new
 * bearer token. If the refresh yields no body, it returns null, which tells OkHttp to give up.
 */
package bd.com.evaly.ebazar.rest.apiHelper.token;

import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.rest.ApiClient;
import bd.com.evaly.ebazar.rest.IApiClient;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.Proxy;
import java.util.HashMap;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class TokenAuthenticator implements Authenticator {

    public Request authenticateProxy(Proxy proxy, Response response) throws IOException {
        return null;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {

        HashMap<String, String> body = new HashMap<>();
        body.put("refresh_token", CredentialManager.getRefreshToken());

        IApiClient apiService = ApiClient.getClient().create(IApiClient.class);
        // Runs synchronously on the calling thread. Retrofit leaves body() null when the refresh
        // response is unsuccessful, which leads to the null return below.
        JsonObject tokens = apiService.refreshToken(CredentialManager.getToken(), body).execute().body();

        if (tokens != null) {
            CredentialManager.saveToken(tokens.get("access").getAsString());

            CredentialManager.saveRefreshToken(tokens.get("refresh").getAsString());


            // The access token is saved before this line reads it back, so the retried request
            // carries the new token.
            return response.request().newBuilder()
                    .addHeader("Authorization", "Bearer " + CredentialManager.getToken()).build();
        } else {
            return null;
        }

    }
}
