package bd.com.evaly.ebazar.rest.apiHelper;

import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.models.notification.NotificationCount;

/**
 * Calls not tied to one part of the app.
 */
public class GeneralApiHelper extends BaseApiHelper {

    /**
     * Unread notification count of one service; source is its path prefix (e.g. "core").
     */
    public static void getNotificationCount(String token, String source, ResponseListenerAuth<NotificationCount, String> listener) {
        // The token is passed as given rather than read from CredentialManager, so the caller
        // chooses whose count is asked for.
        getiApiClient().getNotificationCount(token, source).enqueue(getResponseCallBackDefault(listener));
    }
}
