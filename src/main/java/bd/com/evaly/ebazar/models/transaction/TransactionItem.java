package bd.com.evaly.ebazar.models.transaction;

/**
 * An entry of the wallet history. Only the API declarations name it, and no screen reads its
 * fields.
 */
public class TransactionItem {
}
