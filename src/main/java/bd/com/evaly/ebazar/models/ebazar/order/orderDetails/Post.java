/*
 * Read-only copy of a post as the order details screen receives it, filled by Gson. Its key names
 * match the feed's post model, but it is a separate class, so fields added there do not appear
 * here.
 */
package bd.com.evaly.ebazar.models.ebazar.order.orderDetails;

import bd.com.evaly.ebazar.models.ebazar.post.User;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The post an order was placed on, with the seller to call about it.
 */
public class Post {

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Parsed as a double, and a missing key gives 0.0.
     */
    @SerializedName("price")
    @Expose
    private double price;

    @SerializedName("contact_number")
    @Expose
    private String contactNumber;

    @SerializedName("image_urls")
    @Expose
    private List<String> imageUrls;

    /**
     * The seller.
     */
    @SerializedName("user")
    @Expose
    private User user;

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    /**
     * Returns null when the response has no user object.
     */
    public User getUser() {
        return user;
    }
}
