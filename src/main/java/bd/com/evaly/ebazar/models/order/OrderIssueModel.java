package bd.com.evaly.ebazar.models.order;

/**
 * An issue reported on a shop order. Only the API declarations name it, and no screen reads its
 * fields.
 */
public class OrderIssueModel {
}
