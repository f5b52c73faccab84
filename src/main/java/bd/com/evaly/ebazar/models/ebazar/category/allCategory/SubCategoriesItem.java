package bd.com.evaly.ebazar.models.ebazar.category.allCategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Sub-category of a root category. Serializable because it is passed to the posts screen in a
 * Bundle; a null slug stands for "every sub-category of the root".
 */
public class SubCategoriesItem implements Serializable {

    /**
     * 0 when the key is absent.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("slug")
    @Expose
    private String slug;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    /**
     * Setting null turns this into the every-sub-category entry described above.
     */
    public void setSlug(String slug) {
        this.slug = slug;
    }
}
