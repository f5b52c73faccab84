package bd.com.evaly.ebazar.models.hero.delivery.details;

/**
 * The order a delivery carries, in the delivery details. Only the API declarations name it, and no
 * screen reads its fields.
 */
public class Order {
}
