/*
 * Read-only view of the sold post, filled by Gson from one sales-list entry; the getters return
 * what was parsed.
 */
package bd.com.evaly.ebazar.models.ebazar.sales;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The post a sale was made on, as the seller's sales list shows it.
 */
public class Post {

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * A missing price reads as 0.0, not null, because the field is a double.
     */
    @SerializedName("price")
    @Expose
    private double price;

    @SerializedName("image_urls")
    @Expose
    private List<String> imageUrls;

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Returns null, not an empty list, when the answer has no image_urls key.
     */
    public List<String> getImageUrls() {
        return imageUrls;
    }
}
