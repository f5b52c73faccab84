package bd.com.evaly.ebazar.models.auth.captcha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A captcha challenge for sign-up: its id, sent back with the answer, and its image.
 */
public class CaptchaResponse {

    /**
     * Null when the key is absent. The answer must be sent back with the id of the same challenge.
     */
    @SerializedName("captcha_id")
    @Expose
    private String captchaId;

    /**
     * The captcha picture, as a URL or data URI that an image loader can open.
     */
    @SerializedName("captcha")
    @Expose
    private String captcha;

    public String getCaptchaId() {
        return captchaId;
    }

    public String getCaptcha() {
        return captcha;
    }
}
