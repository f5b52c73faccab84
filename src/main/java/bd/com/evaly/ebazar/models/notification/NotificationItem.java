package bd.com.evaly.ebazar.models.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification. The content type and URL say what a tap opens: for order notifications the URL
 * is the invoice number.
 */
public class NotificationItem {

    /**
     * A missing id reads as 0.
     */
    @SerializedName("content_id")
    @Expose
    private int contentId;

    @SerializedName("content_type")
    @Expose
    private String contentType;

    /**
     * For order notifications this is the invoice number, not a link; read the content type first
     * to know which it is.
     */
    @SerializedName("content_url")
    @Expose
    private String contentUrl;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * The Java field is read while the key is "is_read"; a missing key gives false and shows as
     * unread.
     */
    @SerializedName("is_read")
    @Expose
    private boolean read;

    public int getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isRead() {
        return read;
    }
}
