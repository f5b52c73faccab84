package bd.com.evaly.ebazar.ui.notification;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.models.CommonResultResponse;
import bd.com.evaly.ebazar.models.notification.NotificationItem;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the paged notification list across configuration changes. The first page is requested, and
 * everything is marked read, as soon as the view model is created.
 */
public class NotificationViewModel extends ViewModel {

    private MutableLiveData<List<NotificationItem>> liveList;
    private List<NotificationItem> arrayList;
    private int currentPage;

    public NotificationViewModel() {

        liveList = new MutableLiveData<>();
        arrayList = new ArrayList<>();

        currentPage = 1;

        loadList();
        markAsRead();
    }

    /**
     * Fetches currentPage and appends it to arrayList. The page number only moves forward on
     * success, so a failed request repeats the same page next time. The same list instance is
     * posted each time.
     */
    public void loadList() {

        eBazarApiHelper.getNotification(CredentialManager.getToken(), currentPage, new ResponseListenerAuth<CommonResultResponse<List<NotificationItem>>, String>() {
            @Override
            public void onDataFetched(CommonResultResponse<List<NotificationItem>> response, int statusCode) {
                arrayList.addAll(response.getData());
                currentPage++;
                liveList.setValue(arrayList);
            }

            @Override
            public void onFailed(String message, int statusCode) {

            }

            // On an auth error with a non-null token, the same page is requested again. The new
            // token is read at that moment through CredentialManager.getToken().
            @Override
            public void onAuthError(boolean isTokenNull) {
                if (!isTokenNull) loadList();
            }
        });

    }

    public void markAsRead() {

        eBazarApiHelper.markNotificationAsRead(CredentialManager.getToken(), new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject jsonObject, int statusCode) {

            }

            @Override
            public void onFailed(String message, int statusCode) {

            }

            @Override
            public void onAuthError(boolean isTokenNull) {

            }
        });

    }

    /**
     * Resets paging so the next loadList fetches page 1. No LiveData value is posted here.
     */
    public void clearList() {
        currentPage = 1;
        arrayList.clear();
    }

    public LiveData<List<NotificationItem>> getLiveList() {
        return liveList;
    }

    public List<NotificationItem> getArrayList() {
        return arrayList;
    }

    public int getCurrentPage() {
        return currentPage;
    }
}
