/*
 * Carries the detail view of a single delivery, with the same status, order and hero fields as the
 * list entry plus a cancel note and two money amounts. Order and DeliveryHero resolve to the types
 * in this details package, because nothing is imported from the list model's package. Gson fills
 * every field from its snake_case key.
 */
package bd.com.evaly.ebazar.models.hero.delivery.details;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class HeroDeliveryDetails {

    @SerializedName("confirmation_status")
    private String confirmationStatus;

    @SerializedName("delivery_status")
    private String deliveryStatus;

    @SerializedName("order")
    private Order order;

    @SerializedName("delivery_hero")
    private DeliveryHero deliveryHero;

    @SerializedName("modified_at")
    private String modifiedAt;

    @SerializedName("cancel_note")
    private String cancelNote;

    /**
     * Boxed Double, so a missing or null purchase_cost stays null instead of 0.0; unboxing it into
     * a double without a check throws a NullPointerException.
     */
    @SerializedName("purchase_cost")
    private Double purchaseCost;

    /**
     * Same null rule as purchaseCost; a charge sent as 60 arrives as 60.0.
     */
    @SerializedName("delivery_charge")
    private Double deliveryCharge;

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

    public Double getPurchaseCost() {
        return purchaseCost;
    }

    public void setPurchaseCost(Double purchaseCost) {
        this.purchaseCost = purchaseCost;
    }

    public Double getDeliveryCharge() {
        return deliveryCharge;
    }

    public void setDeliveryCharge(Double deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    /**
     * Prints only confirmation status, hero, delivery status and order; cost, charge, cancel note
     * and modification time are not included.
     */
    @Override
    public String toString() {
        return
                "HeroDeliveryDetails{" +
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

    public String getCancelNote() {
        return cancelNote;
    }

    public void setCancelNote(String cancelNote) {
        this.cancelNote = cancelNote;
    }
}
