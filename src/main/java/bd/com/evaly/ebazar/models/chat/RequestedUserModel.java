/*
 * Holds a user's jid and vcard text; only getters exist, so nothing here sets them.
 */
package bd.com.evaly.ebazar.models.chat;

public class RequestedUserModel {
    private String user_jid;
    private String vcard;

    public String getUser_jid() {
        return user_jid;
    }

    public String getVcard() {
        return vcard;
    }
}
