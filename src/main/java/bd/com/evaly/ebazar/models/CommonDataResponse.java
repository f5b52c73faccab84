package bd.com.evaly.ebazar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope most endpoints answer with: the payload under "data", plus a message, a success flag
 * and, for paged lists, the total count.
 */
public class CommonDataResponse<T> {

    /**
     * Gson resolves T from the declared type. Without a full generic type, data comes back as a
     * LinkedTreeMap, not T.
     */
    @SerializedName("data")
    @Expose
    private T data;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * False when the key is absent, because Gson leaves primitives at their defaults.
     */
    @SerializedName("success")
    @Expose
    private boolean success;

    /**
     * Total number of items across all pages; 0 when the key is absent.
     */
    @SerializedName("count")
    @Expose
    private int count;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean getSuccess() {
        return success;
    }

    public int getCount() {
        return count;
    }
}
