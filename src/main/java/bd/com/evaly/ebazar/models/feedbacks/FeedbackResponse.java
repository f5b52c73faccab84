/*
 * Read-only note that Gson fills: the text, the time as the server's raw string, and the author as
 * a post User.
 */
package bd.com.evaly.ebazar.models.feedbacks;

import bd.com.evaly.ebazar.models.ebazar.post.User;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A moderator's note on an ad, shown when the owner edits it.
 */
public class FeedbackResponse {

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Left as unparsed text, so any date formatting falls to the code that shows it.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * Uses the seller profile type, so getFullName can name the author.
     */
    @SerializedName("created_by")
    @Expose
    private User createdBy;

    public String getMessage() {
        return message;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public User getCreatedBy() {
        return createdBy;
    }
}
