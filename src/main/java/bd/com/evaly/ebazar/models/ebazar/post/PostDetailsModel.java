package bd.com.evaly.ebazar.models.ebazar.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Full record of one post for the details screen: the list fields plus the view count and the
 * seller.
 */
public class PostDetailsModel extends PostItemModel {

    /**
     * Gson also fills the inherited PostItemModel fields, so one details response fills both.
     */
    @SerializedName("views")
    @Expose
    private int views;

    /**
     * This class is Serializable through PostItemModel, so User must be Serializable too before a
     * details model goes into a Bundle.
     */
    @SerializedName("user")
    @Expose
    private User user;

    public int getViews() {
        return views;
    }

    public User getUser() {
        return user;
    }
}
