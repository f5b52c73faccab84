package bd.com.evaly.ebazar.models.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A post as the details screen notes it for the wish list: picture, name with condition, price and
 * slug.
 */
public class WishList {

    /**
     * Only setters here: the app fills this in and sends it out, and never reads it back.
     */
    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * A number, unlike the typed text price of CreateAdBody; a price never set goes out as 0.0.
     */
    @SerializedName("price")
    @Expose
    private double price;

    @SerializedName("product_slug")
    @Expose
    private String productSlug;

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductSlug(String productSlug) {
        this.productSlug = productSlug;
    }
}
