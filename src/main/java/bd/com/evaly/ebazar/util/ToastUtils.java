package bd.com.evaly.ebazar.util;

import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.controller.AppController;

/**
 * Short toasts shown through the application context, so callers need no context of their own.
 */
public class ToastUtils {

    public static void show(String message) {
        Toast.makeText(AppController.getmContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A long toast when isLong is true, for text that takes a while to read.
     */
    public static void show(String message, boolean isLong) {
        Toast.makeText(AppController.getmContext(), message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        Toast.makeText(AppController.getmContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the "message" of the server's error answer, or a general error when there is none.
     */
    public static void showServerMessage(String errorBody) {
        // Text that is not JSON, is not an object, or has no message or a null one falls through
        // to the general error. A null errorBody throws inside the try and ends there too.
        try {
            JsonElement json = JsonParser.parseString(errorBody);
            if (json.isJsonObject() && json.getAsJsonObject().has("message")
                    && !json.getAsJsonObject().get("message").isJsonNull()) {
                // A message that is an object, or an array without exactly one element, throws
                // here and also ends in the general error.
                show(json.getAsJsonObject().get("message").getAsString());
                return;
            }
        } catch (Exception ignored) {
        }
        show(R.string.something_wrong);
    }
}
