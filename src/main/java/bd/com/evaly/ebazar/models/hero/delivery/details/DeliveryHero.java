package bd.com.evaly.ebazar.models.hero.delivery.details;

/**
 * The delivery hero assigned to a delivery, in the delivery details. Only the API declarations
 * name it, and no screen reads its fields.
 */
public class DeliveryHero {
}
