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
    /**
     * Counts the calls to clearList, so an answer to a request made before the last one is
     * dropped.
     */
    private int clears;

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
     * posted each time. An answer that comes after clearList belongs to the old list and is
     * dropped.
     */
    public void loadList() {

        int clear = clears;
        eBazarApiHelper.getNotification(CredentialManager.getToken(), currentPage, new ResponseListenerAuth<CommonResultResponse<List<NotificationItem>>, String>() {
            @Override
            public void onDataFetched(CommonResultResponse<List<NotificationItem>> response, int statusCode) {
                if (clear != clears)
                    return;
                arrayList.addAll(response.getData());
                currentPage++;
                liveList.setValue(arrayList);
            }

            // Posts the pages already loaded, so the screen takes its loader away and the next
            // scroll asks for the page again; a failed first page leaves the loader until a refresh.
            @Override
            public void onFailed(String message, int statusCode) {
                if (clear == clears && !arrayList.isEmpty())
                    liveList.setValue(arrayList);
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
        clears++;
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
