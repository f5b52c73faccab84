/*
 * Fetches sales pages through the API helper and gathers them in one list, which is emitted
 * through LiveData after every answer, whether it succeeds or fails. currentPage moves forward
 * only while the server's total count is larger than what is held. clearList resets the page and
 * the list for a refresh. The first request starts in the constructor.
 */
package bd.com.evaly.ebazar.ui.sales.mySales;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.ebazar.sales.SalesItem;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;

import java.util.ArrayList;
import java.util.List;

public class SalesViewModel extends ViewModel {

    private MutableLiveData<List<SalesItem>> salesLiveList = new MutableLiveData<>();
    private List<SalesItem> salesArrayList = new ArrayList<>();
    private MutableLiveData<SalesItem> salesDetailsLive = new MutableLiveData<>();
    /**
     * Page sent with the next request; it starts at 1.
     */
    private int currentPage = 1;

    public SalesViewModel(){
        currentPage = 1;
        loadSalesList();
    }

    public void loadSalesList(){
        // These callbacks call setValue, which requires them to arrive on the main thread.
        eBazarApiHelper.getSalesList(currentPage, new ResponseListenerAuth<CommonDataResponse<List<SalesItem>>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<List<SalesItem>> response, int statusCode) {
                salesArrayList.addAll(response.getData());
                salesLiveList.setValue(salesArrayList);

                // Example: a count of 45 with 20 held after page 1 moves on to page 2. Once all 45
                // are held, the page number stays where it is.
                if (response.getCount() > salesArrayList.size())
                    currentPage++;
            }

            @Override
            public void onFailed(String error, int statusCode) {
                // Emits the list as it is, so the screen takes its loading row away.
                salesLiveList.setValue(salesArrayList);
            }

            @Override
            public void onAuthError(boolean forceLogout) {
                if (!forceLogout)
                    loadSalesList();
                else
                    salesLiveList.setValue(salesArrayList);
            }
        });
    }

    /**
     * Emits nothing itself; the next loadSalesList answer fills page one again.
     */
    public void clearList(){
        currentPage = 1;
        salesArrayList.clear();
    }

    public LiveData<List<SalesItem>> getSalesLiveList() {
        return salesLiveList;
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<SalesItem> getSalesArrayList() {
        return salesArrayList;
    }

    public LiveData<SalesItem> getSalesDetailsLive() {
        return salesDetailsLive;
    }

    public int getCurrentPage() {
        return currentPage;
    }
}
