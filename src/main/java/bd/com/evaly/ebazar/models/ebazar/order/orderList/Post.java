package bd.com.evaly.ebazar.models.ebazar.order.orderList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The post an order in the buyer's order list was placed on.
 */
public class Post {

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Null when the key is missing; check it before reading an image.
     */
    @SerializedName("image_urls")
    @Expose
    private List<String> imageUrls;

    public String getTitle() {
        return title;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }
}
