/*
 * Gson model of a categories response; getCategories returns null if the "categories" key is
 * absent.
 */
package bd.com.evaly.ebazar.models.ebazar.category.allCategory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllCategoriesResponse {

	@SerializedName("categories")
	private List<CategoriesItem> categories;

	public List<CategoriesItem> getCategories() {
		return categories;
	}

}
