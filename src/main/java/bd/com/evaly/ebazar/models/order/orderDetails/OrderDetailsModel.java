package bd.com.evaly.ebazar.models.order.orderDetails;

/**
 * Details of a shop order. Only the API declarations name it, and no screen reads its fields.
 */
public class OrderDetailsModel {
}
