package bd.com.evaly.ebazar.models.ebazar.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One post as listed in the feeds and in the user's own ads. Serializable so that it can be handed
 * to the edit screen in a Bundle; every field type must stay serializable.
 */
public class PostItemModel implements Serializable {

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * 0.0 when the key is absent; a double keeps fractional amounts.
     */
    @SerializedName("price")
    @Expose
    private double price;

    /**
     * "new", "used", or empty when not given.
     */
    @SerializedName("condition")
    @Expose
    private String condition;

    @SerializedName("contact_number")
    @Expose
    private String contactNumber;

    @SerializedName("is_negotiable")
    @Expose
    private boolean negotiable;

    /**
     * True when the buyer pays through the marketplace, which also arranges delivery.
     */
    @SerializedName("pay_with_platform")
    @Expose
    private boolean payWithEvaly;

    @SerializedName("image_urls")
    @Expose
    private List<String> imageUrls;

    /**
     * Address and Category must implement Serializable, or putting a post in a Bundle throws
     * NotSerializableException.
     */
    @SerializedName("address")
    @Expose
    private Address address;

    /**
     * The sub-category the post is filed under.
     */
    @SerializedName("category")
    @Expose
    private Category category;

    /**
     * Kept as the server's string; nothing parses it here.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * Listing state, for example "active" or "sold".
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * False when the key is absent, the same as not approved.
     */
    @SerializedName("is_approved")
    @Expose
    private boolean approved;

    @SerializedName("is_contact_number_verified")
    @Expose
    private boolean contactNumberVerified;

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public double getPrice() {
        return price;
    }

    public String getCondition() {
        return condition;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public boolean isNegotiable() {
        return negotiable;
    }

    /**
     * Returns the same flag as isNegotiable.
     */
    public boolean isIsNegotiable() {
        return negotiable;
    }

    public boolean isPayWithEvaly() {
        return payWithEvaly;
    }

    /**
     * Null when the key is absent and empty when the server sends [].
     */
    public List<String> getImageUrls() {
        return imageUrls;
    }

    public Address getAddress() {
        return address;
    }

    public Category getCategory() {
        return category;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getStatus() {
        return status;
    }

    public boolean isApproved() {
        return approved;
    }

    public boolean isContactNumberVerified() {
        return contactNumberVerified;
    }
}
