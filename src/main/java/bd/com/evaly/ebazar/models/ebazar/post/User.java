package bd.com.evaly.ebazar.models.ebazar.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Public profile of a seller, as embedded in post details and returned with a seller's ads.
 */
public class User {

    /**
     * A missing "id" leaves 0, since the field is a Java int.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("contact_number")
    @Expose
    private String contactNumber;

    @SerializedName("profile_pic_url")
    @Expose
    private String profilePicUrl;

    /**
     * Null when the answer has no address, so check it before reading any part of it.
     */
    @SerializedName("address")
    @Expose
    private Address address;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public Address getAddress() {
        return address;
    }

    /**
     * First and last name joined by a space; a missing part prints as null.
     */
    public String getFullName() {
        // With both parts present this gives "A B" for first "A" and last "B".
        return firstName + " " + lastName;
    }
}
