package bd.com.evaly.ebazar.models.ebazar.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A city with its areas, or a division with its districts. The expanded flag is screen state only.
 */
public class LocationMapItem {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Names of the areas (for a city) or districts (for a division).
     */
    @SerializedName("data")
    @Expose
    private List<String> data;

    private boolean expanded;

    public String getName() {
        return name;
    }

    /**
     * Null when the key is absent.
     */
    public List<String> getData() {
        return data;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
