package bd.com.evaly.ebazar.models.ebazar.order.orderRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The buyer who placed an order request.
 */
public class Customer {

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    /**
     * First and last name joined by a space; a missing part prints as null.
     */
    public String getFullName() {
        // When both parts are missing the result is the 9-character text "null null".
        return firstName + " " + lastName;
    }
}
