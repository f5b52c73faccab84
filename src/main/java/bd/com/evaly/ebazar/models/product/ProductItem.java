package bd.com.evaly.ebazar.models.product;

/**
 * A product in a category or brand listing. Only the API declarations name it, and no screen reads
 * its fields.
 */
public class ProductItem {
}
