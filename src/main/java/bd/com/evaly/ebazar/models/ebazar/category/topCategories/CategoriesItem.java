/*
 * Read-only holder that Gson fills from one entry of TopCategoryResponse's categories list. It has
 * no setters, so only parsing sets its fields, and a missing key leaves that field null.
 */
package bd.com.evaly.ebazar.models.ebazar.category.topCategories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One featured category: its name, slug and icon.
 */
public class CategoriesItem {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
