package bd.com.evaly.ebazar.models.ebazar.sales;

/**
 * The buyer of a sale. The sales list shows no buyer fields, so none are read.
 */
public class OrderedBy {
}
