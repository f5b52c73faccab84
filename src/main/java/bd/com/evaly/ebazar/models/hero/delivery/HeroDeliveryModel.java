/*
 * Holds one entry of a delivery list as Gson maps it from JSON, keyed by the snake_case names in
 * each @SerializedName. The nested Order and DeliveryHero objects come from the same response. All
 * values stay exactly as the server sent them, with statuses and the modification time kept as raw
 * strings.
 */
package bd.com.evaly.ebazar.models.hero.delivery;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class HeroDeliveryModel {

    @SerializedName("confirmation_status")
    private String confirmationStatus;

    @SerializedName("delivery_status")
    private String deliveryStatus;

    @SerializedName("order")
    private Order order;

    @SerializedName("delivery_hero")
    private DeliveryHero deliveryHero;

    /**
     * Kept as the server's text; nothing here parses it into a date or time type.
     */
    @SerializedName("modified_at")
    private String modifiedAt;

    public void setConfirmationStatus(String confirmationStatus) {
        this.confirmationStatus = confirmationStatus;
    }

    public String getConfirmationStatus() {
        return confirmationStatus;
    }

    public void setDeliveryHero(DeliveryHero deliveryHero) {
        this.deliveryHero = deliveryHero;
    }

    public DeliveryHero getDeliveryHero() {
        return deliveryHero;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public Order getOrder() {
        return order;
    }

    /**
     * Joins each nested object through its own toString, so an order appears with its full field
     * list inside this string.
     */
    @Override
    public String toString() {
        return
                "HeroDeliveryModel{" +
                        "confirmation_status = '" + confirmationStatus + '\'' +
                        ",delivery_hero = '" + deliveryHero + '\'' +
                        ",delivery_status = '" + deliveryStatus + '\'' +
                        ",order = '" + order + '\'' +
                        "}";
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }
}
