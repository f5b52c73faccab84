package bd.com.evaly.ebazar.data.room.userInfo;

import java.io.Serializable;

/**
 * A session shared by a companion app: its tokens, the account's username and password, and the
 * name and picture to show. Serializable so that it can be passed in an Intent.
 */
public class UserInfoEntity implements Serializable {

    /**
     * Every field starts null and stays null unless set. With no explicit serialVersionUID, the
     * default one depends on these fields, so changing them stops this class reading objects
     * written by the older form.
     */
    private String token;
    private String refreshToken;
    private String username;
    private String name;
    private String image;
    private String password;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
