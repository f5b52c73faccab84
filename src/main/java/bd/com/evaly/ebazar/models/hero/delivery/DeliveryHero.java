package bd.com.evaly.ebazar.models.hero.delivery;

/**
 * The delivery hero assigned to a delivery. Only the API declarations name it, and no screen reads
 * its fields.
 */
public class DeliveryHero {
}
