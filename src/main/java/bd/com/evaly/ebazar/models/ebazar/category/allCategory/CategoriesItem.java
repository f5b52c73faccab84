/*
 * Gson fills a root category from the category list response: its name, slug, image URL and list
 * of SubCategoriesItem. The selected flag has no serialized name, so it keeps its default of false
 * unless setSelected changes it. Because the class is Serializable, every element of subCategories
 * must be serializable as well.
 */
package bd.com.evaly.ebazar.models.ebazar.category.allCategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root category with its sub-categories. The selected flag is screen state, never sent by the
 * server.
 */
public class CategoriesItem implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    @SerializedName("sub_categories")
    @Expose
    private List<SubCategoriesItem> subCategories;

    private boolean selected;

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns null, not an empty list, when the response has no sub_categories key.
     */
    public List<SubCategoriesItem> getSubCategories() {
        return subCategories;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
