package bd.com.evaly.ebazar.models.wishlist;

/**
 * Owner of a wish list page. Nothing on the screen reads it.
 */
public class User {
}
