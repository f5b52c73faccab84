package bd.com.evaly.ebazar.models.order;

/**
 * One shop order in the order list. Only the API declarations name it, and no screen reads its
 * fields.
 */
public class OrderListItem {
}
