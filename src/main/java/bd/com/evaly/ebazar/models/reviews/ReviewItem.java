package bd.com.evaly.ebazar.models.reviews;

/**
 * A review of a shop. Only the API declarations name it, and no screen reads its fields.
 */
public class ReviewItem {
}
