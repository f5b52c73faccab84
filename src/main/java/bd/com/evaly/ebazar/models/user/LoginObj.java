/*
 * Holds a username and password as public fields, both set by the constructor.
 */
package bd.com.evaly.ebazar.models.user;

public class LoginObj {

    public LoginObj(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String username;
    public String password;
}
