/*
 * Gson fills count from the "count" key; a missing key leaves it at the int default 0.
 */
package bd.com.evaly.ebazar.models.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Number of unread notifications.
 */
public class NotificationCount {

    @SerializedName("count")
    @Expose
    private int count;

    public int getCount() {
        return count;
    }
}
