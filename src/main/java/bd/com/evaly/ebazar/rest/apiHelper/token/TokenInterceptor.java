/*
 * Attaches the saved access token as a bearer Authorization header to each outgoing request before
 * passing it down the chain.
 */
package bd.com.evaly.ebazar.rest.apiHelper.token;

import bd.com.evaly.ebazar.manager.CredentialManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();


        // The check matches "core" anywhere in the full URL string, host and query included. With
        // no saved token the request passes unchanged.
        if (CredentialManager.getToken() != null && !request.url().toString().contains("core")) {
            Request.Builder builder = request.newBuilder();
            builder.addHeader("Authorization", "Bearer " + CredentialManager.getToken());
            request = builder.build();
        }
        return chain.proceed(request);
    }
}
