package bd.com.evaly.ebazar.models.ebazar.order.orderList;

/**
 * The buyer of an order in the order list. The list shows no buyer fields, so none are read.
 */
public class Customer {
}
