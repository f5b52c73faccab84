package bd.com.evaly.ebazar.models.image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An uploaded image: the full-size URL and a small one for thumbnails.
 */
public class ImageDataModel {

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Written through its setter and sent, but never read back in this class.
     */
    @SerializedName("url_sm")
    @Expose
    private String urlSm;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlSm(String urlSm) {
        this.urlSm = urlSm;
    }
}
