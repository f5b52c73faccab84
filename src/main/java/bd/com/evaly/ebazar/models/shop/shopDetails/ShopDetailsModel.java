package bd.com.evaly.ebazar.models.shop.shopDetails;

/**
 * A shop with a page of its items. Only the API declarations name it, and no screen reads its
 * fields.
 */
public class ShopDetailsModel {
}
