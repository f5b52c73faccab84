package bd.com.evaly.ebazar.rest.apiHelper;

import bd.com.evaly.ebazar.listener.DataFetchingListener;
import bd.com.evaly.ebazar.listener.ResponseListener;
import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.auth.captcha.CaptchaResponse;
import bd.com.evaly.ebazar.models.user.UserModel;

import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in, sign-up, profile and password calls. All but login go through the default callback;
 * the calls that need a signed-in user send the stored token.
 */
public class AuthApiHelper extends BaseApiHelper {

    /**
     * Every HTTP answer, success or not, reaches onDataFetched with its status code (the body is
     * null for a non-2xx answer), so the caller tells a wrong password from a good login by the
     * code. Only a request that gets no answer goes to onFailed, with code 0.
     */
    public static void login(HashMap<String, String> body, final ResponseListener<JsonObject, String> listener) {
        getiApiClient().login(body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A non-2xx answer arrives here too, with a null body; the listener must decide by
                // the code.
                listener.onDataFetched(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failure with no message is passed as "", never null.
                listener.onFailed(t.getMessage() == null ? "" : t.getMessage(), 0);
            }
        });
    }

    /**
     * The token is sent as given, so a caller can check a token that is not stored yet.
     */
    public static void getUserProfile(String token, ResponseListenerAuth<CommonDataResponse<UserModel>, String> listener) {
        getiApiClient().getUserProfile(token).enqueue(getResponseCallBackDefault(listener));
    }

    public static void register(HashMap<String, String> body, ResponseListenerAuth<JsonObject, String> listener) {
        // Sent without a token: the account does not exist yet.
        getiApiClient().register(body).enqueue(getResponseCallBackDefault(listener));
    }

    public static void getCaptcha(ResponseListenerAuth<CommonDataResponse<CaptchaResponse>, String> listener) {
        // Sent without a token, so it works before sign-in.
        getiApiClient().getCaptcha().enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Creates the signed-in user's account on the chat server. A 2xx answer is passed whole to
     * onDataFetched; any other answer goes to onFailed with its code, no answer with code 0.
     */
    public static void registerXMPP(HashMap<String, String> body, final DataFetchingListener<Response<JsonObject>> listener) {
        // Uses the stored token, unlike getUserProfile, which takes the token from the caller.
        getiApiClient().registerXmpp(CredentialManager.getToken(), body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // This bypasses the default callback, so a 401 reaches onFailed(401) rather than
                // onAuthError.
                if (response.isSuccessful())
                    listener.onDataFetched(response);
                else
                    listener.onFailed(response.code());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // No answer at all; the listener gets no message, only code 0.
                listener.onFailed(0);
            }
        });
    }

    public static void setPassword(HashMap<String, String> body, ResponseListenerAuth<JsonObject, String> listener) {
        // Sent without a token.
        getiApiClient().setPassword(body).enqueue(getResponseCallBackDefault(listener));
    }

    public static void forgetPassword(HashMap<String, String> body, ResponseListenerAuth<JsonObject, String> listener) {
        // Sent without a token, since the user cannot sign in yet.
        getiApiClient().forgetPassword(body).enqueue(getResponseCallBackDefault(listener));
    }

    public static void changePassword(HashMap<String, String> body, ResponseListenerAuth<JsonObject, String> listener) {
        // Needs the stored token; a 401 that outlasts the refresh reaches onAuthError(true).
        getiApiClient().changePassword(CredentialManager.getToken(), body).enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Profile update with plain string fields.
     */
    public static void setUserData(HashMap<String, String> body, ResponseListenerAuth<CommonDataResponse<UserModel>, String> listener) {
        // The answer's data holds the profile as the server saved it.
        getiApiClient().setUserData(CredentialManager.getToken(), body).enqueue(getResponseCallBackDefault(listener));
    }
}
