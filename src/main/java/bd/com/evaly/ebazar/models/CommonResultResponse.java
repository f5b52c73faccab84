package bd.com.evaly.ebazar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paged envelope that carries the page under "results" next to the total count.
 */
public class CommonResultResponse<T> {

    @SerializedName("count")
    @Expose
    private int count;

    /**
     * Read from the JSON key "results", even though the field and getter are named data.
     */
    @SerializedName("results")
    @Expose
    private T data;

    public int getCount() {
        return count;
    }

    public T getData() {
        return data;
    }
}
