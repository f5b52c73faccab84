package bd.com.evaly.ebazar.ui.sales.requests;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.ebazar.order.orderRequest.OrderRequestModel;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;
import bd.com.evaly.ebazar.util.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The seller's order requests, page after page in one list, and the answers to the seller's
 * confirm, cancel and ship actions. The first page is requested when the view model is created.
 */
public class SalesRequestViewModel extends ViewModel {

    /**
     * The same list object is emitted every time, so observers always get every page received so
     * far, in arrival order.
     */
    private MutableLiveData<List<OrderRequestModel>> liveList = new MutableLiveData<>();
    private List<OrderRequestModel> arrayList = new ArrayList<>();
    /**
     * The answer to an order update, or null when it failed; delivered once.
     */
    private SingleLiveEvent<CommonDataResponse<String>> updateResponse = new SingleLiveEvent<>();
    /**
     * The page the next loadList asks for. It goes up only after a page arrives, so after a
     * failure the next call asks for the same page again.
     */
    private int currentPage = 1;
    /**
     * The server's total from the latest answer. It is zero until the first page arrives, so
     * hasMore is false before then.
     */
    private int totalCount = 0;

    public SalesRequestViewModel() {
        loadList();
    }

    /**
     * Appends the next page. Every answer, and a failure too, emits the whole list so the screen
     * can take its loading row away.
     */
    public void loadList() {
        eBazarApiHelper.getOrderRequestList(currentPage, new ResponseListenerAuth<CommonDataResponse<List<OrderRequestModel>>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<List<OrderRequestModel>> response, int statusCode) {
                if (response.getData() != null)
                    arrayList.addAll(response.getData());
                totalCount = response.getCount();
                currentPage++;
                liveList.setValue(arrayList);
            }

            @Override
            public void onFailed(String error, int statusCode) {
                liveList.setValue(arrayList);
            }

            @Override
            public void onAuthError(boolean logout) {
                // Unless the session is over, the same page is asked for again. Otherwise the list
                // is emitted unchanged, so the loading row can go.
                if (!logout)
                    loadList();
                else
                    liveList.setValue(arrayList);
            }
        });
    }

    /**
     * action is the endpoint ("confirm", "cancel", "shipped"), status the shipped status sent
     * with it and note the shipping note; see eBazarApiHelper.updateOrder.
     */
    public void updateOrderStatus(String invoice, String action, String status, String note) {
        eBazarApiHelper.updateOrder(invoice, action, status, note, new ResponseListenerAuth<CommonDataResponse<String>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<String> response, int statusCode) {
                updateResponse.setValue(response);
            }

            @Override
            public void onFailed(String error, int statusCode) {
                updateResponse.setValue(null);
            }

            @Override
            public void onAuthError(boolean logout) {
                // Unless the session is over, the update is sent again with the same arguments.
                // Otherwise observers get null, as with any failure.
                if (!logout)
                    updateOrderStatus(invoice, action, status, note);
                else
                    updateResponse.setValue(null);
            }
        });
    }

    /**
     * For example, 20 rows held against a count of 45 means more pages are left.
     */
    public boolean hasMore() {
        return arrayList.size() < totalCount;
    }

    /**
     * Starts again from page 1. No value is emitted until the next answer.
     */
    public void clearList() {
        // The page and the count are reset with the list, so the next loadList asks for page 1 and
        // appends to an empty list.
        currentPage = 1;
        totalCount = 0;
        arrayList.clear();
    }

    public LiveData<List<OrderRequestModel>> getLiveList() {
        return liveList;
    }

    public LiveData<CommonDataResponse<String>> getUpdateResponse() {
        return updateResponse;
    }
}
