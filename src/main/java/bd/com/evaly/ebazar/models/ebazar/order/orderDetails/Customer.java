package bd.com.evaly.ebazar.models.ebazar.order.orderDetails;

/**
 * The buyer of an order. The details screen shows the seller instead, so no buyer fields are read.
 */
public class Customer {
}
