package bd.com.evaly.ebazar.models.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile of the signed-in user, as the profile endpoint returns it and as the session stores it.
 */
public class UserModel {

    /**
     * Either name may be null when absent; joining them then prints "null".
     */
    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    /**
     * Null when the answer omits it; check before loading a picture.
     */
    @SerializedName("profile_pic_url")
    @Expose
    private String profilePicUrl;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }
}
