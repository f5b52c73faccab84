package bd.com.evaly.ebazar.models.hero.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Delivery-hero record of the signed-in user, as the register and info calls return it. The alias
 * identifies the hero in the work-status calls.
 */
public class HeroRegisterResponse {

    /**
     * Null when the record has none; the work-status calls need it, so check before use.
     */
    @SerializedName("alias")
    @Expose
    private String alias;

    public String getAlias() {
        return alias;
    }
}
