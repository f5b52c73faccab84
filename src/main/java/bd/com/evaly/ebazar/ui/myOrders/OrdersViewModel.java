package bd.com.evaly.ebazar.ui.myOrders;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.ebazar.order.orderList.OrderListItem;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the user's orders, page after page, in one list. The first page is requested as soon as
 * the view model is created.
 */
public class OrdersViewModel extends ViewModel {

    private MutableLiveData<List<OrderListItem>> liveList = new MutableLiveData<>();
    private List<OrderListItem> arrayList = new ArrayList<>();
    /**
     * The next page to request, starting at 1.
     */
    private int currentPage = 1;
    /**
     * Number of orders on the server, from the last answer.
     */
    private int totalCount = 0;

    public OrdersViewModel() {
        // Runs once per view model, so a recreated fragment keeps the loaded list without asking
        // again.
        loadOrderList();
    }

    /**
     * Appends the next page. Every answer, and a failure too, emits the whole list so the screen
     * can take its loading row away.
     */
    public void loadOrderList() {
        eBazarApiHelper.getOrderList(currentPage, new ResponseListenerAuth<CommonDataResponse<List<OrderListItem>>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<List<OrderListItem>> response, int statusCode) {
                // A null data still moves on to the next page and updates the count.
                if (response.getData() != null)
                    arrayList.addAll(response.getData());
                totalCount = response.getCount();
                currentPage++;
                // The same list object is emitted each time, with the new page appended.
                liveList.setValue(arrayList);
            }

            @Override
            public void onFailed(String error, int statusCode) {
                // The page is not advanced, so the next load asks for it again.
                liveList.setValue(arrayList);
            }

            @Override
            public void onAuthError(boolean logout) {
                // Repeats the same page once new tokens are stored.
                if (!logout)
                    loadOrderList();
                else
                    liveList.setValue(arrayList);
            }
        });
    }

    /**
     * True while the server holds more orders than have been loaded.
     */
    public boolean hasMore() {
        // False before the first answer, since totalCount starts at 0.
        return arrayList.size() < totalCount;
    }

    /**
     * Starts again from page 1. No value is emitted until the next answer.
     */
    public void clearList() {
        currentPage = 1;
        totalCount = 0;
        arrayList.clear();
    }

    public LiveData<List<OrderListItem>> getLiveList() {
        return liveList;
    }
}
