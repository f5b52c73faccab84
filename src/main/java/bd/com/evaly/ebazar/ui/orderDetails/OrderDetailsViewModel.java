/*
 * Holds the order-details screen state: each request method calls one eBazarApiHelper endpoint for
 * an invoice and writes the outcome into its own MutableLiveData, which the UI reads through a
 * matching read-only getter. Failures and logout-time auth errors mostly surface as a null value,
 * so observers must treat null as the failed case. Because LiveData keeps its latest value, an
 * observer that attaches later, such as after a configuration change, is handed the last result
 * again.
 */
package bd.com.evaly.ebazar.ui.orderDetails;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.ebazar.order.orderDetails.OrderDetailsItem;
import bd.com.evaly.ebazar.models.ebazar.order.orderDetails.timeline.HistoriesItem;
import bd.com.evaly.ebazar.models.ebazar.order.orderDetails.timeline.OrderTimelineItem;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;

import com.google.gson.JsonObject;

import java.util.List;

public class OrderDetailsViewModel extends ViewModel {

    /**
     * One holder per request; all are created in the constructor so the getters never return null,
     * even before any call is made.
     */
    private MutableLiveData<JsonObject> payResponse;
    private MutableLiveData<OrderDetailsItem> orderDetailsLive;
    private MutableLiveData<List<HistoriesItem>> orderTimelineLive;
    private MutableLiveData<CommonDataResponse<String>> orderUpdateResponse;
    private MutableLiveData<CommonDataResponse<String>> refundResponse;

    public OrderDetailsViewModel() {

        payResponse = new MutableLiveData<>();
        orderDetailsLive = new MutableLiveData<>();
        orderTimelineLive = new MutableLiveData<>();
        orderUpdateResponse = new MutableLiveData<>();
        refundResponse = new MutableLiveData<>();
    }

    /**
     * On auth error the same update is retried unless the session is being logged out, when null
     * is emitted as for a failure. The retry is unbounded if auth keeps failing without a logout.
     */
    public void updateOrderStatus(String invoice, String orderStatus, String reason) {
        // The listener calls setValue, which LiveData allows only on the main thread, so these
        // callbacks have to arrive there.
        eBazarApiHelper.updateOrder(invoice, orderStatus, reason, null, new ResponseListenerAuth<CommonDataResponse<String>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<String> response, int statusCode) {
                orderUpdateResponse.setValue(response);
            }

            @Override
            public void onFailed(String errorBody, int statusCode) {
                // Null is the failure signal; the error body and status code are discarded, so
                // observers cannot tell one kind of failed update from another.
                orderUpdateResponse.setValue(null);
            }

            @Override
            public void onAuthError(boolean logout) {
                if (!logout)
                    updateOrderStatus(invoice, orderStatus, reason);
                else
                    orderUpdateResponse.setValue(null);
            }
        });
    }

    /**
     * Only a successful fetch updates orderDetailsLive; a failure or a logout-time auth error
     * leaves the previous value in place, and a non-logout auth error reissues the same request.
     */
    public void loadOrderDetails(String invoice){

        eBazarApiHelper.getOrderDetails(invoice, new ResponseListenerAuth<OrderDetailsItem, String>() {
            @Override
            public void onDataFetched(OrderDetailsItem data, int statusCode) {
                orderDetailsLive.setValue(data);
            }

            @Override
            public void onFailed(String errorBody, int statusCode) {

            }

            @Override
            public void onAuthError(boolean logout) {
                if (!logout)
                    loadOrderDetails(invoice);
            }
        });

    }

    /**
     * Updates orderTimelineLive only on success; failures and auth errors emit nothing, so the
     * timeline shown stays as it was.
     */
    public void loadOrderTimeline(String invoice){

        eBazarApiHelper.getOrderTimline(invoice, new ResponseListenerAuth<CommonDataResponse<OrderTimelineItem>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<OrderTimelineItem> response, int statusCode) {
                // Only the histories list is kept from the timeline response; the surrounding
                // response and timeline item are dropped.
                orderTimelineLive.setValue(response.getData().getHistories());
            }

            @Override
            public void onFailed(String errorBody, int statusCode) {

            }

            @Override
            public void onAuthError(boolean logout) {

            }
        });

    }

    /**
     * The raw JSON from the payment call is exposed as is (null when the call failed), and parsing
     * it is left to the observer.
     */
    public void payWithSsl(String invoice){

        eBazarApiHelper.payWithSsl(invoice, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject data, int statusCode) {
                payResponse.setValue(data);
            }

            @Override
            public void onFailed(String errorBody, int statusCode) {
                // Null tells the observer that the payment could not be started.
                payResponse.setValue(null);
            }

            @Override
            public void onAuthError(boolean logout) {
                // Unlike the other calls, an auth error here is never retried; both the logout and
                // non-logout cases emit null.
                payResponse.setValue(null);
            }
        });

    }

    /**
     * Mirrors updateOrderStatus: the response or null goes to refundResponse, and a non-logout
     * auth error repeats the request for the same invoice.
     */
    public void requestRefund(String invoice){

        eBazarApiHelper.refundRequest(invoice, new ResponseListenerAuth<CommonDataResponse<String>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<String> response, int statusCode) {
                refundResponse.setValue(response);
            }

            @Override
            public void onFailed(String errorBody, int statusCode) {
                refundResponse.setValue(null);
            }

            @Override
            public void onAuthError(boolean logout) {
                if (!logout)
                    requestRefund(invoice);
                else
                    refundResponse.setValue(null);
            }
        });
    }

    /**
     * Getters widen each holder to LiveData so only this class can post values.
     */
    public LiveData<CommonDataResponse<String>> getRefundResponse() {
        return refundResponse;
    }

    public LiveData<CommonDataResponse<String>> getOrderUpdateResponse() {
        return orderUpdateResponse;
    }

    public LiveData<OrderDetailsItem> getOrderDetailsLive() {
        return orderDetailsLive;
    }

    public LiveData<List<HistoriesItem>> getOrderTimelineLive() {
        return orderTimelineLive;
    }

    public LiveData<JsonObject> getPayResponse() {
        return payResponse;
    }
}
