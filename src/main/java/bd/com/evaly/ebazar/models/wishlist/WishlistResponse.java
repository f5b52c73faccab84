package bd.com.evaly.ebazar.models.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the favourite-posts call; the page itself is under "data".
 */
public class WishlistResponse {

    /**
     * Null when the answer lacks "data"; check it before reading the page.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
