/*
 * Read-only model filled by Gson: the post's slug, title, price and images, and its list of
 * OrdersItem, all come from one JSON object.
 */
package bd.com.evaly.ebazar.models.ebazar.order.orderRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One of the seller's posts together with the orders buyers have placed on it.
 */
public class OrderRequestModel {

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("price")
    @Expose
    private double price;

    @SerializedName("image_urls")
    @Expose
    private List<String> imageUrls;

    @SerializedName("orders")
    @Expose
    private List<OrdersItem> orders;

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    /**
     * Returns null when the orders key is absent, and an empty list when the server sends an empty
     * array.
     */
    public List<OrdersItem> getOrders() {
        return orders;
    }
}
