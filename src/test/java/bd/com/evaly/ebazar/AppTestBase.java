package bd.com.evaly.ebazar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import bd.com.evaly.ebazar.data.room.AppDatabase;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.listener.ResponseListener;
import bd.com.evaly.ebazar.rest.ApiClient;
import bd.com.evaly.ebazar.rest.apiHelper.AuthApiHelper;
import stubserver.StubServer;

/**
 * Each test gets a fresh stub server on a free loopback port (api.base points the app at it) and
 * a fresh app; the statics the app keeps across activities are reset after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        System.setProperty("api.base", server.base());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        System.clearProperty("api.base");
        AppDatabase db = (AppDatabase) clearStatic(AppDatabase.class, "instance");
        if (db != null) {
            db.close();
        }
        clearStatic(FirebaseRemoteConfig.class, "instance");
    }

    private static Object clearStatic(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        Object old = f.get(null);
        f.set(null, null);
        return old;
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), at most 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until no request is in flight. */
    protected static void settle() {
        waitFor(() -> ApiClient.getUnsafeOkHttpClient().dispatcher().runningCallsCount() == 0
                && ApiClient.getUnsafeOkHttpClient().dispatcher().queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in through the app's login call and stores the session as LoginBottomSheet does. */
    protected static void signIn(String phone, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone_number", phone);
        params.put("password", password);
        JsonObject[] answer = new JsonObject[1];
        AuthApiHelper.login(params, new ResponseListener<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                answer[0] = response;
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
                throw new AssertionError(errorBody);
            }
        });
        waitFor(() -> answer[0] != null);
        JsonObject data = answer[0].getAsJsonObject("data");
        CredentialManager.saveToken(data.get("access_token").getAsString());
        CredentialManager.saveRefreshToken(data.get("refresh_token").getAsString());
        CredentialManager.saveUserName(phone);
        CredentialManager.savePassword(password);
    }

    protected static <T extends Activity> T start(Class<T> c, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(c) : Robolectric.buildActivity(c, intent);
        T activity = controller.setup().get();
        settle();
        return activity;
    }

    protected static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
