/*
 * Asks the server for the unread message count, sending the stored token and user name, and hands
 * the queued call's outcome to the listener through the inherited default callback.
 */
package bd.com.evaly.ebazar.rest.apiHelper;

import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.models.CommonDataResponse;

public class ChatApiHelper extends BaseApiHelper {

    public static void getMessageCount(ResponseListenerAuth<CommonDataResponse<String>, String> listener) {
        getiApiClient().getUnreadedMessageCount(CredentialManager.getToken(), CredentialManager.getUserName()).enqueue(getResponseCallBackDefault(listener));
    }
}
