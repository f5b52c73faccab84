package bd.com.evaly.ebazar.models.ebazar.postCreate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to a create or update call: the slug of the saved ad, used to verify it next.
 */
public class CreateAdResponse {

    /**
     * Null when the answer carries no "slug"; the check that follows needs it.
     */
    @SerializedName("slug")
    @Expose
    private String slug;

    public String getSlug() {
        return slug;
    }
}
