/*
 * Holds the fields of an ad for the create and update calls: callers fill it through setters, and
 * Gson writes it as JSON under the snake_case keys the annotations give. Only the address and the
 * category slug can be read back from it.
 */
package bd.com.evaly.ebazar.models.ebazar.postCreate;

import bd.com.evaly.ebazar.models.ebazar.post.Address;
import bd.com.evaly.ebazar.models.ebazar.post.Category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body for creating or updating an ad. The price travels as the text the user typed.
 */
public class CreateAdBody {

    /**
     * With a default Gson, any String, list or object field left null is omitted from the JSON, so
     * the server sees the key missing rather than null.
     */
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Kept as a String and never parsed here, so an entry such as "1,500" is sent exactly as
     * "1,500".
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("condition")
    @Expose
    private String condition;

    @SerializedName("contact_number")
    @Expose
    private String contactNumber;

    /**
     * A primitive is always written, so the body says false unless setIsNegotiable(true) was
     * called.
     */
    @SerializedName("is_negotiable")
    @Expose
    private boolean isNegotiable;

    /**
     * Also a primitive, so it is always sent, as false unless setPayWithEvaly(true) was called.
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

    @SerializedName("category")
    @Expose
    private Category category;

    /**
     * Slug of the chosen sub-category; the form refuses to submit while it is empty.
     */
    @SerializedName("category_slug")
    @Expose
    private String categorySlug;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setIsNegotiable(boolean isNegotiable) {
        this.isNegotiable = isNegotiable;
    }

    public void setPayWithEvaly(boolean payWithEvaly) {
        this.payWithEvaly = payWithEvaly;
    }

    /**
     * Stores the caller's list itself, so any change made to that list before the body is
     * serialized shows up in the request.
     */
    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public String getCategorySlug() {
        return categorySlug;
    }

    /**
     * Also readable through getCategorySlug, so the value can be checked before the body is sent.
     */
    public void setCategorySlug(String categorySlug) {
        this.categorySlug = categorySlug;
    }
}
