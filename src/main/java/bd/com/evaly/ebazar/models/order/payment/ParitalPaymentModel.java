package bd.com.evaly.ebazar.models.order.payment;

/**
 * Request body of a partial payment of an order. Only the API declarations name it, and no screen
 * reads its fields.
 */
public class ParitalPaymentModel {
}
