// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config is not
// available to this build). Only the members the app calls exist. Instead of Firebase's servers
// it reads a flat JSON object of keys and values from <api.base>/remote-config/, where api.base
// is the Java system property that points the app at its test server; without that property
// every fetch fails, and the getters keep returning the last activated values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private volatile Map<String, String> activatedValues = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    /**
     * Needs no FirebaseApp, unlike Firebase, whose getInstance throws when the default app was
     * never initialized.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null)
            instance = new FirebaseRemoteConfig();
        return instance;
    }

    /**
     * The fetch interval is not applied: every fetch goes to the server.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * Fetches the values on a background thread and makes them the active ones. The task
     * succeeds with true once they are active, and fails when api.base is unset, the server does
     * not answer 200 or the answer is not a JSON object.
     */
    public Task<Boolean> fetchAndActivate() {
        final TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        final String base = System.getProperty("api.base");

        if (base == null || base.isEmpty()) {
            source.setException(new IOException("api.base is not set"));
            return source.getTask();
        }

        Thread thread = new Thread(() -> {
            try {
                JsonObject values = fetch(base);
                Map<String, String> fetched = new HashMap<>();
                for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
                    JsonElement value = entry.getValue();
                    if (value.isJsonNull())
                        continue;
                    fetched.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
                activatedValues = fetched;
                // This is always true here. Firebase gives false when the fetched values were
                // already active.
                source.setResult(true);
            } catch (Exception e) {
                source.setException(e);
            }
        }, "remote-config-fetch");
        thread.setDaemon(true);
        thread.start();

        return source.getTask();
    }

    private static JsonObject fetch(String base) throws IOException {
        String url = (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + "/remote-config/";
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK)
                throw new IOException("remote config fetch answered " + code);

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1)
                    out.write(buffer, 0, read);
            }
            JsonElement json = JsonParser.parseString(new String(out.toByteArray(), StandardCharsets.UTF_8));
            if (!json.isJsonObject())
                throw new IOException("remote config is not a JSON object");
            return json.getAsJsonObject();
        } finally {
            connection.disconnect();
        }
    }

    /**
     * True for "true", "1", "t", "yes", "y" and "on" (any case), as Firebase reads booleans;
     * false otherwise or when the key is absent.
     */
    public boolean getBoolean(String key) {
        String value = activatedValues.get(key);
        if (value == null)
            return false;
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "true":
            case "1":
            case "t":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }

    /**
     * The value as a whole number; 0 when absent or not a number.
     */
    public long getLong(String key) {
        String value = activatedValues.get(key);
        if (value == null)
            return 0L;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * The value as text; "" when absent.
     */
    public String getString(String key) {
        String value = activatedValues.get(key);
        return value == null ? "" : value;
    }
}
