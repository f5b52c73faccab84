package bd.com.evaly.ebazar.models.ebazar.order.orderDetails.timeline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One step of an order's timeline: the status it reached and when.
 */
public class HistoriesItem {

    /**
     * Kept as the server sends it; nothing parses it here.
     */
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("order_status")
    @Expose
    private String orderStatus;

    public String getDate() {
        return date;
    }

    public String getOrderStatus() {
        return orderStatus;
    }
}
