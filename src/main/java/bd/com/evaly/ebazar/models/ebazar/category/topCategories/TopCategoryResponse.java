/*
 * Gson fills the list from the "categories" key. When that key is absent, getCategories returns
 * null, not an empty list.
 */
package bd.com.evaly.ebazar.models.ebazar.category.topCategories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Categories featured on the home screen.
 */
public class TopCategoryResponse {

    @SerializedName("categories")
    @Expose
    private List<CategoriesItem> categories;

    public List<CategoriesItem> getCategories() {
        return categories;
    }
}
