/*
 * Gson fills it from a post's category object, and the setters let code build or change one by
 * hand.
 */
package bd.com.evaly.ebazar.models.ebazar.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Category a post belongs to. Serializable because posts carrying it travel in a Bundle.
 */
public class Category implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("slug")
    @Expose
    private String slug;

    /**
     * The id has a setter but no getter in this class, so Java callers only write it and
     * serialization carries it.
     */
    public void setId(int id) {
        this.id = id;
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

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
