package bd.com.evaly.ebazar.data.room.wishlist;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A wish-listed post, stored locally and also read straight from the favourite-posts answer. The
 * slug is the key, so saving a post again replaces its row.
 */
@Entity(tableName = "wish_list")
public class WishListEntity {

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "slug")
    @SerializedName("slug")
    @Expose
    private String slug = "";

    /**
     * Column names are part of the version 1 schema; renaming one needs a version bump and a
     * migration.
     */
    @ColumnInfo(name = "title")
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * A primitive, so a new object or an answer without a price reads as 0.
     */
    @ColumnInfo(name = "price")
    @SerializedName("price")
    @Expose
    private double price;

    /**
     * URL of the post's first picture.
     */
    @ColumnInfo(name = "image")
    @SerializedName("image")
    @Expose
    private String image;

    @NonNull
    public String getSlug() {
        return slug;
    }

    public void setSlug(@NonNull String slug) {
        this.slug = slug;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
