package bd.com.evaly.ebazar.models.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A banner of the home slider: the picture it shows. Compared by value so that an unchanged banner
 * is not rebound.
 */
public class BannerItem {

    /**
     * URL of the banner picture.
     */
    @SerializedName("image_url")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Two banners whose images are both null are equal; equals and hashCode must keep using
        // the same field.
        return Objects.equals(image, ((BannerItem) o).image);
    }

    @Override
    public int hashCode() {
        // 0 for a null image.
        return Objects.hashCode(image);
    }
}
