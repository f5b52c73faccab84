package bd.com.evaly.ebazar.models.ebazar.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Full record of one post for the details screen: the list fields plus the view count and the
 * seller.
 */
public class PostDetailsModel {

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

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

    @SerializedName("address")
    @Expose
    private Address address;

    /**
     * The sub-category the post is filed under.
     */
    @SerializedName("category")
    @Expose
    private Category category;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("views")
    @Expose
    private int views;

    @SerializedName("user")
    @Expose
    private User user;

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

    public boolean isPayWithEvaly() {
        return payWithEvaly;
    }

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

    public int getViews() {
        return views;
    }

    public User getUser() {
        return user;
    }
}
